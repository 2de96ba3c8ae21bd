/*
 * Holds final references to the four views of one inflated layout: two text views, an image view
 * and a list, set once through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityChoosePhotoBinding extends ViewDataBinding {

  @NonNull public final TextView ivBack;
  @NonNull public final ImageView ivClear;
  @NonNull public final TextView ivConfirm;
  @NonNull public final RecyclerView rvList;

  /**
   * The views arrive in the same order as slots 1..4 of the subclass's bindings array.
   */
  public ActivityChoosePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivBack,
      ImageView ivClear,
      TextView ivConfirm,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivConfirm = ivConfirm;
    this.rvList = rvList;
  }
}
