// Stand-in for ImageViewer's shared ViewerSpec: images, loader, theme and orientation of the next viewer.
package com.king.image.imageviewer;

import com.king.image.imageviewer.loader.GlideImageLoader;

import java.util.List;

public class ViewerSpec {
    public static final ViewerSpec INSTANCE = new ViewerSpec();
    // paths, uris or resource ids
    public List listData;
    public GlideImageLoader imageLoader;
    // theme resource id, 0 for none
    public int theme;
    // set by callers; unused here
    public int orientation;
}
