/*
 * Launcher activity that wires three buttons to one click handler, which picks the target activity
 * by view id and starts it.
 */
package flc.ast;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jjhani.mebaz.R;

import flc.ast.activity.CartoonCameraActivity;
import flc.ast.activity.CartoonPaintActivity;
import flc.ast.activity.MyProductActivity;

/**
 * Launcher: shows the home fragment, plus one button for each screen that nothing else starts.
 */
public class HomeActivity extends FragmentActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        findViewById(R.id.btnCamera).setOnClickListener(this);
        findViewById(R.id.btnPaint).setOnClickListener(this);
        findViewById(R.id.btnMyProduct).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any click that is not from the camera or paint button falls through to
        // MyProductActivity, so btnMyProduct needs no branch of its own.
        Class<?> cls = MyProductActivity.class;
        if (v.getId() == R.id.btnCamera) {
            cls = CartoonCameraActivity.class;
        } else if (v.getId() == R.id.btnPaint) {
            // Puts the bundled template drawable in the static sPaintPhoto before the paint screen
            // starts, instead of passing it as an Intent extra.
            CartoonPaintActivity.sPaintPhoto = R.drawable.paint_template;
            cls = CartoonPaintActivity.class;
        }
        startActivity(new Intent(this, cls));
    }
}
