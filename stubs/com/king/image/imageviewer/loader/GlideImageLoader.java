// Stand-in for ImageViewer's GlideImageLoader.
package com.king.image.imageviewer.loader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideImageLoader {
    public void loadImage(ImageView imageView, Object data) {
        Glide.with(imageView).load(data).into(imageView);
    }
}
