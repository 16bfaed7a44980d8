/*
 * Declares an activity that inherits all behavior from Capacitor's BridgeActivity, adding nothing.
 */
package app.lorbetro.mobile;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
