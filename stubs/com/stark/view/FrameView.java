// Stand-in for the maker's frame view: the photo (centre-cropped) under a frame image stretched over it.
package com.stark.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class FrameView extends FrameLayout {
    private final ImageView tfImgView;
    private final ImageView modelImgView;

    public FrameView(Context context) {
        this(context, null);
    }

    public FrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tfImgView = new ImageView(context);
        tfImgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(tfImgView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        modelImgView = new ImageView(context);
        modelImgView.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(modelImgView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    // the photo, below
    public ImageView getTfImgView() {
        return tfImgView;
    }

    // the frame, above
    public ImageView getModelImgView() {
        return modelImgView;
    }
}
