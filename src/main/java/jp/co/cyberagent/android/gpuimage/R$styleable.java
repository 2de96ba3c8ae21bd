/*
 * Holds resource indices for the GPUImageView styleable; the two index constants refer to
 * positions in attrs.
 */
package jp.co.cyberagent.android.gpuimage;

public final class R$styleable {
  public static final int[] attrs = new int[] {
      2130969099, 2130969100
  };
  public static final int[] GPUImageView = attrs;
  public static final int GPUImageView_gpuimage_show_loading = 0;
  public static final int GPUImageView_gpuimage_surface_type = 1;
}
