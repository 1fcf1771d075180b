// Stand-in for androidx.test (Google Maven only), just what Robolectric's runner calls.
package androidx.test.runner.lifecycle;

public final class ApplicationLifecycleMonitorRegistry {
    private ApplicationLifecycleMonitorRegistry() {
    }

    /**
     * Discards the monitor; the library stores it.
     */
    public static void registerInstance(ApplicationLifecycleMonitor instance) {
    }
}
