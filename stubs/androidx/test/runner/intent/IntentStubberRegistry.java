// Stand-in for androidx.test (Google Maven only), just what Robolectric's runner calls.
package androidx.test.runner.intent;

public final class IntentStubberRegistry {
    private IntentStubberRegistry() {
    }

    public static boolean isLoaded() {
        // Always false; the library reports whether one was loaded.
        return false;
    }

    public static IntentStubber getInstance() {
        return null;
    }
}
