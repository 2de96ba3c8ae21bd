/*
 * Provides freehand drawing over a template image, given by the static sPaintPhoto resource id,
 * and saves the result as a PNG under /MyProduct. Four tool buttons switch between the pen size,
 * color palette, eraser and clear-all panels. One PenBrush serves every tool: pen and eraser keep
 * separate sizes in mPenSize and mEraserSize, and each tool click reapplies the matching size and
 * eraser flag to the brush. clearSelector runs before a tool opens its own panel, resetting every
 * button and panel and leaving eraser mode, while mCurrent tracks the chosen palette entry by
 * index.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jjhani.mebaz.R;
import com.vilyever.drawingview.brush.drawing.PenBrush;

import flc.ast.BaseAc;
import flc.ast.adapter.PenColorAdapter;
import flc.ast.bean.PenColorBean;
import flc.ast.databinding.ActivityCartoonPaintBinding;
import flc.ast.dialog.ClearDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class CartoonPaintActivity extends BaseAc<ActivityCartoonPaintBinding> {

    /**
     * Drawable resource id of the template; it is read in initData, so it has to be set before the
     * activity starts.
     */
    public static Integer sPaintPhoto;
    private List<PenColorBean> penColorBeans;
    private PenColorAdapter penColorAdapter;
    private PenBrush mPenBrush;
    private int mPenSize;
    private int mEraserSize;
    /**
     * Index of the highlighted palette entry; it starts at 0 to match the first color bean, which
     * is created already selected.
     */
    private int mCurrent;

    @Override
    public int onCreate() {
        return R.layout.activity_cartoon_paint;
    }

    @Override
    public void initView() {
        mCurrent = 0;
        penColorBeans = new ArrayList<>();
        mPenBrush = PenBrush.defaultBrush();
        mDataBinding.drawingView.setBrush(mPenBrush);
        // Both sizes start at 20 and the seek bars are moved to match; the seek bar listeners are
        // attached only afterwards, so these setProgress calls trigger no callbacks.
        mEraserSize = mPenSize = 20;
        mPenBrush.setSize(20);
        mDataBinding.sbEraser.setProgress(mEraserSize);
        mDataBinding.sbPen.setProgress(mPenSize);
        // Eight columns, so the sixteen colors lay out in two rows.
        mDataBinding.rvColor.setLayoutManager(new GridLayoutManager(this, 8));
        penColorAdapter = new PenColorAdapter();
        mDataBinding.rvColor.setAdapter(penColorAdapter);
        penColorAdapter.setOnItemClickListener(this);
        // Pen is the starting tool: its button is selected and its size bar shown, matching the
        // brush size just set.
        mDataBinding.ivPen.setSelected(true);
        mDataBinding.sbPen.setVisibility(View.VISIBLE);
        // ivBack gets its own listener, so its clicks go straight to onBackPressed without passing
        // through the fast-click check in onClick.
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.ivConfirm.setOnClickListener(this);
        mDataBinding.ivPen.setOnClickListener(this);
        mDataBinding.ivColor.setOnClickListener(this);
        mDataBinding.ivEraser.setOnClickListener(this);
        mDataBinding.ivClear.setOnClickListener(this);
        mDataBinding.ivClearContent.setOnClickListener(this);
        mDataBinding.sbPen.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The pen size is stored even while another tool is active, so choosing pen again
                // restores the last pen width.
                mPenSize = progress;
                mPenBrush.setSize(mPenSize);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        mDataBinding.sbEraser.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The eraser size is kept apart from the pen size and is reapplied the next time
                // the eraser tool is chosen.
                mEraserSize = progress;
                mPenBrush.setSize(mEraserSize);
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
        mDataBinding.ivPhoto.setImageResource(sPaintPhoto);
        getPenColorData();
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
    public void onClickCallback(View view) {
        // Each tool case first calls clearSelector, then selects its own button, shows its own
        // panel and reapplies a size; only ivEraser turns eraser mode back on after clearSelector
        // has turned it off.
        switch (view.getId()) {
            case R.id.ivConfirm:
                save();
                break;
            case R.id.ivClearContent:
                showClearDialog();
                break;
            case R.id.ivPen:
                clearSelector();
                mDataBinding.ivPen.setSelected(true);
                mDataBinding.llPen.setVisibility(View.VISIBLE);
                mPenBrush.setSize(mPenSize);
                break;
            case R.id.ivColor:
                clearSelector();
                mDataBinding.ivColor.setSelected(true);
                mDataBinding.rvColor.setVisibility(View.VISIBLE);
                mPenBrush.setSize(mPenSize);
                break;
            case R.id.ivEraser:
                clearSelector();
                mDataBinding.ivEraser.setSelected(true);
                mPenBrush.setIsEraser(true);
                mDataBinding.llEraser.setVisibility(View.VISIBLE);
                mPenBrush.setSize(mEraserSize);
                break;
            case R.id.ivClear:
                clearSelector();
                mDataBinding.ivClear.setSelected(true);
                mDataBinding.ivClearContent.setVisibility(View.VISIBLE);
                mPenBrush.setSize(mPenSize);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Unselects the previous entry by its stored index before marking the new one, so one
        // color stays marked; tapping the current entry unmarks it and marks it again. The palette
        // is shown after ivColor, whose clearSelector call has already left eraser mode, so the
        // new color draws as pen.
        penColorAdapter.getItem(mCurrent).selected = false;
        penColorAdapter.getItem(position).selected = true;
        mCurrent = position;
        mPenBrush.setColor(penColorAdapter.getItem(position).color);
        mPenBrush.setSize(mPenSize);
        penColorAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the brush to pen mode and hides every tool panel and the clear-content button;
     * callers then enable only the panel for the chosen tool.
     */
    private void clearSelector() {
        mPenBrush.setIsEraser(false);
        mDataBinding.ivPen.setSelected(false);
        mDataBinding.ivColor.setSelected(false);
        mDataBinding.ivEraser.setSelected(false);
        mDataBinding.ivClear.setSelected(false);
        mDataBinding.llPen.setVisibility(View.GONE);
        mDataBinding.rvColor.setVisibility(View.GONE);
        mDataBinding.llEraser.setVisibility(View.GONE);
        mDataBinding.ivClearContent.setVisibility(View.GONE);
    }

    private void getPenColorData() {
        // The list is cleared first so a repeated call does not duplicate the sixteen entries;
        // only the first is created selected, matching an mCurrent of 0.
        penColorBeans.clear();
        penColorBeans.add(new PenColorBean(Color.parseColor("#404040"), true));
        penColorBeans.add(new PenColorBean(Color.parseColor("#D8D8D8"), false));
        penColorBeans.add(new PenColorBean(Color.parseColor("#F88989"), false));
        penColorBeans.add(new PenColorBean(Color.parseColor("#EDA85F"), false));
        penColorBeans.add(new PenColorBean(Color.parseColor("#FAEE7A"), false));
        penColorBeans.add(new PenColorBean(Color.parseColor("#92DC66"), false));
        penColorBeans.add(new PenColorBean(Color.parseColor("#76C1B6"), false));
        penColorBeans.add(new PenColorBean(Color.parseColor("#3545C5"), false));
        penColorBeans.add(new PenColorBean(Color.parseColor("#BB54EF"), false));
        penColorBeans.add(new PenColorBean(Color.parseColor("#B34141"), false));
        penColorBeans.add(new PenColorBean(Color.parseColor("#44CB99"), false));
        penColorBeans.add(new PenColorBean(Color.parseColor("#99C6EF"), false));
        penColorBeans.add(new PenColorBean(Color.parseColor("#7E5C7F"), false));
        penColorBeans.add(new PenColorBean(Color.parseColor("#7D6638"), false));
        penColorBeans.add(new PenColorBean(Color.parseColor("#CA7D07"), false));
        penColorBeans.add(new PenColorBean(Color.parseColor("#078469"), false));

        penColorAdapter.setList(penColorBeans);
        // Applies the color at mCurrent, which is 0 on first load, so the brush starts with the
        // first palette color.
        mPenBrush.setColor(penColorAdapter.getItem(mCurrent).color);
    }

    private void showClearDialog() {
        ClearDialog clearDialog = new ClearDialog(mContext);
        // Clearing goes through a confirmation dialog; only onConfirm wipes the drawing view and
        // shows the success toast.
        clearDialog.title = getString(R.string.clear_paint_content);
        clearDialog.setListener(new ClearDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                mDataBinding.drawingView.clear();
                ToastUtils.showShort(R.string.clear_success_text);
            }
        });
        clearDialog.show();
    }

    private void save() {
        showDialog(getString(R.string.save_ing));
        // Hide the template photo so only the drawing is captured
        mDataBinding.ivPhoto.setVisibility(View.GONE);
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // Captures rlCanvas while the template photo is hidden.
                emitter.onNext(ImageUtils.view2Bitmap(mDataBinding.rlCanvas));
            }

            @Override
            public void accept(Bitmap bitmap) {
                // The template is shown again before the result is checked, so it comes back
                // whether the capture worked or not; a null bitmap skips saving and shows a
                // failure toast.
                mDataBinding.ivPhoto.setVisibility(View.VISIBLE);
                if (bitmap != null) {
                    saveImage(bitmap);
                    dismissDialog();
                } else {
                    dismissDialog();
                    ToastUtils.showLong(R.string.save_failure);
                }
            }
        });
    }

    private void saveImage(Bitmap bitmap) {
        // Writes a PNG to a generated path under /MyProduct and reports success or failure with a
        // long toast.
        ToastUtils.showLong(ImageUtils.save(bitmap, FileUtil.generateFilePath("/MyProduct", ".png"), Bitmap.CompressFormat.PNG) ? R.string.save_success_text2 : R.string.save_failure);
    }
}
