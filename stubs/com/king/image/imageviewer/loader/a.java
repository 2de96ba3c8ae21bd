// Stand-in for ImageViewer's Glide image loader (obfuscated as a).
package com.king.image.imageviewer.loader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class a {
    public void a(ImageView imageView, Object image) {
        Glide.with(imageView).load(image).into(imageView);
    }
}
