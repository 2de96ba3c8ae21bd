// Stand-in for the stark framework's FileUtil: names a new file in the app's internal files folder.
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

public class FileUtil {

    public static String generateFilePath(String dir, String suffix) {
        return PathUtils.getInternalAppFilesPath() + dir + "/" + System.currentTimeMillis() + suffix;
    }
}
