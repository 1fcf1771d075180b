// Stand-in for androidx.test (Google Maven only), just what Robolectric's runner calls.
package androidx.test.runner.intent;

public final class IntentMonitorRegistry {
    private IntentMonitorRegistry() {
    }

    /**
     * Discards the monitor; the library stores it.
     */
    public static void registerInstance(IntentMonitor monitor) {
    }
}
