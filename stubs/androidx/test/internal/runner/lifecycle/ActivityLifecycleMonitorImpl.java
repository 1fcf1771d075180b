// Stand-in for androidx.test (Google Maven only), just what Robolectric's runner calls.
package androidx.test.internal.runner.lifecycle;

import android.app.Activity;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitor;
import androidx.test.runner.lifecycle.Stage;
import java.util.Map;
import java.util.WeakHashMap;

public final class ActivityLifecycleMonitorImpl implements ActivityLifecycleMonitor {
    private final Map<Activity, Stage> stages = new WeakHashMap<>();

    /**
     * Only stores the stage; androidx.test's monitor also tells registered lifecycle callbacks,
     * which this stub does not.
     */
    public synchronized void signalLifecycleChange(Stage stage, Activity activity) {
        stages.put(activity, stage);
    }

    /**
     * An activity that was never signalled gives null in this stub, unlike androidx.test, which
     * throws IllegalArgumentException.
     */
    @Override
    public synchronized Stage getLifecycleStageOf(Activity activity) {
        return stages.get(activity);
    }
}
