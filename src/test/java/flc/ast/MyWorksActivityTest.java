/*
 * Tests the works list over real files in the app's files dir. files() writes two small files
 * whose bytes are their own names, start() opens the activity and runs posted work, and tap() and
 * tapItem() click views. The cases cover select-all and delete in edit mode, the toasts shown with
 * no data or no choice, copying a chosen file into MediaStore, opening the viewer, and the product
 * list.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.jjhani.mebaz.R;
import com.king.image.imageviewer.ImageViewerActivity;

import flc.ast.activity.MyProductActivity;
import flc.ast.activity.MyWorksActivity;
import flc.ast.adapter.PhotoAdapter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MyWorksActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by start(), which each test calls before it taps anything.
     */
    private MyWorksActivity a;

    // utilcodex keeps the first test's Application statically; PathUtils would read its files dir.
    @Before
    public void freshApp() {
        Utils.init(app);
    }

    private File[] files(String dir) throws Exception {
        // mkdirs makes the folder exist even when the activity has not created it.
        File d = new File(app.getFilesDir(), dir);
        d.mkdirs();
        File[] f = {new File(d, "a.png"), new File(d, "b.png")};
        // The content is the file name, for example "a.png", so a copy can be checked by comparing
        // text.
        for (File x : f) Files.write(x.toPath(), x.getName().getBytes());
        return f;
    }

    private void start() {
        a = Robolectric.setupActivity(MyWorksActivity.class);
        // Runs whatever the activity's creation posted to the main looper before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(int id) {
        TestUtil.tap(a.findViewById(id));
    }

    private String tapItem(int i) {
        RecyclerView rv = a.findViewById(R.id.rvWorks);
        TestUtil.tap(rv.findViewHolderForAdapterPosition(i).itemView);
        // Reads the tapped item's path from the adapter, so the tests need not assume a list
        // order.
        return ((PhotoAdapter) rv.getAdapter()).getItem(i).path;
    }

    @Test
    public void selectAllDeleteConfirmEmptiesFolder() throws Exception {
        File[] f = files("MyWork");
        start();
        tap(R.id.ivEdit);
        tap(R.id.ivSelectorAll);
        tap(R.id.ivDelete);
        // Delete only opens a dialog; the files go once its confirm button is tapped.
        TestUtil.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ivConfirm));
        assertFalse(f[0].exists() || f[1].exists());
        // With no files left, the empty image replaces the list.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ivNoData).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.rvWorks).getVisibility());
        tap(R.id.ivEdit);
        assertEquals(app.getString(R.string.no_data_modify_text), TestUtil.lastToast());
    }

    @Test
    public void errorPathsToast() {
        start();
        tap(R.id.ivEdit);
        assertEquals(app.getString(R.string.no_data_modify_text), TestUtil.lastToast());
        // With no item chosen, delete and save must both show the same hint toast.
        for (int id : new int[]{R.id.ivDelete, R.id.ivSave}) {
            tap(id);
            assertEquals(app.getString(R.string.choose_photo_text), TestUtil.lastToast());
        }
    }

    @Test
    public void saveSelectedCopiesToMediaStore() throws Exception {
        files("MyWork");
        ShadowContentResolver cr = shadowOf(app.getContentResolver());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // ShadowContentResolver gives its first insert without a provider a URI ending in /1, so
        // this stream catches the bytes the save writes for that single insert.
        cr.registerOutputStream(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath("1").build(), out);
        start();
        tap(R.id.ivEdit);
        String p = tapItem(0);
        tap(R.id.ivSave);
        List<ShadowContentResolver.InsertStatement> ins = cr.getInsertStatements();
        assertEquals(1, ins.size());
        ContentValues v = ins.get(0).getContentValues();
        assertEquals(new File(p).getName(), v.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        // The copied bytes must equal the source file's content, which is its own name.
        assertEquals(new File(p).getName(), out.toString());
        assertEquals(app.getString(R.string.save_success), TestUtil.lastToast());
    }

    @Test
    public void tapOpensViewer() throws Exception {
        files("MyWork");
        start();
        // Outside edit mode a tap opens the viewer with just the tapped path.
        String p = tapItem(1);
        assertEquals(ImageViewerActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Collections.singletonList(p), com.king.image.imageviewer.ViewerSpec.INSTANCE.listData);
    }

    @Test
    public void myProductListsFolder() throws Exception {
        files("MyProduct");
        MyProductActivity p = Robolectric.setupActivity(MyProductActivity.class);
        // Two files in MyProduct must give two items and hide the empty view.
        assertEquals(2, ((RecyclerView) p.findViewById(R.id.rvList)).getAdapter().getItemCount());
        assertEquals(View.GONE, p.findViewById(R.id.llEmpty).getVisibility());
    }
}
