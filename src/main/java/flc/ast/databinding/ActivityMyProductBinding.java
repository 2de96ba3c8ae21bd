/*
 * Keeps final references to the eight views of one inflated layout: five text views, two
 * linear-layout containers and a list. The generated subclass's constructor sets them once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMyProductBinding extends ViewDataBinding {

  @NonNull public final TextView ivBack;
  @NonNull public final TextView ivDelete;
  @NonNull public final TextView ivEdit;
  @NonNull public final TextView ivSave;
  @NonNull public final TextView ivSelectorAll;
  @NonNull public final LinearLayout llBottom;
  @NonNull public final LinearLayout llEmpty;
  @NonNull public final RecyclerView rvList;

  /**
   * Parameter order follows slots 1..8 of the subclass's bindings array, so ivBack is slot 1 and
   * rvList is slot 8. Reordering here without changing the subclass would put views in the wrong
   * fields or fail a cast.
   */
  public ActivityMyProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivBack,
      TextView ivDelete,
      TextView ivEdit,
      TextView ivSave,
      TextView ivSelectorAll,
      LinearLayout llBottom,
      LinearLayout llEmpty,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivSave = ivSave;
    this.ivSelectorAll = ivSelectorAll;
    this.llBottom = llBottom;
    this.llEmpty = llEmpty;
    this.rvList = rvList;
  }
}
