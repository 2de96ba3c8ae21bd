/*
 * Abstract binding for the sticker layout that holds six views as final fields: a FrameLayout, an
 * ImageView, a RecyclerView, two text views and a StickerView from com.stark.view.
 * ActivityCartoonStickerBindingImpl passes them in layout order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.view.StickerView;

public abstract class ActivityCartoonStickerBinding extends ViewDataBinding {

  @NonNull public final FrameLayout flPhoto;
  @NonNull public final TextView ivBack;
  @NonNull public final ImageView ivImage;
  @NonNull public final TextView ivSave;
  @NonNull public final RecyclerView rvList;
  /**
   * StickerView comes from the com.stark.view library, not the platform.
   */
  @NonNull public final StickerView stickerView;

  /**
   * Parameter order matches the field order and the Impl casts; the two TextViews could be swapped
   * without a compile error.
   */
  public ActivityCartoonStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flPhoto,
      TextView ivBack,
      ImageView ivImage,
      TextView ivSave,
      RecyclerView rvList,
      StickerView stickerView) {
    // The parent is built first; each view is then stored once.
    super(_bindingComponent, _root, _localFieldCount);
    this.flPhoto = flPhoto;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.ivSave = ivSave;
    this.rvList = rvList;
    this.stickerView = stickerView;
  }
}
