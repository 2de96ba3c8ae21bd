/*
 * Abstract binding for the frame layout that holds its five views, among them a FrameView from
 * com.stark.view and a RecyclerView, as final fields filled by ActivityCartoonFrameBindingImpl.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.view.FrameView;

public abstract class ActivityCartoonFrameBinding extends ViewDataBinding {

  @NonNull public final FrameLayout flContainer;
  @NonNull public final FrameView frameView;
  @NonNull public final TextView ivBack;
  @NonNull public final TextView ivSave;
  @NonNull public final RecyclerView rvFrame;

  public ActivityCartoonFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer,
      FrameView frameView,
      TextView ivBack,
      TextView ivSave,
      RecyclerView rvFrame) {
    // The parent is built first with the component and root; the five views are then stored once
    // and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.frameView = frameView;
    this.ivBack = ivBack;
    this.ivSave = ivSave;
    this.rvFrame = rvFrame;
  }
}
