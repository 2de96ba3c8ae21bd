/*
 * Keeps final references to a dialog layout's close text view and filter list. The generated
 * subclass's constructor assigns them once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogFilterStyleBinding extends ViewDataBinding {

  @NonNull public final TextView ivClose;
  @NonNull public final RecyclerView rvFilter;

  /**
   * ivClose fills slot 1 and rvFilter fills slot 2.
   */
  public DialogFilterStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivClose,
      RecyclerView rvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvFilter = rvFilter;
  }
}
