/*
 * Concrete binding that finds the paint layout's fifteen views once and passes them to the
 * abstract parent. mapBindings fills a sixteen-slot array from the root, placing each view by
 * viewIdMap, and the private constructor casts each slot. No variables or expressions are bound,
 * so a rebind only clears the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jjhani.mebaz.R;

// Binds activity_cartoon_paint.xml: slot 0 is the root, slots 1..15 the views below.
public class ActivityCartoonPaintBindingImpl extends ActivityCartoonPaintBinding  {

  /**
   * Id-to-slot table read by mapBindings. Slots 1 to 15 must match the constructor casts, so
   * adding a view means changing the table, the slot count and the casts together.
   */
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.drawingView, 1);
    viewIdMap.put(R.id.ivBack, 2);
    viewIdMap.put(R.id.ivClear, 3);
    viewIdMap.put(R.id.ivClearContent, 4);
    viewIdMap.put(R.id.ivColor, 5);
    viewIdMap.put(R.id.ivConfirm, 6);
    viewIdMap.put(R.id.ivEraser, 7);
    viewIdMap.put(R.id.ivPen, 8);
    viewIdMap.put(R.id.ivPhoto, 9);
    viewIdMap.put(R.id.llEraser, 10);
    viewIdMap.put(R.id.llPen, 11);
    viewIdMap.put(R.id.rlCanvas, 12);
    viewIdMap.put(R.id.rvColor, 13);
    viewIdMap.put(R.id.sbEraser, 14);
    viewIdMap.put(R.id.sbPen, 15);
  }

  /**
   * All bits set until the constructor's invalidateAll sets it to 1.
   */
  public long mDirtyFlags = -1L;
  public ActivityCartoonPaintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 slots: the root at index 0 and fifteen views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIdMap));
  }
  /**
   * Slots of the same type, such as 10 and 11 (LinearLayout) or 14 and 15 (SeekBar), would not
   * fail if swapped but would bind the wrong fields, so their order needs care.
   */
  private ActivityCartoonPaintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.vilyever.drawingview.DrawingView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (android.widget.SeekBar) bindings[14]
        , (android.widget.SeekBar) bindings[15]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // Stores this binding on the root so it can be retrieved from the view.
    setRootTag(root);
    // Sets the dirty flag and schedules a rebind on the next frame.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The lock guards the flag because a rebind can be requested and run on different threads.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending while any flag bit is set.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts every id without storing anything; the layout has no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so no change needs handling.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all a rebind does.
      mDirtyFlags = 0;
    }
  }
}
