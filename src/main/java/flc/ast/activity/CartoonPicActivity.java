/*
 * Turns the photo at the static sPhotoPath into a cartoon look. initData loads the photo into a
 * GPUImageView and installs a GPUImageToonFilter. The line-size seek bar changes that same filter
 * instance in place and requests a redraw. The save button captures the filtered render and writes
 * it as a PNG under /MyWork.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jjhani.mebaz.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityCartoonPicBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Shows sPhotoPath in a GPU image view with a toon filter, adjusts that filter from the line-size seek
 * bar and saves the rendered result as a PNG.
 */
public class CartoonPicActivity extends BaseAc<ActivityCartoonPicBinding> {

    /**
     * Parsed as a Uri in initData, so it must be set before the activity starts.
     */
    public static String sPhotoPath;

    @Override
    public int onCreate() {
        return R.layout.activity_cartoon_pic;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.sbLineSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The cast needs the view's current filter to be the GPUImageToonFilter installed
                // in initData; requestRender then asks the view to redraw with the new line size.
                GPUImageToonFilter filter = (GPUImageToonFilter) mDataBinding.gpuImageView.getFilter();
                filter.setLineSize(calLineSize(progress));
                mDataBinding.gpuImageView.requestRender();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public void initData() {
        mDataBinding.gpuImageView.setImage(Uri.parse(sPhotoPath));
        mDataBinding.gpuImageView.setFilter(new GPUImageToonFilter());
    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivSave) {
            saveImg();
        }
    }

    // Maps seek bar progress 0-100 to a line size of 0-5
    private float calLineSize(int progress) {
        // Float arithmetic avoids integer truncation: progress 40 gives 5 * 40 / 100 = 2.0, and
        // progress 1 gives 0.05 instead of 0.
        return 0f + 5f * progress / 100;
    }

    private void saveImg() {
        showDialog(getString(R.string.save_ing_text));
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                boolean result = false;
                try {
                    // capture reads back the filtered image, so the saved PNG includes the toon
                    // effect; if it is interrupted, result stays false and the failure toast is
                    // shown.
                    result = ImageUtils.save(mDataBinding.gpuImageView.capture(), FileUtil.generateFilePath("/MyWork", ".png"), Bitmap.CompressFormat.PNG);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                emitter.onNext(result);
            }

            @Override
            public void accept(Boolean aBoolean) {
                dismissDialog();
                // A null result is treated the same as false and reports failure.
                ToastUtils.showShort(aBoolean == null || !aBoolean ? getString(R.string.save_failure_text) : getString(R.string.save_success_text1));
            }
        });
    }
}
