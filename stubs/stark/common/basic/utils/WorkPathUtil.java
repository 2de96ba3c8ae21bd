// Stand-in for the stark framework's WorkPathUtil: names a new video file in the app's cache folder.
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class WorkPathUtil {

    public static String generateVideoFilePath(String name) {
        File dir = new File(PathUtils.getInternalAppCachePath() + "/video");
        dir.mkdirs();
        return new File(dir, (name != null ? name : String.valueOf(System.currentTimeMillis())) + ".mp4").getPath();
    }
}
