/*
 * Keeps final references to three views of one inflated layout, a back and a save text view around
 * an image view. The generated subclass's constructor sets them once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPicPreviewBinding extends ViewDataBinding {

  @NonNull public final TextView ivBack;
  @NonNull public final ImageView ivPreview;
  @NonNull public final TextView ivSave;

  /**
   * The views arrive in slot order 1..3.
   */
  public ActivityPicPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivBack,
      ImageView ivPreview,
      TextView ivSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivPreview = ivPreview;
    this.ivSave = ivSave;
  }
}
