/*
 * Lets the user place a photo, whose path comes from the static sPhotoPath, under one of nine
 * overlay frames picked from a horizontal list, then saves the combined view as a PNG. initView
 * builds the adapter and wires the listeners. initData fills the list and shows the first overlay.
 * Item clicks swap the overlay and move the adapter's selectedItem. The save button renders
 * flContainer to a bitmap and writes it to a generated path under /MyWork.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jjhani.mebaz.R;

import flc.ast.BaseAc;
import flc.ast.adapter.FrameAdapter;
import flc.ast.bean.FrameBean;
import flc.ast.databinding.ActivityCartoonFrameBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class CartoonFrameActivity extends BaseAc<ActivityCartoonFrameBinding> {

    /**
     * Must hold a path Glide can load before initData runs, because getFrameData reads it with no
     * check.
     */
    public static String sPhotoPath;
    private List<FrameBean> mFrameBeans;
    private FrameAdapter mFrameAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_cartoon_frame;
    }

    @Override
    public void initView() {
        mFrameBeans = new ArrayList<>();
        mDataBinding.rvFrame.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mFrameAdapter = new FrameAdapter();
        mDataBinding.rvFrame.setAdapter(mFrameAdapter);
        mFrameAdapter.setOnItemClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getFrameData();
    }

    @Override
    public void onClick(View v) {
        // Clicks inside the fast-click window are dropped entirely; ivBack leaves through
        // onBackPressed and every other view is handed to the base class.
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

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Shows the tapped item's frameRes in the overlay image view and records that item as
        // selectedItem; notifyDataSetChanged rebinds every row so each can redraw against the new
        // selection.
        mDataBinding.frameView.getModelImgView().setImageResource(mFrameAdapter.getItem(position).frameRes);
        mFrameAdapter.selectedItem = mFrameAdapter.getItem(position);
        mFrameAdapter.notifyDataSetChanged();
    }

    private void getFrameData() {
        // Nine fixed resource pairs; only frameRes is read in this class, to show the overlay.
        mFrameBeans.add(new FrameBean(R.drawable.aaxk1, R.drawable.aax1));
        mFrameBeans.add(new FrameBean(R.drawable.aaxk2, R.drawable.aax2));
        mFrameBeans.add(new FrameBean(R.drawable.aaxk3, R.drawable.aax3));
        mFrameBeans.add(new FrameBean(R.drawable.aaxk4, R.drawable.aax4));
        mFrameBeans.add(new FrameBean(R.drawable.aaxk5, R.drawable.aax5));
        mFrameBeans.add(new FrameBean(R.drawable.aaxk6, R.drawable.aax6));
        mFrameBeans.add(new FrameBean(R.drawable.aaxk7, R.drawable.aax7));
        mFrameBeans.add(new FrameBean(R.drawable.aaxk8, R.drawable.aax8));
        mFrameBeans.add(new FrameBean(R.drawable.aaxk9, R.drawable.aax9));
        mFrameAdapter.setList(mFrameBeans);
        // Item 0 becomes both the shown overlay and the selected item, so the screen opens with a
        // frame already applied.
        mDataBinding.frameView.getModelImgView().setImageResource(mFrameAdapter.getItem(0).frameRes);
        Glide.with(this).load(sPhotoPath).into(mDataBinding.frameView.getTfImgView());
        mFrameAdapter.selectedItem = mFrameAdapter.getItem(0);
    }

    private void saveImg() {
        showDialog(getString(R.string.save_ing_text));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // Renders the whole flContainer view rather than a single image view, so the saved
                // picture matches what is on screen.
                emitter.onNext(ImageUtils.view2Bitmap(mDataBinding.flContainer));
            }

            @Override
            public void accept(Bitmap bitmap) {
                if (bitmap != null) {
                    // A null bitmap shows no toast, but the progress dialog is dismissed in either
                    // case.
                    ToastUtils.showShort(ImageUtils.save(bitmap, FileUtil.generateFilePath("/MyWork", ".png"), Bitmap.CompressFormat.PNG) ? R.string.save_success_text1 : R.string.save_failure_text);
                }
                dismissDialog();
            }
        });
    }
}
