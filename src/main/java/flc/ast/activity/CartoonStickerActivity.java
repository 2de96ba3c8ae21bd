/*
 * Shows a chosen photo with a row of sticker thumbnails. Tapping a thumbnail decodes that item's
 * frameRes drawable and adds it to the sticker view layered over the photo. Saving captures the
 * flPhoto container, with the photo and its stickers, as one bitmap taken in a posted UI-thread
 * runnable, and writes it as a PNG. The photo path comes from the static sPhotoPath, which must be
 * set before the activity starts, as ChoosePhotoActivity does.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jjhani.mebaz.R;

import flc.ast.BaseAc;
import flc.ast.adapter.StickerAdapter;
import flc.ast.bean.FrameBean;
import flc.ast.databinding.ActivityCartoonStickerBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class CartoonStickerActivity extends BaseAc<ActivityCartoonStickerBinding> {

    private StickerAdapter mStickerAdapter;
    private List<FrameBean> mStickerBeans;
    /**
     * Set by the caller before this activity starts and read only in initData. Nothing here clears
     * it, so it keeps the last value across launches.
     */
    public static String sPhotoPath;

    @Override
    public int onCreate() {
        return R.layout.activity_cartoon_sticker;
    }

    @Override
    public void initData() {
        Glide.with(this).load(sPhotoPath).into(mDataBinding.ivImage);
        // Relies on initView having already created mStickerBeans and mStickerAdapter; without
        // them this call would throw a NullPointerException.
        getStickerData();
    }

    @Override
    public void initView() {
        mStickerBeans = new ArrayList<>();
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mStickerAdapter = new StickerAdapter();
        mDataBinding.rvList.setAdapter(mStickerAdapter);
        mStickerAdapter.setOnItemClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
    }

    /**
     * Appends ten fixed drawable pairs in display order and hands the list to the adapter. A
     * second call would add all ten entries again.
     */
    private void getStickerData() {
        mStickerBeans.add(new FrameBean(R.drawable.aatz1, R.drawable.sticker1));
        mStickerBeans.add(new FrameBean(R.drawable.aatz2, R.drawable.sticker2));
        mStickerBeans.add(new FrameBean(R.drawable.aatz3, R.drawable.sticker3));
        mStickerBeans.add(new FrameBean(R.drawable.aatz4, R.drawable.sticker4));
        mStickerBeans.add(new FrameBean(R.drawable.aatz4_2, R.drawable.sticker9));
        mStickerBeans.add(new FrameBean(R.drawable.aatz5, R.drawable.sticker5));
        mStickerBeans.add(new FrameBean(R.drawable.aatz6, R.drawable.sticker6));
        mStickerBeans.add(new FrameBean(R.drawable.aatz7, R.drawable.sticker7));
        mStickerBeans.add(new FrameBean(R.drawable.aatz8, R.drawable.sticker8));
        mStickerBeans.add(new FrameBean(R.drawable.aatz9, R.drawable.sticker10));
        mStickerAdapter.setList(mStickerBeans);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only frameRes of the tapped item is used, decoded from resources on the UI thread. Each
        // tap calls addSticker again, so tapping the same thumbnail twice adds it twice.
        mDataBinding.stickerView.addSticker(BitmapFactory.decodeResource(getResources(),
            mStickerAdapter.getItem(position).frameRes));
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivSave) {
            saveImg();
        }
    }

    @Override
    public void onClick(View v) {
        // Drops taps that FastClickUtil judges too close to the previous one. Back is handled
        // here, and every other view goes to the base class handler.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    /**
     * Shows a progress dialog, then captures and saves the image. accept dismisses the dialog
     * whether or not a bitmap arrived.
     */
    private void saveImg() {
        showDialog(getString(R.string.save_ing_text));
        // Hides the sticker editing aids first, so they are not drawn into the captured bitmap.
        mDataBinding.stickerView.setShowHelpToolFlag(false);
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // view2Bitmap works with views, so the capture is posted to the UI thread rather
                // than run on the background thread. It therefore runs after the current message,
                // once the flag change has already been made.
                mDataBinding.stickerView.post(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.flPhoto);
                        emitter.onNext(bitmap);
                    }
                });
            }

            @Override
            public void accept(Bitmap bitmap) {
                // A null bitmap skips both the save and the toast. Otherwise the toast reports
                // whether ImageUtils.save wrote the PNG to a path generated for the /MyWork
                // folder.
                if (bitmap != null) {
                    ToastUtils.showShort(ImageUtils.save(bitmap, FileUtil.generateFilePath("/MyWork", ".png"), Bitmap.CompressFormat.PNG) ? R.string.save_success_text1 : R.string.save_failure_text);
                }
                dismissDialog();
            }
        });
    }
}
