// Stand-in for the stark framework's ProgressConvertUtil: maps a slider progress onto a value range.
package stark.common.basic.utils;

public class ProgressConvertUtil {

    public static float progress2value(int progress, float min, float max, int maxProgress) {
        return min + (max - min) * progress / maxProgress;
    }
}
