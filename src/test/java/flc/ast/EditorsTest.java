/*
 * Opens the four photo editors on a small red PNG written before each test and checks each one's
 * main action. The sticker, frame and background tests tap a list item, check what the screen
 * shows, then tap save and expect one readable PNG in the MyWork folder and the success toast. The
 * cartoon test fakes OpenGL ES 2.0 support and reads the toon filter's line size after moving the
 * slider.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.Utils;
import com.jjhani.mebaz.R;

import flc.ast.activity.*;
import flc.ast.adapter.FrameAdapter;
import flc.ast.databinding.*;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.lang.reflect.Field;

import jp.co.cyberagent.android.gpuimage.filter.GPUImage3x3TextureSamplingFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics draw real pixels, so the sameAs and getPixel comparisons below can see a change.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void photo() throws Exception {
        // utilcodex keeps the Application statically, so it is set again to this test's one.
        Utils.init(app);
        File f = new File(app.getCacheDir(), "photo.png");
        Bitmap b = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CartoonStickerActivity.sPhotoPath = CartoonFrameActivity.sPhotoPath = CartoonBackgroundActivity.sPhotoPath = f.getPath();
        CartoonPicActivity.sPhotoPath = Uri.fromFile(f).toString();
    }

    private View tapItem(RecyclerView rv, int pos) {
        // Scrolling first lays the position out; the holder is fetched again after the tap, so the
        // view returned is the one shown then.
        rv.scrollToPosition(pos);
        TestUtil.waitFor(() -> rv.findViewHolderForAdapterPosition(pos) != null);
        TestUtil.tap(rv.findViewHolderForAdapterPosition(pos).itemView);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    private void savesPng(View save) throws Exception {
        File dir = new File(app.getFilesDir(), "MyWork");
        TestUtil.tap(save);
        // Polled because saving ends off the main thread. Exactly one file is required, so a test
        // that saves twice must empty the folder in between.
        TestUtil.waitFor(() -> dir.list() != null && dir.list().length == 1);
        byte[] png = Files.readAllBytes(dir.listFiles()[0].toPath());
        assertTrue(BitmapFactory.decodeByteArray(png, 0, png.length).getWidth() > 0);
        assertEquals(app.getString(R.string.save_success_text1), TestUtil.lastToast());
    }

    @Test
    public void stickerTapAddsStickerAndSaves() throws Exception {
        ActivityCartoonStickerBinding b = Robolectric.setupActivity(CartoonStickerActivity.class).mDataBinding;
        Bitmap before = ImageUtils.view2Bitmap(b.stickerView);
        tapItem(b.rvList, 0);
        assertFalse(before.sameAs(ImageUtils.view2Bitmap(b.stickerView)));
        savesPng(b.ivSave);
    }

    @Test
    public void frameAndBackgroundTapSwapsAndSaves() throws Exception {
        ActivityCartoonFrameBinding f = Robolectric.setupActivity(CartoonFrameActivity.class).mDataBinding;
        assertEquals(R.drawable.aax1, shadowOf(f.frameView.getModelImgView().getDrawable()).getCreatedFromResId());
        // Position 2 must show aax3, while before any tap the frame view shows aax1.
        assertTrue(tapItem(f.rvFrame, 2).isSelected());
        assertSame(((FrameAdapter) f.rvFrame.getAdapter()).getItem(2), ((FrameAdapter) f.rvFrame.getAdapter()).selectedItem);
        assertEquals(R.drawable.aax3, shadowOf(f.frameView.getModelImgView().getDrawable()).getCreatedFromResId());
        savesPng(f.ivSave);

        ActivityCartoonBackgroundBinding g = Robolectric.setupActivity(CartoonBackgroundActivity.class).mDataBinding;
        Bitmap bg4 = BitmapFactory.decodeResource(app.getResources(), R.drawable.aabj4);
        assertTrue(tapItem(g.rvList, 3).isSelected());
        assertSame(((FrameAdapter) g.rvList.getAdapter()).getItem(3), ((FrameAdapter) g.rvList.getAdapter()).selectedItem);
        // The image loads on another thread, so this polls until the background holds a bitmap
        // whose corner pixel matches the decoded aabj4, the resource for position 3.
        TestUtil.waitFor(() -> g.ivBackground.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) g.ivBackground.getDrawable()).getBitmap().getPixel(0, 0) == bg4.getPixel(0, 0));
        // Removes the frame editor's saved file so that savesPng again finds exactly one.
        new File(app.getFilesDir(), "MyWork").listFiles()[0].delete();
        savesPng(g.ivSave);
    }

    @Test
    public void lineSizeSliderSetsToonLineSize() throws Exception {
        ConfigurationInfo info = new ConfigurationInfo();
        // 0x20000 encodes OpenGL ES 2.0 (major version in the high 16 bits); GPUImage refuses to
        // start when the device reports less.
        info.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(info);
        ActivityCartoonPicBinding b = Robolectric.setupActivity(CartoonPicActivity.class).mDataBinding;
        b.sbLineSize.setProgress(40);
        // lineSize is declared on GPUImage3x3TextureSamplingFilter, the toon filter's superclass,
        // and getDeclaredField does not search superclasses, so the field is looked up there.
        Field f = GPUImage3x3TextureSamplingFilter.class.getDeclaredField("lineSize");
        f.setAccessible(true);
        // Progress 40 on the slider must give a line size of 2.
        assertEquals(2f, f.getFloat((GPUImageToonFilter) b.gpuImageView.getFilter()), 1e-6);
    }
}
