// Stand-in for androidx.test (Google Maven only), just what Robolectric's runner calls.
package androidx.test.runner.lifecycle;

public final class ActivityLifecycleMonitorRegistry {
    private static ActivityLifecycleMonitor monitor;

    private ActivityLifecycleMonitorRegistry() {
    }

    public static void registerInstance(ActivityLifecycleMonitor instance) {
        monitor = instance;
    }

    public static ActivityLifecycleMonitor getInstance() {
        // Null if unregistered; the library throws IllegalStateException.
        return monitor;
    }
}
