/*
 * Keeps final references to a video player view and two text views of one inflated layout. The
 * generated subclass's constructor assigns them once, in slot order 1..3.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class ActivityVideoPreviewBinding extends ViewDataBinding {

  @NonNull public final StandardGSYVideoPlayer gsyVideoPlayer;
  @NonNull public final TextView ivBack;
  @NonNull public final TextView ivSave;

  /**
   * gsyVideoPlayer comes first because it holds slot 1.
   */
  public ActivityVideoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StandardGSYVideoPlayer gsyVideoPlayer,
      TextView ivBack,
      TextView ivSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gsyVideoPlayer = gsyVideoPlayer;
    this.ivBack = ivBack;
    this.ivSave = ivSave;
  }
}
