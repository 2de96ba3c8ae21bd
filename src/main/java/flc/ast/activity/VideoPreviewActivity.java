/*
 * Plays the video at the static sVideoPath in a GSY player. It pauses in onPause and runs the play
 * logic again in onResume, and a save button copies the file to public storage. onDestroy releases
 * the player and then deletes the file at sVideoPath, so that path works as a temporary file owned
 * by this screen. Saving has to happen before the user leaves. Of the many VideoAllCallBack
 * methods, only onPlayError acts, showing a toast.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.jjhani.mebaz.R;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityVideoPreviewBinding;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileP2pUtil;

//视频预览
public class VideoPreviewActivity extends BaseAc<ActivityVideoPreviewBinding> implements VideoAllCallBack {
    /**
     * Must be set before launch, since initView hands it to the player. The file is deleted in
     * onDestroy.
     */
    public static String sVideoPath;
    private StandardGSYVideoPlayer videoPlayer;

    @Override
    public int onCreate() {
        return R.layout.activity_video_preview;
    }

    @Override
    public void initView() {
        videoPlayer = mDataBinding.gsyVideoPlayer;
        videoPlayer.setUp(sVideoPath, true, null, "");
        // The player's own title and back button are hidden; the layout's ivBack handles going
        // back.
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.startPlayLogic();
        videoPlayer.setVideoAllCallBack(this);

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        // Save is handled here, not in onClick; a tap on ivSave falls into onClick's default
        // branch.
        if (v.getId() == R.id.ivSave) {
            saveVideo();
        }
    }

    private void saveVideo() {
        // The copy result is not checked; the success toast is shown either way.
        FileP2pUtil.copyPrivateVideoToPublic(mContext, sVideoPath);
        ToastUtils.showShort(R.string.save_success_text);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing here and calling startPlayLogic in onResume ties playback to whether the screen
        // is visible.
        videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.startPlayLogic();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The file is released and deleted only when initView has created the player; the null
        // check skips both otherwise.
        if (videoPlayer != null) {
            videoPlayer.release();
            if (sVideoPath != null) {
                // Deleting the source here means it cannot be saved once this screen is gone.
                FileUtils.delete(sVideoPath);
            }
        }
    }

    @Override
    public void onStartPrepared(String url, Object... objects) {

    }

    @Override
    public void onPrepared(String url, Object... objects) {

    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {

    }

    @Override
    public void onClickStartError(String url, Object... objects) {

    }

    @Override
    public void onClickStop(String url, Object... objects) {

    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickResume(String url, Object... objects) {

    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {

    }

    @Override
    public void onAutoComplete(String url, Object... objects) {

    }

    @Override
    public void onComplete(String url, Object... objects) {

    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {

    }

    public void onEnterSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {

    }

    @Override
    public void onPlayError(String url, Object... objects) {
        // The one callback with behaviour; it tells the user playback failed.
        ToastUtils.showShort(R.string.error_play);
    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {

    }

    @Override
    public void onClickBlank(String url, Object... objects) {

    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {

    }
}
