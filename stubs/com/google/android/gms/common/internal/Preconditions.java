// Stand-in for play-services-basement's Preconditions (not on Maven Central): the checks play-services-tasks calls.
package com.google.android.gms.common.internal;

import android.os.Looper;

/**
 * Only these four checks exist here; the real class also has checkArgument, checkNotEmpty and
 * more.
 */
public final class Preconditions {

    public static <T> T checkNotNull(T reference) {
        if (reference == null) throw new NullPointerException("null reference");
        return reference;
    }

    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) throw new NullPointerException(String.valueOf(message));
        return reference;
    }

    public static void checkState(boolean expression, Object message) {
        if (!expression) throw new IllegalStateException(String.valueOf(message));
    }

    public static void checkNotMainThread() {
        if (Looper.getMainLooper() == Looper.myLooper()) throw new IllegalStateException("Must not be called on the main application thread");
    }
}
