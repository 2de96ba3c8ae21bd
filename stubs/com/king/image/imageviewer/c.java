// Stand-in for ImageViewer's shared settings object (obfuscated as c): images, loader, theme.
package com.king.image.imageviewer;

import com.king.image.imageviewer.loader.a;

import java.util.List;

public class c {
    public static final c INSTANCE = new c();
    // images: paths, uris or resource ids
    public List a;
    // loader
    public a b;
    // theme resource id, 0 for none
    public int c;
    // set by callers; unused here
    public int d;
}
