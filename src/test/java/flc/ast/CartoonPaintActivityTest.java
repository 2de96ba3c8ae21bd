/*
 * Robolectric tests for CartoonPaintActivity, rendered with native graphics so that pixel reads
 * reflect real drawing. Setup sets a template drawable, launches the activity on a 360x640 dp
 * screen and checks the drawing view is at least 300 px in each direction, since strokes reach
 * coordinate 280. One test saves a stroke in a picked colour and inspects the PNG, and the other
 * erases and then clears.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.jjhani.mebaz.R;
import com.vilyever.drawingview.DrawingView;

import flc.ast.activity.CartoonPaintActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class CartoonPaintActivityTest {
    private Application app;
    private CartoonPaintActivity activity;
    private DrawingView dv;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // utilcodex keeps the first test's app; its PathUtils must point at this test's files dir
        Utils.init(app);
        // This is set before the activity is built so that the new activity sees the template.
        CartoonPaintActivity.sPaintPhoto = R.drawable.paint_template;
        activity = Robolectric.buildActivity(CartoonPaintActivity.class).setup().get();
        dv = activity.findViewById(R.id.drawingView);
        assertTrue(dv.getWidth() >= 300 && dv.getHeight() >= 300);
    }

    private void stroke(float x0, float y0, float x1, float y1) {
        dv.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x0, y0, 0));
        // A single move at the midpoint gives the drawing view a path between the two end points.
        dv.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2, 0));
        dv.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    private void tap(int id) {
        TestUtil.tap(activity.findViewById(id));
    }

    private Bitmap drawn() {
        // Renders the view's current content into an ARGB bitmap so the tests can read pixels,
        // including transparent ones.
        Bitmap b = Bitmap.createBitmap(dv.getWidth(), dv.getHeight(), Bitmap.Config.ARGB_8888);
        dv.draw(new Canvas(b));
        return b;
    }

    /** Pixels equal to color, or with any alpha when color is 0. */
    private static int count(Bitmap b, int color) {
        int n = 0;
        for (int y = 0; y < b.getHeight(); y++)
            for (int x = 0; x < b.getWidth(); x++)
                if (color == 0 ? Color.alpha(b.getPixel(x, y)) > 0 : b.getPixel(x, y) == color) n++;
        return n;
    }

    @Test
    public void strokeInChosenColourIsSavedWithoutTemplate() throws Exception {
        tap(R.id.ivColor);
        RecyclerView rv = activity.findViewById(R.id.rvColor);
        // The assertions below expect palette position 1 to paint 0xFFD8D8D8.
        TestUtil.tap(rv.findViewHolderForAdapterPosition(1).itemView);
        stroke(40, 160, 280, 160);
        tap(R.id.ivConfirm);
        File dir = new File(app.getFilesDir(), "MyProduct");
        // Waits until exactly one file exists in filesDir/MyProduct, the folder that the save
        // writes to.
        TestUtil.waitFor(() -> dir.listFiles() != null && dir.listFiles().length == 1);
        byte[] data = Files.readAllBytes(dir.listFiles()[0].toPath());
        Bitmap png = BitmapFactory.decodeByteArray(data, 0, data.length);
        // The stroke spans 240 px from x 40 to x 280, so more than 1000 matching pixels needs a
        // line at least about 5 px thick.
        assertTrue(count(png, 0xFFD8D8D8) > 1000);
        assertEquals(0, count(png, 0xFFD0D0D0)); // the template's outline colour
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivPhoto).getVisibility());
    }

    @Test
    public void eraserRemovesWhatItCrossesAndClearRemovesAll() {
        stroke(40, 160, 280, 160);
        tap(R.id.ivEraser);
        stroke(160, 100, 160, 220);
        Bitmap b = drawn();
        assertEquals(0, Color.alpha(b.getPixel(160, 160)));
        // Point (60,160) lies on the first stroke away from the eraser's vertical pass at x 160,
        // so it keeps the default colour 0xFF404040.
        assertEquals(0xFF404040, b.getPixel(60, 160));
        tap(R.id.ivClear);
        tap(R.id.ivClearContent);
        TestUtil.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ivConfirm));
        // Colour 0 counts every pixel with any alpha, so a count of zero means the view is fully
        // transparent after clearing.
        assertEquals(0, count(drawn(), 0));
    }
}
