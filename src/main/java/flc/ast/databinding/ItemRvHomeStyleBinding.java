/*
 * Declares the abstract binding for the home-style item layout, exposing its image view so callers
 * can reach it without looking it up themselves.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvHomeStyleBinding extends ViewDataBinding {

  /**
   * Filled from the inflated layout and never reassigned.
   */
  @NonNull public final ImageView ivImage;

  public ItemRvHomeStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }
}
