/*
 * Checks that the picture and video preview screens save into MediaStore. setUp catches the bytes
 * written to row 1 of the images and videos collections, and savedBytes() checks that collection's
 * single row, its folder and its pending flag before returning those bytes. Other cases cover a
 * write that fails, an unplayable video, and removal of the recorded temp file once the video
 * screen is destroyed.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentUris;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import com.jjhani.mebaz.R;

import flc.ast.activity.PicPreviewActivity;
import flc.ast.activity.VideoPreviewActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class PreviewActivitiesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * One buffer serves both collections, since each test saves only one item.
     */
    private final ByteArrayOutputStream saved = new ByteArrayOutputStream();

    @Before
    public void setUp() throws Exception {
        // FakeMediaProvider's file streams need --add-opens java.io: catch the first row's bytes instead
        for (Uri uri : new Uri[]{MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.EXTERNAL_CONTENT_URI}) {
            shadowOf(app.getContentResolver()).registerOutputStream(ContentUris.withAppendedId(uri, 1), saved);
        }
    }

    /** Checks the one album entry of the collection and its folder; returns the bytes written to it. */
    private byte[] savedBytes(Uri collection, String folder) {
        // Asks only for the two columns checked below; try-with-resources closes the cursor.
        try (Cursor c = app.getContentResolver().query(collection, new String[]{"relative_path", "is_pending"}, null, null, null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            // The stored path is the failure message, shown when the prefix does not match.
            assertTrue(c.getString(0), c.getString(0).startsWith(folder));
            // An is_pending of 0 means the item was published after writing, not left hidden as
            // pending.
            assertEquals(0, c.getInt(1));
        }
        return saved.toByteArray();
    }

    @Test
    public void picSavesJpegToDcim() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        PicPreviewActivity.sBitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        PicPreviewActivity activity = Robolectric.setupActivity(PicPreviewActivity.class);
        TestUtil.tap(activity.findViewById(R.id.ivSave));
        byte[] jpeg = savedBytes(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "DCIM/" + app.getPackageName());
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the bitmap was saved as JPEG.
        assertTrue(jpeg.length > 2 && jpeg[0] == (byte) 0xFF && jpeg[1] == (byte) 0xD8);
        assertEquals(app.getString(R.string.save_success), TestUtil.lastToast());
    }

    @Test
    public void picWriteFailureToastsFailure() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Registered again for the same row, so this stream replaces the one from setUp and every
        // write throws; the save must then toast the failure text.
        shadowOf(app.getContentResolver()).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), new OutputStream() {
            public void write(int b) throws IOException {
                throw new IOException("No space left on device");
            }
        });
        PicPreviewActivity.sBitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        TestUtil.tap(Robolectric.setupActivity(PicPreviewActivity.class).findViewById(R.id.ivSave));
        assertEquals(app.getString(R.string.save_failure), TestUtil.lastToast());
    }

    @Test
    public void videoSavesCopyAndDeletesTempFile() throws Exception {
        File video = File.createTempFile("rec", ".mp4", app.getCacheDir());
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        VideoPreviewActivity.sVideoPath = video.getPath();
        // ShadowMediaPlayer plays only sources it has info for: here 1000 ms long with no
        // preparation delay, so the preview can prepare at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        ActivityController<VideoPreviewActivity> controller = Robolectric.buildActivity(VideoPreviewActivity.class).setup();
        TestUtil.tap(controller.get().findViewById(R.id.ivSave));
        assertArrayEquals(new byte[]{1, 2, 3}, savedBytes(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "Movies"));
        assertEquals(app.getString(R.string.save_success_text), TestUtil.lastToast());
        // The temp recording is checked only after the full teardown.
        controller.pause().stop().destroy();
        assertFalse(video.exists());
    }

    @Test
    public void unplayableVideoToastsError() {
        // There is no file and no media info, so the player cannot prepare.
        VideoPreviewActivity.sVideoPath = new File(app.getCacheDir(), "missing.mp4").getPath();
        Robolectric.setupActivity(VideoPreviewActivity.class);
        // Runs the work posted to the main looper before the toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.error_play), TestUtil.lastToast());
    }
}
