/*
 * Keeps final references to a dialog layout's cancel, confirm and title text views. The generated
 * subclass's constructor sets them once, in slot order 1..3.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogClearStyleBinding extends ViewDataBinding {

  @NonNull public final TextView ivCancel;
  @NonNull public final TextView ivConfirm;
  @NonNull public final TextView tvTitle;

  /**
   * The order must stay cancel, confirm, title to match the subclass's casts.
   */
  public DialogClearStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivCancel,
      TextView ivConfirm,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.ivConfirm = ivConfirm;
    this.tvTitle = tvTitle;
  }
}
