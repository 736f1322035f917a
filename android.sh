# The Android build's part that Maven lacks: AARs, resources, R classes and Capacitor.
set -e
C=node_modules/@capacitor/android/capacitor/src/main
mvn -q dependency:build-classpath -Dmdep.outputFile=target/cp
S="-S src/main/res -S $C/res"
mkdir -p target/gen
for a in $(grep -o '[^:]*aar' target/cp); do
  d=target/$(basename $a)
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d target/classes
  [ ! -d $d/res ] || S="$S -S $d/res"
  find $d -name values.xml -exec sed -i 's|<id \(name="[^"]*"\)/>|<item \1 type="id"/>|' {} +
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml $S -I $(grep -o '[^:]*android-all[^:]*' target/cp) \
  -A src/main/assets -A $C/assets -F target/res.ap_ -m -J target/gen --custom-package com.getcapacitor.android --extra-packages ${P#:}
javac -d target/classes -cp $(cat target/cp):target/classes $(find target/gen $C/java -name '*.java')
