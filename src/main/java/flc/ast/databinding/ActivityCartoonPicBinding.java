/*
 * Abstract binding for the picture layout that holds a GPUImageView, two text views and a SeekBar
 * as final fields filled by ActivityCartoonPicBindingImpl.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public abstract class ActivityCartoonPicBinding extends ViewDataBinding {

  /**
   * GPUImageView from the GPUImage library, which renders its image through OpenGL.
   */
  @NonNull public final GPUImageView gpuImageView;
  @NonNull public final TextView ivBack;
  @NonNull public final TextView ivSave;
  @NonNull public final SeekBar sbLineSize;

  public ActivityCartoonPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GPUImageView gpuImageView,
      TextView ivBack,
      TextView ivSave,
      SeekBar sbLineSize) {
    // The parent is built first with the root; each view is then stored once.
    super(_bindingComponent, _root, _localFieldCount);
    this.gpuImageView = gpuImageView;
    this.ivBack = ivBack;
    this.ivSave = ivSave;
    this.sbLineSize = sbLineSize;
  }
}
