/*
 * Concrete binding that finds the picture layout's four views once and hands them to the abstract
 * parent. mapBindings fills a five-slot array from the root by viewIdMap, and the private
 * constructor casts each slot. With no variables bound, a rebind only clears the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jjhani.mebaz.R;

// Binds activity_cartoon_pic.xml: slot 0 is the root, slots 1..4 the views below.
public class ActivityCartoonPicBindingImpl extends ActivityCartoonPicBinding  {

  /**
   * Id-to-slot table; each slot must match the cast at that index in the private constructor.
   */
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.gpuImageView, 1);
    viewIdMap.put(R.id.ivBack, 2);
    viewIdMap.put(R.id.ivSave, 3);
    viewIdMap.put(R.id.sbLineSize, 4);
  }

  /**
   * All bits set until invalidateAll in the constructor sets it to 1.
   */
  public long mDirtyFlags = -1L;
  public ActivityCartoonPicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root plus four views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }
  private ActivityCartoonPicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 must be the GPUImageView element, or the cast throws ClassCastException.
    super(bindingComponent, root, 0
        , (jp.co.cyberagent.android.gpuimage.GPUImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.SeekBar) bindings[4]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // Ties the root view to this binding.
    setRootTag(root);
    // Marks the binding dirty and asks for a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Guarded by the lock because invalidation and execution can run on different threads.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero until executeBindings has run.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports true for any id and stores nothing; no variables exist.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so nothing is handled.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind.
      mDirtyFlags = 0;
    }
  }
}
