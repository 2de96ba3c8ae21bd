package jp.co.cyberagent.android.gpuimage;

public final class R$styleable {
  /**
   * Attribute ids in a fixed order; a styleable index is a position in this array.
   */
  public static final int[] attrs = new int[] {
      2130969099, 2130969100
  };
}
