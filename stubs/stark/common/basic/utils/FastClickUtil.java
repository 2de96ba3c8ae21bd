// Stand-in for the stark framework's FastClickUtil: tells a tap within 500 ms of the last accepted one.
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {

    private static final long MIN_INTERVAL = 500;
    // Starts one interval back so that the very first call is never fast.
    private static long sLastTime = -MIN_INTERVAL;

    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        long diff = now - sLastTime;
        if (diff >= 0 && diff < MIN_INTERVAL) {
            return true;
        }
        sLastTime = now;
        return false;
    }
}
