/*
 * Keeps final references to the eight views of one inflated layout: five text views, an image
 * view, a linear layout and a list. The generated subclass's constructor assigns them once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMyWorksBinding extends ViewDataBinding {

  @NonNull public final TextView ivBack;
  @NonNull public final TextView ivDelete;
  @NonNull public final TextView ivEdit;
  @NonNull public final ImageView ivNoData;
  @NonNull public final TextView ivSave;
  @NonNull public final TextView ivSelectorAll;
  @NonNull public final LinearLayout llEdit;
  @NonNull public final RecyclerView rvWorks;

  /**
   * Parameter order matches slots 1..8 of the subclass's bindings array, with ivNoData as the only
   * ImageView at slot 4. A mismatch would misassign fields or fail a cast.
   */
  public ActivityMyWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivBack,
      TextView ivDelete,
      TextView ivEdit,
      ImageView ivNoData,
      TextView ivSave,
      TextView ivSelectorAll,
      LinearLayout llEdit,
      RecyclerView rvWorks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivNoData = ivNoData;
    this.ivSave = ivSave;
    this.ivSelectorAll = ivSelectorAll;
    this.llEdit = llEdit;
    this.rvWorks = rvWorks;
  }
}
