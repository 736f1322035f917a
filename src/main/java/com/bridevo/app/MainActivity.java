/*
 * Declares an Android activity whose behavior comes entirely from Capacitor's BridgeActivity,
 * adding no members of its own.
 */
package com.bridevo.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
