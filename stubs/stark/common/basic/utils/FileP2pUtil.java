// Stand-in for the stark framework's FileP2pUtil: copies a private image or video into the shared album (MediaStore).
package stark.common.basic.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

public class FileP2pUtil {

    public static boolean copyPrivateImgToPublic(Context context, String path) {
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(path));
        return copyToPublic(context, path, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                mimeType != null ? mimeType : "image/*", Environment.DIRECTORY_PICTURES);
    }

    public static boolean copyPrivateVideoToPublic(Context context, String path) {
        return copyToPublic(context, path, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/mp4", Environment.DIRECTORY_MOVIES);
    }

    private static boolean copyToPublic(Context context, String path, Uri collection, String mimeType, String dir) {
        File file = new File(path);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, dir);
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(collection, values);
        if (uri == null) return false;
        try (OutputStream out = resolver.openOutputStream(uri)) {
            Files.copy(file.toPath(), out);
            return true;
        } catch (IOException e) {
            resolver.delete(uri, null, null);
            return false;
        }
    }
}
