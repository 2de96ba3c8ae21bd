/*
 * Binds the sticker item layout, which declares no variables and no expressions. The constructor
 * collects the root and the sticker image into a slot array. It hands the image to the superclass
 * and then flags the binding dirty. Executing bindings does nothing except reset that flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jjhani.mebaz.R;

public class ItemStickerStyleBindingImpl extends ItemStickerStyleBinding  {

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    // Slot 1 is the sticker image view, and slot 0 is the root LinearLayout.
    viewIdMap.put(R.id.ivSticker, 1);
  }

  /**
   * Starts with all bits set, so hasPendingBindings reports true until the first execution.
   */
  public long mDirtyFlags = -1L;
  public ItemStickerStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Needs two slots: one for the root and one for the sticker view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }
  private ItemStickerStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The only dirty bit, because the layout has no variables to track.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so every id is accepted and ignored.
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
      // Clearing the flag is the whole rebind, since nothing is bound.
      mDirtyFlags = 0;
    }
  }
}
