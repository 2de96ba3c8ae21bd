/*
 * Abstract binding for the camera layout that holds its seventeen views as final fields: a
 * CameraView, a RangeSeekBar, text views, layouts and two plain Views.
 * ActivityCartoonCameraBindingImpl passes them in layout order, and the parent keeps the root
 * view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jaygoo.widget.RangeSeekBar;
import com.otaliastudios.cameraview.CameraView;

public abstract class ActivityCartoonCameraBinding extends ViewDataBinding {

  /**
   * Camera preview view from the otaliastudios CameraView library.
   */
  @NonNull public final CameraView cameraView;
  @NonNull public final TextView ivBack;
  @NonNull public final TextView ivBright;
  @NonNull public final TextView ivFilter;
  @NonNull public final TextView ivLight;
  @NonNull public final TextView ivPicShot;
  @NonNull public final TextView ivReversal;
  @NonNull public final TextView ivVideoShot;
  @NonNull public final LinearLayout llMode;
  @NonNull public final LinearLayout llTop;
  /**
   * markPic and markVideo are typed only as View, so view-specific methods need a cast.
   */
  @NonNull public final View markPic;
  @NonNull public final View markVideo;
  @NonNull public final RelativeLayout rlVideoShoot;
  /**
   * RangeSeekBar from the jaygoo widget library, not the platform SeekBar, so its listener API
   * differs.
   */
  @NonNull public final RangeSeekBar sbBright;
  @NonNull public final TextView tvRecordTime;
  @NonNull public final TextView tvShotPic;
  @NonNull public final TextView tvShotVideo;

  /**
   * Parameter order matches the field order and the casts in the Impl constructor. Reordering one
   * side assigns views to the wrong fields.
   */
  public ActivityCartoonCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView cameraView,
      TextView ivBack,
      TextView ivBright,
      TextView ivFilter,
      TextView ivLight,
      TextView ivPicShot,
      TextView ivReversal,
      TextView ivVideoShot,
      LinearLayout llMode,
      LinearLayout llTop,
      View markPic,
      View markVideo,
      RelativeLayout rlVideoShoot,
      RangeSeekBar sbBright,
      TextView tvRecordTime,
      TextView tvShotPic,
      TextView tvShotVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
    this.ivBack = ivBack;
    this.ivBright = ivBright;
    this.ivFilter = ivFilter;
    this.ivLight = ivLight;
    this.ivPicShot = ivPicShot;
    this.ivReversal = ivReversal;
    this.ivVideoShot = ivVideoShot;
    this.llMode = llMode;
    this.llTop = llTop;
    this.markPic = markPic;
    this.markVideo = markVideo;
    this.rlVideoShoot = rlVideoShoot;
    this.sbBright = sbBright;
    this.tvRecordTime = tvRecordTime;
    this.tvShotPic = tvShotPic;
    this.tvShotVideo = tvShotVideo;
  }
}
