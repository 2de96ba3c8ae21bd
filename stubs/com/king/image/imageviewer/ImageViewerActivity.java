// Stand-in for ImageViewer's ImageViewerActivity: shows ViewerSpec.INSTANCE's images side by side; a tap closes it.
package com.king.image.imageviewer;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class ImageViewerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ViewerSpec viewer = ViewerSpec.INSTANCE;
        if (viewer.theme != 0) setTheme(viewer.theme);
        super.onCreate(savedInstanceState);
        // All images sit side by side in one scroll row here, unlike the real viewer, which pages
        // through them one at a time.
        HorizontalScrollView scrollView = new HorizontalScrollView(this);
        scrollView.setBackgroundColor(Color.BLACK);
        LinearLayout row = new LinearLayout(this);
        row.setOrientation(LinearLayout.HORIZONTAL);
        scrollView.addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        int width = getResources().getDisplayMetrics().widthPixels;
        for (Object image : viewer.listData) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            if (row.getChildCount() == 0) imageView.setTransitionName("shared_element");
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            row.addView(imageView, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
            viewer.imageLoader.loadImage(imageView, image);
        }
        setContentView(scrollView);
    }
}
