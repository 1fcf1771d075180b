// Stand-in for androidx.test (Google Maven only), just what Robolectric's runner calls.
package androidx.test.runner.lifecycle;

import android.app.Activity;

public interface ActivityLifecycleMonitor {
    /**
     * Only one of the library interface's methods.
     */
    Stage getLifecycleStageOf(Activity activity);
}
