/*
 * Declares the abstract binding for the sticker item layout and holds the sticker image view so
 * that callers can set its content directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemStickerStyleBinding extends ViewDataBinding {

  /**
   * Assigned once in the constructor from the inflated layout.
   */
  @NonNull public final ImageView ivSticker;

  public ItemStickerStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSticker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSticker = ivSticker;
  }
}
