/*
 * Keeps final references to six views of one inflated layout: a linear-layout container and five
 * text views. The generated subclass's constructor sets them once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCartoonBinding extends ViewDataBinding {

  @NonNull public final LinearLayout container;
  @NonNull public final TextView ivCartoonBackground;
  @NonNull public final TextView ivCartoonFrame;
  @NonNull public final TextView ivCartoonSticker;
  @NonNull public final TextView ivMyWork;
  @NonNull public final TextView ivPicToCartoon;

  /**
   * The container comes first as slot 1, followed by the five text views in slots 2..6, so
   * reordering here means reordering the subclass's casts too.
   */
  public FragmentCartoonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container,
      TextView ivCartoonBackground,
      TextView ivCartoonFrame,
      TextView ivCartoonSticker,
      TextView ivMyWork,
      TextView ivPicToCartoon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivCartoonBackground = ivCartoonBackground;
    this.ivCartoonFrame = ivCartoonFrame;
    this.ivCartoonSticker = ivCartoonSticker;
    this.ivMyWork = ivMyWork;
    this.ivPicToCartoon = ivPicToCartoon;
  }
}
