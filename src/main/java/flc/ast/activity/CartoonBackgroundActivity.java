/*
 * Screen that puts a photo over a chosen background and saves the result as a PNG. The caller sets
 * sPhotoPath before opening it, and that photo loads into ivPhoto. A horizontal list offers ten
 * backgrounds, and tapping one shows it in ivBackground and marks it as the selected item. A seek
 * bar sets an equal dp margin on all four sides of the photo. Save draws flContainer to a bitmap
 * in the background and writes it to a generated /MyWork path. getBackgroundData uses
 * mFrameAdapter, so initView must run before initData.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jjhani.mebaz.R;

import flc.ast.BaseAc;
import flc.ast.adapter.FrameAdapter;
import flc.ast.bean.FrameBean;
import flc.ast.databinding.ActivityCartoonBackgroundBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class CartoonBackgroundActivity extends BaseAc<ActivityCartoonBackgroundBinding> {

    /**
     * Static hand-off from the screen that opens this one. It is read only in getBackgroundData,
     * so it must be set before this activity starts.
     */
    public static String sPhotoPath;
    /**
     * The same list is handed to the adapter through setList, so an adapter position is also an
     * index into this list.
     */
    private List<FrameBean> mBackgroundBeans;
    private FrameAdapter mFrameAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_cartoon_background;
    }

    @Override
    public void initData() {
        getBackgroundData();
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mFrameAdapter = new FrameAdapter();
        mDataBinding.rvList.setAdapter(mFrameAdapter);
        mFrameAdapter.setOnItemClickListener(this);
        mDataBinding.sbMargin.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The cast only works while ivPhoto sits in a FrameLayout, and changing its parent
                // in the layout would throw ClassCastException here.
                FrameLayout.LayoutParams marginLayoutParams = (FrameLayout.LayoutParams) mDataBinding.ivPhoto.getLayoutParams();
                float margin = progress;
                // Progress is treated as dp on every side. For example, progress 10 gives a 10dp
                // margin, which is 30px on a screen whose density is 3.
                marginLayoutParams.setMargins(SizeUtils.dp2px(margin), SizeUtils.dp2px(margin), SizeUtils.dp2px(margin), SizeUtils.dp2px(margin));
                mDataBinding.ivPhoto.setLayoutParams(marginLayoutParams);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        mDataBinding.ivSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        // Every click except ivBack, including ivSave, goes on to super.onClick, and ivSave's
        // action is handled in onClickCallback.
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
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivSave:
                saveBackground();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The list and the adapter share indexes, so position picks the tapped bean directly.
        Glide.with(this).load(mBackgroundBeans.get(position).frameRes).into(mDataBinding.ivBackground);
        mFrameAdapter.selectedItem = mBackgroundBeans.get(position);
        // Refreshing every row clears the highlight on the old selection and draws it on the new
        // one.
        mFrameAdapter.notifyDataSetChanged();
    }

    /**
     * Builds ten fixed beans and starts with the first one both shown and marked selected, so the
     * preview and the list highlight agree before any tap.
     */
    private void getBackgroundData() {
        mBackgroundBeans = new ArrayList<>();
        mBackgroundBeans.add(new FrameBean(R.drawable.aaxbj1, R.drawable.aabj1));
        mBackgroundBeans.add(new FrameBean(R.drawable.aaxbj2, R.drawable.aabj2));
        mBackgroundBeans.add(new FrameBean(R.drawable.aaxbj3, R.drawable.aabj3));
        mBackgroundBeans.add(new FrameBean(R.drawable.aaxbj4, R.drawable.aabj4));
        mBackgroundBeans.add(new FrameBean(R.drawable.aaxbj5, R.drawable.aabj5));
        mBackgroundBeans.add(new FrameBean(R.drawable.aaxbj6, R.drawable.aabj6));
        mBackgroundBeans.add(new FrameBean(R.drawable.aaxbj7, R.drawable.aabj7));
        mBackgroundBeans.add(new FrameBean(R.drawable.aaxbj8, R.drawable.aabj8));
        mBackgroundBeans.add(new FrameBean(R.drawable.aaxbj9, R.drawable.aabj9));
        mBackgroundBeans.add(new FrameBean(R.drawable.aaxbj10, R.drawable.aabj10));
        mFrameAdapter.setList(mBackgroundBeans);
        mFrameAdapter.setOnItemClickListener(this);
        Glide.with(this).load(sPhotoPath).into(mDataBinding.ivPhoto);
        Glide.with(this).load(mBackgroundBeans.get(0).frameRes).into(mDataBinding.ivBackground);
        mFrameAdapter.selectedItem = mBackgroundBeans.get(0);
    }

    private void saveBackground() {
        // The dialog stays open until accept runs, which dismisses it whether the save worked or
        // not.
        showDialog(getString(R.string.save_ing_text));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // What gets saved is flContainer as it is drawn now, including the current margin
                // setting.
                emitter.onNext(ImageUtils.view2Bitmap(mDataBinding.flContainer));
            }

            @Override
            public void accept(Bitmap bitmap) {
                // When the bitmap is null, no toast appears and only the dialog is closed.
                if (null != bitmap) {
                    // Picks the success or failure message from the boolean that ImageUtils.save
                    // returns for the new .png path.
                    ToastUtils.showShort(ImageUtils.save(bitmap, FileUtil.generateFilePath("/MyWork", ".png"), Bitmap.CompressFormat.PNG) ? R.string.save_success_text1 : R.string.save_failure_text);
                }
                dismissDialog();
            }
        });
    }
}
