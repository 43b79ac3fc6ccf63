/*
 * Activity that inherits all behavior from Capacitor's BridgeActivity, overriding nothing.
 */
package in.set2score.set2score;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
