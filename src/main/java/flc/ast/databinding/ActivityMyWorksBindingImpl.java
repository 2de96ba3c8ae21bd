/*
 * Concrete binding for one layout. mapBindings gathers the root and the eight views named in
 * viewIdMap into a nine-slot array, and the private constructor casts slots 1..8 into the
 * inherited fields in order. Construction ends by marking the binding dirty and requesting a
 * rebind, and executeBindings has no expressions to evaluate, so it only clears mDirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jjhani.mebaz.R;

// Binds activity_my_works.xml: slot 0 is the root, slots 1..8 the views below.
public class ActivityMyWorksBindingImpl extends ActivityMyWorksBinding  {

  /**
   * These slot numbers must match the casts in the private constructor; for example, rvWorks is
   * slot 8 and is cast to RecyclerView.
   */
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.ivBack, 1);
    viewIdMap.put(R.id.ivDelete, 2);
    viewIdMap.put(R.id.ivEdit, 3);
    viewIdMap.put(R.id.ivNoData, 4);
    viewIdMap.put(R.id.ivSave, 5);
    viewIdMap.put(R.id.ivSelectorAll, 6);
    viewIdMap.put(R.id.llEdit, 7);
    viewIdMap.put(R.id.rvWorks, 8);
  }

  public long mDirtyFlags = -1L;
  public ActivityMyWorksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 9 covers the root at index 0 plus the eight mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
  }
  private ActivityMyWorksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding as pending and schedules executeBindings through requestRebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit, including the initial -1, means a rebind is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
