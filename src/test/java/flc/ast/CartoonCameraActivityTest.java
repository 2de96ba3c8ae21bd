/*
 * Robolectric tests for CartoonCameraActivity. Setup fakes two cameras with camcorder profiles,
 * launches the activity and waits until it holds camera options. Each test then drives the views
 * through the data binding and checks the CameraView state: exposure, torch and facing in one
 * test, filter choice from the dialog in another, and the recording row and timer in a third.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.hardware.Camera;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jjhani.mebaz.R;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;

import flc.ast.activity.CartoonCameraActivity;
import flc.ast.adapter.FilterAdapter;
import flc.ast.databinding.ActivityCartoonCameraBinding;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CartoonCameraActivityTest {
    private CartoonCameraActivity activity;
    private ActivityCartoonCameraBinding b;

    @Before
    public void openCamera() throws Exception {
        // The permissions are granted before launch so that checks made while the activity starts
        // already pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        for (int id = 0; id < 2; id++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            // Camera id 0 gets facing 0 (CAMERA_FACING_BACK) and id 1 gets facing 1
            // (CAMERA_FACING_FRONT), so the facing toggle has both sides to switch between.
            info.facing = id;
            ShadowCamera.addCameraInfo(id, info);
            // Advertises off and torch as the supported flash modes, which the torch assertions
            // later switch between.
            Camera.open(id).getParameters().set("flash-mode-values", "off,torch");
            // Registers the same profile for every quality level from 0 through 8 on each camera.
            for (int q = 0; q <= 8; q++) {
                ShadowCamcorderProfile.addProfile(id, q, ShadowCamcorderProfile.createProfile(10, q, 2, 2, 30, 1000000, 640, 480, 2, 1, 64000, 44100));
            }
        }
        activity = Robolectric.setupActivity(CartoonCameraActivity.class);
        b = activity.mDataBinding;
        // The tests need an opened camera, so setup polls this private field through reflection
        // until it is non-null.
        Field options = CartoonCameraActivity.class.getDeclaredField("mCameraOptions");
        options.setAccessible(true);
        TestUtil.waitFor(() -> {
            try {
                return options.get(activity) != null;
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        });
    }

    private void touch(View v, int action, float x) {
        // The down time and meta state are 0, and y stays at the view's vertical middle, so only x
        // varies between events.
        v.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, v.getHeight() / 2f, 0));
    }

    @Test
    public void exposureTorchAndFacing() {
        TestUtil.tap(b.ivBright);
        assertEquals(View.VISIBLE, b.sbBright.getVisibility());
        // Gives the seek bar a 1000 px width, so a drag from x 500 to x 950 moves the progress
        // from about the middle to near the end.
        b.sbBright.layout(0, 0, 1000, 60);
        float before = b.cameraView.getExposureCorrection();
        touch(b.sbBright, MotionEvent.ACTION_DOWN, 500);
        touch(b.sbBright, MotionEvent.ACTION_MOVE, 950);
        touch(b.sbBright, MotionEvent.ACTION_UP, 950);
        assertNotEquals(before, b.cameraView.getExposureCorrection(), 0.01f);

        TestUtil.tap(b.ivLight);
        assertEquals(Flash.TORCH, b.cameraView.getFlash());
        assertTrue(b.ivLight.isSelected());
        TestUtil.tap(b.ivLight);
        assertEquals(Flash.OFF, b.cameraView.getFlash());
        assertFalse(b.ivLight.isSelected());

        TestUtil.tap(b.ivReversal);
        assertEquals(Facing.FRONT, b.cameraView.getFacing());
        TestUtil.tap(b.ivReversal);
        assertEquals(Facing.BACK, b.cameraView.getFacing());
    }

    @Test
    public void pickedFilterGoesToCamera() {
        TestUtil.tap(b.ivFilter);
        RecyclerView rv = ShadowDialog.getLatestDialog().findViewById(R.id.rvFilter);
        // Position 2 must already be laid out, or findViewHolderForAdapterPosition returns null.
        TestUtil.tap(rv.findViewHolderForAdapterPosition(2).itemView);
        assertSame(((FilterAdapter) rv.getAdapter()).getItem(2).filter, b.cameraView.getFilter());
    }

    @SuppressWarnings("unchecked")
    @Test
    public void recordingShowsStopButtonAndTimer() throws Exception {
        Field f = CameraView.class.getDeclaredField("mListeners");
        f.setAccessible(true);
        // Takes the first registered listener and calls its callbacks directly, so no real
        // recording takes place.
        CameraListener listener = ((List<CameraListener>) f.get(b.cameraView)).get(0);
        listener.onVideoRecordingStart();
        // Advances the main looper clock by one second so the timer's posted update runs and shows
        // 00:01.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, b.rlVideoShoot.getVisibility());
        assertEquals("00:01", b.tvRecordTime.getText().toString());
        listener.onVideoRecordingEnd();
        assertEquals(View.GONE, b.rlVideoShoot.getVisibility());
    }
}
