/*
 * Abstract binding for the background layout that holds its seven views as final fields.
 * ActivityCartoonBackgroundBindingImpl finds the views and passes them in, and ViewDataBinding
 * keeps the root view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityCartoonBackgroundBinding extends ViewDataBinding {

  @NonNull public final FrameLayout flContainer;
  @NonNull public final TextView ivBack;
  @NonNull public final ImageView ivBackground;
  @NonNull public final ImageView ivPhoto;
  @NonNull public final TextView ivSave;
  @NonNull public final RecyclerView rvList;
  @NonNull public final SeekBar sbMargin;

  public ActivityCartoonBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer,
      TextView ivBack,
      ImageView ivBackground,
      ImageView ivPhoto,
      TextView ivSave,
      RecyclerView rvList,
      SeekBar sbMargin) {
    // The parent must be built first, so it gets the component, root and field count. Each view is
    // then stored once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.ivPhoto = ivPhoto;
    this.ivSave = ivSave;
    this.rvList = rvList;
    this.sbMargin = sbMargin;
  }
}
