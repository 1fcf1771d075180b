// Stand-in for androidx.test (Google Maven only), just what Robolectric's runner calls.
package androidx.test.runner.intent;

/**
 * No methods, unlike the library interface.
 */
public interface IntentMonitor {
}
