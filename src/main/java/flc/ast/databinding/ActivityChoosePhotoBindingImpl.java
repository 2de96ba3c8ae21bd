/*
 * Builds the concrete binding for one layout. The public constructor has mapBindings collect the
 * root and four id-mapped views into an array, and the private constructor casts them into the
 * parent's final fields. The dirty flag then cycles from invalidateAll through requestRebind to
 * executeBindings. The layout has no variables, so that cycle only sets and clears mDirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jjhani.mebaz.R;

// Binds activity_choose_photo.xml: slot 0 is the root, slots 1..4 the views below.
public class ActivityChoosePhotoBindingImpl extends ActivityChoosePhotoBinding  {

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.ivBack, 1);
    viewIdMap.put(R.id.ivClear, 2);
    viewIdMap.put(R.id.ivConfirm, 3);
    viewIdMap.put(R.id.rvList, 4);
  }

  /**
   * Starting at -1 sets every bit, so the binding counts as pending even before the constructor's
   * invalidateAll narrows the flag to 0x1.
   */
  public long mDirtyFlags = -1L;
  public ActivityChoosePhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 5 is the root in slot 0 plus the four mapped views, so adding a view needs
    // a new viewIdMap entry and a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }
  private ActivityChoosePhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type in the XML, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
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
      // Zeroing the flag is all a rebind does here, and hasPendingBindings then reports false.
      mDirtyFlags = 0;
    }
  }
}
