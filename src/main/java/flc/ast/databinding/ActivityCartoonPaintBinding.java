/*
 * Abstract binding for the paint layout that holds its fifteen views as final fields: a
 * DrawingView canvas, an ImageView, text views, two SeekBars, a RecyclerView and container
 * layouts. ActivityCartoonPaintBindingImpl fills them in layout order, and the parent keeps the
 * root.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vilyever.drawingview.DrawingView;

public abstract class ActivityCartoonPaintBinding extends ViewDataBinding {

  /**
   * Drawing surface from the vilyever DrawingView library.
   */
  @NonNull public final DrawingView drawingView;
  @NonNull public final TextView ivBack;
  @NonNull public final TextView ivClear;
  @NonNull public final TextView ivClearContent;
  @NonNull public final TextView ivColor;
  @NonNull public final TextView ivConfirm;
  @NonNull public final TextView ivEraser;
  @NonNull public final TextView ivPen;
  @NonNull public final ImageView ivPhoto;
  @NonNull public final LinearLayout llEraser;
  @NonNull public final LinearLayout llPen;
  @NonNull public final RelativeLayout rlCanvas;
  @NonNull public final RecyclerView rvColor;
  /**
   * Both sliders are platform SeekBars, so their ranges come from the layout or the caller.
   */
  @NonNull public final SeekBar sbEraser;
  @NonNull public final SeekBar sbPen;

  /**
   * Parameter order must match the field order and the Impl casts; a swap between the two SeekBars
   * or the two LinearLayouts would still compile but bind the wrong view.
   */
  public ActivityCartoonPaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawingView drawingView,
      TextView ivBack,
      TextView ivClear,
      TextView ivClearContent,
      TextView ivColor,
      TextView ivConfirm,
      TextView ivEraser,
      TextView ivPen,
      ImageView ivPhoto,
      LinearLayout llEraser,
      LinearLayout llPen,
      RelativeLayout rlCanvas,
      RecyclerView rvColor,
      SeekBar sbEraser,
      SeekBar sbPen) {
    // The parent is built first, then each view is stored once.
    super(_bindingComponent, _root, _localFieldCount);
    this.drawingView = drawingView;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivClearContent = ivClearContent;
    this.ivColor = ivColor;
    this.ivConfirm = ivConfirm;
    this.ivEraser = ivEraser;
    this.ivPen = ivPen;
    this.ivPhoto = ivPhoto;
    this.llEraser = llEraser;
    this.llPen = llPen;
    this.rlCanvas = rlCanvas;
    this.rvColor = rvColor;
    this.sbEraser = sbEraser;
    this.sbPen = sbPen;
  }
}
