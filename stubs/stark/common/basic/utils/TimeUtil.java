// Stand-in for the stark framework's TimeUtil: formats a duration as mm:ss.
package stark.common.basic.utils;

import java.util.Locale;

public class TimeUtil {

    public static String getMmss(long ms) {
        long seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
