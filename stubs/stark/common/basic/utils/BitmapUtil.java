// Stand-in for the stark framework's BitmapUtil: recycles a bitmap once.
package stark.common.basic.utils;

import android.graphics.Bitmap;

public class BitmapUtil {

    public static void recycle(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
