/*
 * Drives the photo picker against a fake media provider whose rows are set by the static
 * Media.rows. start() registers the provider, sets the permission flag, builds the activity and
 * waits for both rows, and item() fetches a row's view to tap. The tests cover single choice, the
 * editor opened for each sEnterType with the path it gets, a reload that drops a stale choice, and
 * the placeholder shown without permission.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jjhani.mebaz.R;

import flc.ast.activity.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ChoosePhotoActivityTest {

    /**
     * Answers every query on the "media" authority with the same rows, ignoring the URI, selection
     * and sort order; the other operations do nothing.
     */
    public static class Media extends ContentProvider {
        /**
         * A value of 1 gives only the row with id 7; anything higher adds the row with id 5 at
         * position 1.
         */
        static int rows;
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            // The columns are the caller's projection, so the two-value rows fit only a two-column
            // projection; MatrixCursor.addRow throws for any other count.
            MatrixCursor c = new MatrixCursor(p);
            c.addRow(new Object[]{7, "/sdcard/a.png"});
            if (rows > 1) c.addRow(new Object[]{5, "/sdcard/b.png"});
            return c;
        }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    private ActivityController<ChoosePhotoActivity> controller;

    private ChoosePhotoActivity start(boolean permission) {
        // Two rows are set before the first query, so the wait below can find position 1.
        Media.rows = 2;
        Robolectric.setupContentProvider(Media.class, "media");
        ChoosePhotoActivity.sHasPermission = permission;
        controller = Robolectric.buildActivity(ChoosePhotoActivity.class).setup();
        ChoosePhotoActivity activity = controller.get();
        RecyclerView rv = activity.findViewById(R.id.rvList);
        // Without permission the condition holds at once and nothing is polled; with it, polling
        // lasts until position 1 has a holder.
        TestUtil.waitFor(() -> rv.findViewHolderForAdapterPosition(1) != null || !permission);
        return activity;
    }

    private View item(ChoosePhotoActivity activity, int pos) {
        return ((RecyclerView) activity.findViewById(R.id.rvList)).findViewHolderForAdapterPosition(pos).itemView;
    }

    @Test
    public void confirmOpensEditorOfEnterTypeWithTappedPhoto() {
        ChoosePhotoActivity activity = start(true);
        // With nothing chosen yet, confirm must toast the hint and start no activity.
        ChoosePhotoActivity.sEnterType = 3;
        TestUtil.tap(activity.findViewById(R.id.ivConfirm));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.please_choose_photo_hint), TestUtil.lastToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        TestUtil.tap(item(activity, 0));
        TestUtil.tap(item(activity, 1));
        // Tapping position 1 after position 0 must move the selection, leaving one chosen item.
        assertFalse(item(activity, 0).isSelected());
        assertTrue(item(activity, 1).isSelected());
        Class<?>[] editors = {CartoonPicActivity.class, CartoonStickerActivity.class, CartoonFrameActivity.class, CartoonBackgroundActivity.class};
        // getNextStartedActivity removes the intent it returns, so each pass sees only its own
        // launch; type 3, for example, must open editors[2], CartoonFrameActivity.
        for (int type = 1; type <= 4; type++) {
            ChoosePhotoActivity.sEnterType = type;
            TestUtil.tap(activity.findViewById(R.id.ivConfirm));
            assertEquals(editors[type - 1].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // Position 1 is the row with id 5 and path /sdcard/b.png: the picture editor gets a
        // content URI built from the id, and the other three get the file path.
        assertEquals("content://media/external/images/media/5", CartoonPicActivity.sPhotoPath);
        assertEquals("/sdcard/b.png", CartoonStickerActivity.sPhotoPath);
        assertEquals("/sdcard/b.png", CartoonFrameActivity.sPhotoPath);
        assertEquals("/sdcard/b.png", CartoonBackgroundActivity.sPhotoPath);
    }

    @Test
    public void reloadWithFewerPhotosDropsChoice() {
        ChoosePhotoActivity activity = start(true);
        TestUtil.tap(item(activity, 1));
        // One row for the query expected after resume, so the chosen position 1 no longer exists.
        Media.rows = 1;
        controller.pause().resume();
        RecyclerView rv = activity.findViewById(R.id.rvList);
        TestUtil.waitFor(() -> rv.getAdapter().getItemCount() == 1);
        ChoosePhotoActivity.sEnterType = 2;
        TestUtil.tap(activity.findViewById(R.id.ivConfirm));
        // The stale choice must be gone, so confirm starts nothing until position 0 is tapped.
        assertNull(shadowOf(activity).getNextStartedActivity());
        TestUtil.tap(item(activity, 0));
        assertTrue(item(activity, 0).isSelected());
    }

    @Test
    public void withoutPermissionShowsPlaceholder() {
        ChoosePhotoActivity activity = start(false);
        View clear = activity.findViewById(R.id.ivClear);
        TestUtil.waitFor(() -> clear.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.rvList).getVisibility());
        assertEquals(R.drawable.aawuquanxian, shadowOf(((android.widget.ImageView) clear).getDrawable()).getCreatedFromResId());
    }
}
