/*
 * Concrete binding that finds the sticker layout's six views once and passes them to the abstract
 * parent. mapBindings fills a seven-slot array from the root using viewIdMap, and the private
 * constructor casts each slot to its type. The layout binds no variables, so executeBindings only
 * clears the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jjhani.mebaz.R;

// Binds activity_cartoon_sticker.xml: slot 0 is the root, slots 1..6 the views below.
public class ActivityCartoonStickerBindingImpl extends ActivityCartoonStickerBinding  {

  /**
   * Id-to-slot table for mapBindings; the numbers must match the constructor casts one for one.
   */
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.flPhoto, 1);
    viewIdMap.put(R.id.ivBack, 2);
    viewIdMap.put(R.id.ivImage, 3);
    viewIdMap.put(R.id.ivSave, 4);
    viewIdMap.put(R.id.rvList, 5);
    viewIdMap.put(R.id.stickerView, 6);
  }

  /**
   * All bits set until the constructor's invalidateAll sets it to 1.
   */
  public long mDirtyFlags = -1L;
  public ActivityCartoonStickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root at index 0 plus six views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
  }
  private ActivityCartoonStickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 6 must be the StickerView element and slot 1 the FrameLayout, or the casts throw
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.stark.view.StickerView) bindings[6]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view so it can be found from the view.
    setRootTag(root);
    // Sets the dirty flag and schedules a rebind that writes nothing.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Lock-guarded since a rebind can be requested from one thread and executed on another.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a rebind is pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // True for every id, with nothing stored; the layout has no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so changes never cause a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The rebind only resets the flag, after which hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
