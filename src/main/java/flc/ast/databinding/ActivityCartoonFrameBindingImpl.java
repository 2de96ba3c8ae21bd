/*
 * Concrete binding that finds the frame layout's views once and passes them to the abstract
 * parent. mapBindings fills a six-slot array from the root using viewIdMap, and the private
 * constructor casts each slot to its type. No variables are bound, so a rebind only clears the
 * dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jjhani.mebaz.R;

// Binds activity_cartoon_frame.xml: slot 0 is the root, slots 1..5 the views below.
public class ActivityCartoonFrameBindingImpl extends ActivityCartoonFrameBinding  {

  /**
   * Id-to-slot table for mapBindings; each slot must match the cast at that index in the private
   * constructor.
   */
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.flContainer, 1);
    viewIdMap.put(R.id.frameView, 2);
    viewIdMap.put(R.id.ivBack, 3);
    viewIdMap.put(R.id.ivSave, 4);
    viewIdMap.put(R.id.rvFrame, 5);
  }

  /**
   * All bits set until the constructor's invalidateAll sets it to 1.
   */
  public long mDirtyFlags = -1L;
  public ActivityCartoonFrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root plus five views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }
  /**
   * A cast that does not match the layout's element type, such as FrameView at slot 2, throws
   * ClassCastException here.
   */
  private ActivityCartoonFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (com.stark.view.FrameView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // Links the root view back to this binding.
    setRootTag(root);
    // Marks the binding dirty and requests a rebind that has nothing to write.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Lock-guarded because invalidation and execution can happen on different threads.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero from construction or invalidation until executeBindings runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and reports true for every id; there are no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is bound, so no change is handled.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The whole rebind is clearing the flag.
      mDirtyFlags = 0;
    }
  }
}
