/*
 * Taps each button of the home screen and checks which activity it starts, plus the static values
 * that the photo and paint buttons set for the screen they open.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.jjhani.mebaz.R;

import flc.ast.activity.CartoonCameraActivity;
import flc.ast.activity.CartoonPaintActivity;
import flc.ast.activity.ChoosePhotoActivity;
import flc.ast.activity.MyProductActivity;
import flc.ast.activity.MyWorksActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Returns the intent that the tap started and removes it, so the next click sees only its own.
     */
    private Intent click(HomeActivity activity, int id) {
        TestUtil.tap(activity.findViewById(id));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void buttonsOpenTheirScreens() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted first, so the photo buttons are tested with image access already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);

        assertEquals(MyWorksActivity.class.getName(), click(activity, R.id.ivMyWork).getComponent().getClassName());
        int[] photoButtons = {R.id.ivPicToCartoon, R.id.ivCartoonSticker, R.id.ivCartoonFrame, R.id.ivCartoonBackground};
        for (int i = 0; i < photoButtons.length; i++) {
            assertEquals(ChoosePhotoActivity.class.getName(), click(activity, photoButtons[i]).getComponent().getClassName());
            // Button i sets sEnterType to i+1: ivCartoonFrame, at index 2, sets 3, the value
            // ChoosePhotoActivityTest maps to CartoonFrameActivity.
            assertEquals(i + 1, ChoosePhotoActivity.sEnterType);
        }
        assertEquals(CartoonCameraActivity.class.getName(), click(activity, R.id.btnCamera).getComponent().getClassName());
        assertEquals(CartoonPaintActivity.class.getName(), click(activity, R.id.btnPaint).getComponent().getClassName());
        assertEquals(Integer.valueOf(R.drawable.paint_template), CartoonPaintActivity.sPaintPhoto);
        assertEquals(MyProductActivity.class.getName(), click(activity, R.id.btnMyProduct).getComponent().getClassName());
    }
}
