/*
 * Declares an Android activity that takes all its behavior from Capacitor's BridgeActivity, adding
 * nothing.
 */
package com.mivator.ljd;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
