/*
 * Holds one shared constant array of five integer attribute ids.
 */
package com.zalvolio.ruler;

public final class R$styleable {
  public static final int[] attributeIds = {2130969666, 2130969667, 2130969668, 2130969669, 2130969670};
}
