/*
 * Concrete binding whose root is a ScrollView rather than a LinearLayout. mapBindings gathers the
 * root and six id-mapped views into a seven-slot array, the private constructor casts them into
 * the inherited fields, and invalidateAll queues a rebind. With no variables or observables,
 * executeBindings only clears the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jjhani.mebaz.R;

// Binds fragment_cartoon.xml: slot 0 is the root, slots 1..6 the views below.
public class FragmentCartoonBindingImpl extends FragmentCartoonBinding  {

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.container, 1);
    viewIdMap.put(R.id.ivCartoonBackground, 2);
    viewIdMap.put(R.id.ivCartoonFrame, 3);
    viewIdMap.put(R.id.ivCartoonSticker, 4);
    viewIdMap.put(R.id.ivMyWork, 5);
    viewIdMap.put(R.id.ivPicToCartoon, 6);
  }

  /**
   * The initial -1 keeps hasPendingBindings true until the first executeBindings runs.
   */
  public long mDirtyFlags = -1L;
  public FragmentCartoonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 7 is root slot 0 plus the six mapped views in slots 1..6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
  }
  private FragmentCartoonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The later root cast expects a ScrollView, so a different root element in the XML would throw
    // ClassCastException during construction.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    ((ScrollView) bindings[0]).setTag(null);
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
    // No fields are observed, so this never asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
