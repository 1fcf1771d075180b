// Stand-in for androidx.test (Google Maven only), just what Robolectric's runner calls.
package androidx.test.platform.app;

import android.app.Instrumentation;
import android.os.Bundle;

public final class InstrumentationRegistry {
    private static Instrumentation instrumentation;

    private InstrumentationRegistry() {
    }

    public static void registerInstance(Instrumentation instance, Bundle arguments) {
        instrumentation = instance;
    }

    /**
     * Null before registration, where the library throws IllegalStateException.
     */
    public static Instrumentation getInstrumentation() {
        return instrumentation;
    }
}
