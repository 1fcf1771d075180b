// Stand-in for androidx.test (Google Maven only), just what Robolectric's runner calls.
package androidx.test.internal.runner.intent;

import android.content.Intent;
import androidx.test.runner.intent.IntentMonitor;

public final class IntentMonitorImpl implements IntentMonitor {
    /**
     * Ignores the intent; the library notifies registered callbacks.
     */
    public void signalIntent(Intent intent) {
    }
}
