/*
 * Concrete binding that finds the camera layout's seventeen views once and passes them to the
 * abstract parent. mapBindings fills an eighteen-slot array from the root, placing each view by
 * viewIdMap, and the private constructor casts each slot. Here the root is a RelativeLayout,
 * unlike the other screens. No variables are bound, so a rebind only clears the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jjhani.mebaz.R;

// Binds activity_cartoon_camera.xml: slot 0 is the root, slots 1..17 the views below.
public class ActivityCartoonCameraBindingImpl extends ActivityCartoonCameraBinding  {

  /**
   * Id-to-slot table for mapBindings. Slot numbers 1 to 17 must line up with the constructor
   * casts, so adding a view means updating the table, the slot count and the casts together.
   */
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.cameraView, 1);
    viewIdMap.put(R.id.ivBack, 2);
    viewIdMap.put(R.id.ivBright, 3);
    viewIdMap.put(R.id.ivFilter, 4);
    viewIdMap.put(R.id.ivLight, 5);
    viewIdMap.put(R.id.ivPicShot, 6);
    viewIdMap.put(R.id.ivReversal, 7);
    viewIdMap.put(R.id.ivVideoShot, 8);
    viewIdMap.put(R.id.llMode, 9);
    viewIdMap.put(R.id.llTop, 10);
    viewIdMap.put(R.id.markPic, 11);
    viewIdMap.put(R.id.markVideo, 12);
    viewIdMap.put(R.id.rlVideoShoot, 13);
    viewIdMap.put(R.id.sbBright, 14);
    viewIdMap.put(R.id.tvRecordTime, 15);
    viewIdMap.put(R.id.tvShotPic, 16);
    viewIdMap.put(R.id.tvShotVideo, 17);
  }

  /**
   * All bits set at first; invalidateAll in the constructor sets it to 1.
   */
  public long mDirtyFlags = -1L;
  public ActivityCartoonCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 slots: the root at index 0 and seventeen views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, viewIdMap));
  }
  /**
   * Each cast must match the element type in the layout, such as CameraView at 1 and RangeSeekBar
   * at 14, or construction throws ClassCastException.
   */
  private ActivityCartoonCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.otaliastudios.cameraview.CameraView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[12]
        , (android.widget.RelativeLayout) bindings[13]
        , (com.jaygoo.widget.RangeSeekBar) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        );
    ((RelativeLayout) bindings[0]).setTag(null);
    // Stores this binding on the root so it can be found from the view later.
    setRootTag(root);
    // Sets the dirty flag and asks for a rebind on the next frame.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Guarded by this lock because a rebind can be requested on one thread and run on another.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag means a rebind is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id without storing anything, as the layout has no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so changes never trigger a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The only work a rebind does is clearing the flag.
      mDirtyFlags = 0;
    }
  }
}
