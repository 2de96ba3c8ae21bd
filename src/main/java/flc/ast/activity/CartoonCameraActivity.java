/*
 * Camera screen for taking photos or recording video with torch, facing switch, filter sheet and
 * exposure controls. Camera options come from a listener: they are stored when the camera opens
 * and cleared on close or error, and the exposure bar only takes effect while they are present. A
 * taken photo is scaled to fit the screen area, placed in PicPreviewActivity.sBitmap, and that
 * screen opens. A video is written to a generated file whose path goes to
 * VideoPreviewActivity.sVideoPath. While recording, a Handler task counts seconds into
 * tvRecordTime, and the recording start and end callbacks switch between the recording and idle
 * layouts.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.jjhani.mebaz.R;
import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityCartoonCameraBinding;
import flc.ast.dialog.FilterDialog;

import java.io.File;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.ProgressConvertUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.WorkPathUtil;

public class CartoonCameraActivity extends BaseAc<ActivityCartoonCameraBinding> {
    /**
     * True means the exposure bar is hidden. The ivBright click flips it together with the bar's
     * visibility.
     */
    private Boolean mClickBright = true;
    /**
     * Torch state, flipped on every ivLight tap and also shown as the icon's selected state.
     */
    private boolean mIsSwitch;
    private CameraOptions mCameraOptions;
    private Handler mHandler;
    /**
     * Whole seconds recorded so far. It is reset to 0 by startRecordTime and raised once per tick.
     */
    private int mRecordTime;
    /**
     * Each run re-posts itself 1000 ms later, so the count keeps going until stopRecordTime
     * removes it. After 65 runs it shows getMmss(65000).
     */
    private final Runnable mUpdateRecordTimeTask = new Runnable() {
        @Override
        public void run() {
            mRecordTime++;
            mDataBinding.tvRecordTime.setText(TimeUtil.getMmss(mRecordTime * 1000L));
            mHandler.postDelayed(mUpdateRecordTimeTask, 1000);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_cartoon_camera;
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void initView() {
        // A Handler built with no arguments uses the looper of the thread that creates it, so the
        // timer task runs on the UI thread and may update views.
        mHandler = new Handler();
        clickBrightness();
        initCameraView();
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivBright.setOnClickListener(this);
        mDataBinding.tvShotVideo.setOnClickListener(this);
        mDataBinding.tvShotPic.setOnClickListener(this);
        mDataBinding.ivPicShot.setOnClickListener(this);
        mDataBinding.ivVideoShot.setOnClickListener(this);
        mDataBinding.rlVideoShoot.setOnClickListener(this);
        mDataBinding.ivLight.setOnClickListener(this);
        mDataBinding.ivReversal.setOnClickListener(this);
        mDataBinding.ivFilter.setOnClickListener(this);
        float maxProgress = mDataBinding.sbBright.getMaxProgress();
        float minProgress = mDataBinding.sbBright.getMinProgress();
        // This sets half of the span, not the midpoint between the ends. With min 0 and max 100 it
        // gives 50, but with min 10 and max 100 it gives 45.
        mDataBinding.sbBright.setProgress((maxProgress - minProgress) / 2);
        mDataBinding.sbBright.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Skips changes that do not come from the user, such as the setProgress call
                // above.
                if (!isFromUser) return;
                // The options stay null until the camera opens, and they are cleared again on an
                // error or when the camera closes.
                if (null != mCameraOptions) {
                    // The float progress is cut to an int and converted, using the bar's max as
                    // the scale, into a value within the camera's exposure correction limits.
                    float value = ProgressConvertUtil.progress2value((int) leftValue, mCameraOptions.getExposureCorrectionMinValue(), mCameraOptions.getExposureCorrectionMaxValue(), (int) view.getMaxProgress());
                    mDataBinding.cameraView.setExposureCorrection(value);
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
    }

    /**
     * Only onCameraOpened calls this. It gives the brightness controls the options they check
     * before acting.
     */
    private void updateOnCameraOpened(CameraOptions option) {
        mCameraOptions = option;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        // Taps that come too quickly after the last one are dropped before any action runs.
        if (FastClickUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivPicShot:
                clickTakePicture();
                break;
            case R.id.ivVideoShot:
                clickTakeVideo();
                break;
            case R.id.ivReversal:
                clickSwitchCamera();
                break;
            case R.id.ivFilter:
                showFilterDialog();
                break;
            case R.id.ivLight:
                clickFlash();
                break;
            case R.id.ivBright:
                // This branch toggles the bar directly and does not check the exposure support
                // that clickBrightness checks.
                if (mClickBright) {
                    mClickBright = false;
                    mDataBinding.sbBright.setVisibility(View.VISIBLE);
                } else {
                    mClickBright = true;
                    mDataBinding.sbBright.setVisibility(View.GONE);
                }
                break;
            case R.id.tvShotPic:
                // Photo mode only swaps which mark and shutter button are visible. No camera
                // setting is changed here.
                mDataBinding.markVideo.setVisibility(View.GONE);
                mDataBinding.ivVideoShot.setVisibility(View.GONE);
                mDataBinding.markPic.setVisibility(View.VISIBLE);
                mDataBinding.ivPicShot.setVisibility(View.VISIBLE);
                break;
            case R.id.tvShotVideo:
                mDataBinding.markPic.setVisibility(View.GONE);
                mDataBinding.ivPicShot.setVisibility(View.GONE);
                mDataBinding.markVideo.setVisibility(View.VISIBLE);
                mDataBinding.ivVideoShot.setVisibility(View.VISIBLE);
                break;
            case R.id.rlVideoShoot: {
                // rlVideoShoot is visible only while recording. Stopping leads to
                // onVideoRecordingEnd, which restores the idle layout.
                mDataBinding.cameraView.stopVideo();
                break;
            }
            default:
                super.onClick(view);
                break;
        }
    }

    private void clickBrightness() {
        // Does nothing until the camera has opened, and shows a tip instead when the device has no
        // exposure correction.
        if (null == mCameraOptions) return;
        if (!mCameraOptions.isExposureCorrectionSupported()) {
            ToastUtils.showShort(R.string.not_support_exposure_adjust_tip);
            return;
        }
        if (mDataBinding.sbBright.getVisibility() == View.VISIBLE) {
            mDataBinding.sbBright.setVisibility(View.GONE);
        } else {
            mDataBinding.sbBright.setVisibility(View.VISIBLE);
        }
    }

    private void clickSwitchCamera() {
        // Only moves between BACK and FRONT, so any other facing becomes BACK.
        if (mDataBinding.cameraView.getFacing() == Facing.BACK) {
            mDataBinding.cameraView.setFacing(Facing.FRONT);
        } else {
            mDataBinding.cameraView.setFacing(Facing.BACK);
        }
    }

    private void clickFlash() {
        mIsSwitch = !mIsSwitch;
        // TORCH keeps the light on steadily, so it also lights the preview and video instead of
        // firing only at capture.
        mDataBinding.cameraView.setFlash(mIsSwitch ? Flash.TORCH : Flash.OFF);
        mDataBinding.ivLight.setSelected(mIsSwitch);
    }

    private void clickTakePicture() {
        CameraView cameraView = mDataBinding.cameraView;
        // A second tap while a capture is still running is ignored.
        if (cameraView.isTakingPicture()) {
            return;
        }
        cameraView.takePicture();
    }

    private void clickTakeVideo() {
        String generatePath = WorkPathUtil.generateVideoFilePath(null);
        // With no path available, no recording is started.
        if (null == generatePath) return;
        CameraView cameraView = mDataBinding.cameraView;
        final File file = new File(generatePath);
        cameraView.takeVideo(file);
    }

    private void initCameraView() {
        // Binding the view to the activity lifecycle lets the camera open and close with the
        // screen, and that in turn fires onCameraOpened and onCameraClosed.
        mDataBinding.cameraView.setLifecycleOwner(this);
        int wWidth = DensityUtil.getWith(this);
        int wHeight = DensityUtil.getHeight(this);
        SizeSelector maxPreviewResolution = SizeSelectors.maxArea(wWidth * wHeight);
        // only picture sizes whose width equals the screen width
        SizeSelector maxStillSize = SizeSelectors.withFilter(size -> size.getWidth() == wWidth);
        // Both selectors must pass. On a 1080x2340 screen, a picture size must be exactly 1080
        // wide and at most 2,527,200 pixels in area.
        mDataBinding.cameraView.setPictureSize(SizeSelectors.and(maxPreviewResolution, maxStillSize));
        CameraView cameraView = mDataBinding.cameraView;
        cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onCameraError(@NonNull CameraException exception) {
                // Clearing the options makes exposure changes no-ops until the camera opens again.
                mCameraOptions = null;
            }

            @Override
            public void onCameraOpened(@NonNull CameraOptions options) {
                updateOnCameraOpened(options);
            }

            @Override
            public void onVideoRecordingEnd() {
                mDataBinding.markVideo.setVisibility(View.VISIBLE);
                mDataBinding.llMode.setVisibility(View.VISIBLE);
                mDataBinding.llTop.setVisibility(View.VISIBLE);
                mDataBinding.ivVideoShot.setVisibility(View.VISIBLE);
                mDataBinding.rlVideoShoot.setVisibility(View.GONE);
                // Removing the tick task stops the counter. The next recording starts again from
                // 0.
                stopRecordTime();
            }

            @Override
            public void onVideoRecordingStart() {
                mDataBinding.markVideo.setVisibility(View.GONE);
                mDataBinding.llMode.setVisibility(View.GONE);
                mDataBinding.llTop.setVisibility(View.GONE);
                mDataBinding.ivVideoShot.setVisibility(View.GONE);
                mDataBinding.rlVideoShoot.setVisibility(View.VISIBLE);
                // The counter restarts at 0 and shows its first tick one second after recording
                // starts.
                startRecordTime();
            }

            @Override
            public void onVideoTaken(@NonNull VideoResult result) {
                File file = result.getFile();
                if (file == null) {
                    // The only recording call here is takeVideo(File), so the file is expected to
                    // be set.
                    throw new RuntimeException("File is only available when takeVideo(File) is used.");
                }
                // Static hand-off that the preview screen reads after it starts.
                VideoPreviewActivity.sVideoPath = file.getPath();
                startActivity(VideoPreviewActivity.class);
            }

            @Override
            public void onCameraClosed() {
                mCameraOptions = null;
            }

            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                final Size originalSize = result.getSize();
                int previewWidth = originalSize.getWidth();
                int previewHeight = originalSize.getHeight();
                int maxWidth = DensityUtil.getWith(mContext);
                int maxHeight = DensityUtil.getHeight(mContext);
                // Sizes are compared by area only. A 3000x4000 result (12,000,000 px) is larger
                // than a 1080x2340 screen (2,527,200 px), so it is requested at exactly 1080x2340
                // even if the aspect ratio differs, while smaller results keep their own size.
                if (previewWidth * previewHeight > maxWidth * maxHeight) {
                    previewWidth = maxWidth;
                    previewHeight = maxHeight;
                }
                result.toBitmap(previewWidth, previewHeight, new BitmapCallback() {
                    @Override
                    public void onBitmapReady(@Nullable Bitmap sBitmap) {
                        // The bitmap may be null, and it is passed on unchanged.
                        PicPreviewActivity.sBitmap = sBitmap;
                        startActivity(PicPreviewActivity.class);
                    }
                });
            }
        });
    }

    private void stopRecordTime() {
        mHandler.removeCallbacks(mUpdateRecordTimeTask);
    }

    private void startRecordTime() {
        mRecordTime = 0;
        // Removing first keeps a second start from running two tick chains, which would count two
        // seconds per second.
        mHandler.removeCallbacks(mUpdateRecordTimeTask);
        mHandler.postDelayed(mUpdateRecordTimeTask, 1000);
    }

    private void showFilterDialog() {
        // Each tap builds a new sheet with a new listener tied to this activity.
        FilterDialog filterDialog = new FilterDialog(mContext);
        filterDialog.setListener(new CartoonFilterListener());
        filterDialog.show();
    }

    /**
     * Hands this screen to the filter sheet, which applies the picked filter to its camera.
     */
    public class CartoonFilterListener implements FilterDialog.FilterListener {
        public CartoonCameraActivity activity = CartoonCameraActivity.this;
    }
}
