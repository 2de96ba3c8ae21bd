/*
 * Shows the files in the app's internal MyProduct folder as a three-column grid and lets the user
 * manage them. A plain tap opens the file full screen. After the edit toggle, taps flip each
 * item's selected flag, and the bottom bar offers select all, copy to the public album, and delete
 * after confirmation. The flags mClickEdit and mClickSelAll record what the next tap on the edit
 * and select-all buttons will do, and they are kept in step with the button states. initState
 * returns the screen to browse mode and runs after each reload and each save.
 */
package flc.ast.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jjhani.mebaz.R;
import com.king.image.imageviewer.ImageViewerActivity;
import com.king.image.imageviewer.ViewerSpec;
import com.king.image.imageviewer.loader.GlideImageLoader;

import flc.ast.BaseAc;
import flc.ast.adapter.PhotoAdapter;
import flc.ast.bean.FolderBean;
import flc.ast.databinding.ActivityMyProductBinding;
import flc.ast.dialog.ClearDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileP2pUtil;

public class MyProductActivity extends BaseAc<ActivityMyProductBinding> {

    private PhotoAdapter mPhotoAdapter;
    /**
     * Reused across reloads: getMyProductData clears and refills it, then hands it to the adapter.
     */
    private List<FolderBean> mFolderBeanList;
    /**
     * true means the next edit tap enters selection mode; false means it leaves it.
     */
    private boolean mClickEdit = true;
    /**
     * true means the next select-all tap selects everything. hasSelectorAll recomputes it after
     * single toggles.
     */
    private boolean mClickSelAll = true;

    @Override
    public int onCreate() {
        return R.layout.activity_my_product;
    }

    @Override
    public void initData() {
        getMyProductData();
    }

    @Override
    public void initView() {
        mFolderBeanList = new ArrayList<>();
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mPhotoAdapter = new PhotoAdapter();
        mDataBinding.rvList.setAdapter(mPhotoAdapter);
        mPhotoAdapter.setOnItemClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivEdit.setOnClickListener(this);
        mDataBinding.ivSelectorAll.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.ivDelete.setOnClickListener(this);
    }

    /**
     * Guards save and delete, returning true as soon as one selected item is found.
     */
    private boolean hasSelector() {
        for (FolderBean bean : mPhotoAdapter.getData()) {
            if (bean.selected) {
                return true;
            }
        }
        return false;
    }

    /**
     * Syncs the select-all button with the items after a single toggle. With three items and two
     * selected, one is unselected, so the button shows unselected and the next tap selects all.
     * Once all three are selected, the next tap clears them. An empty list counts as all selected.
     */
    private void hasSelectorAll() {
        boolean hasNotSelector = false;
        for (FolderBean bean : mPhotoAdapter.getData()) {
            if (!bean.selected) {
                hasNotSelector = true;
            }
        }
        if (hasNotSelector) {
            mClickSelAll = true;
            mDataBinding.ivSelectorAll.setSelected(false);
        } else {
            mClickSelAll = false;
            mDataBinding.ivSelectorAll.setSelected(true);
        }
    }

    /**
     * Sets every item's flag to isSelected, then redraws the whole grid once.
     */
    private void selectAll(boolean isSelected) {
        for (FolderBean bean : mPhotoAdapter.getData()) {
            if (isSelected) {
                if (!bean.selected) {
                    bean.selected = true;
                }
            } else {
                if (bean.selected) {
                    bean.selected = false;
                }
            }
        }
        mPhotoAdapter.notifyDataSetChanged();
    }

    /**
     * Copies each selected file from private storage to the public album through FileP2pUtil and
     * shows one success toast per selected file, for example three toasts for three files. It then
     * returns to browse mode and clears the selection.
     */
    private void saveAlbum() {
        for (FolderBean bean : mPhotoAdapter.getData()) {
            if (bean.selected) {
                FileP2pUtil.copyPrivateImgToPublic(mContext, bean.path);
                ToastUtils.showShort(R.string.save_success);
            }
        }
        initState();
    }

    /**
     * Deletes each selected file by its path, then reloads through initData. That rebuilds the
     * list from the folder and resets the screen state.
     */
    private void deleteFiles() {
        for (FolderBean bean : mPhotoAdapter.getData()) {
            if (bean.selected) {
                FileUtils.delete(bean.path);
            }
        }
        initData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // In selection mode, a tap flips that item's flag and refreshes the select-all button;
        // otherwise it opens the viewer.
        if (mPhotoAdapter.selectable) {
            mPhotoAdapter.getItem(position).selected = !mPhotoAdapter.getItem(position).selected;
            mPhotoAdapter.notifyDataSetChanged();
            hasSelectorAll();
        } else {
            // ViewerSpec.INSTANCE is one shared object, so its fields are set again before each
            // launch. listData holds just this file's path, so the viewer shows only this image.
            ViewerSpec imageViewer = ViewerSpec.INSTANCE;
            String path = mPhotoAdapter.getItem(position).path;
            imageViewer.listData = null;
            imageViewer.imageLoader = null;
            imageViewer.theme = R.style.ImageViewerTheme;
            imageViewer.orientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
            List images = new ArrayList<>();
            images.add(path);
            imageViewer.listData = images;
            imageViewer.imageLoader = new GlideImageLoader();
            Intent intent = new Intent(this, ImageViewerActivity.class);
            // With a tapped view, the viewer opens with a shared-element transition named
            // shared_element from that view; without one, it uses the custom in and out
            // animations.
            ActivityOptionsCompat options = null != view ? ActivityOptionsCompat.makeSceneTransitionAnimation(this, view, "shared_element") : ActivityOptionsCompat.makeCustomAnimation(this, R.anim.iv_anim_in, R.anim.iv_anim_out);
            startActivity(intent, options.toBundle());
        }
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivEdit:
                // Edit mode can be entered or left only when the grid holds items. Otherwise a
                // hint is shown and the mode stays unchanged.
                if (mPhotoAdapter.getData() != null && mPhotoAdapter.getData().size() != 0) {
                    if (mClickEdit) {
                        mClickEdit = false;
                        mDataBinding.ivEdit.setSelected(true);
                        mDataBinding.llBottom.setVisibility(View.VISIBLE);
                        mPhotoAdapter.selectable = true;
                    } else {
                        mClickEdit = true;
                        mDataBinding.ivEdit.setSelected(false);
                        mDataBinding.llBottom.setVisibility(View.INVISIBLE);
                        mPhotoAdapter.selectable = false;
                        // Leaving edit mode clears every selection, so no flag carries over into
                        // browse mode.
                        selectAll(false);
                    }
                } else {
                    ToastUtils.showShort(R.string.no_data_modify_text);
                }
                // Redraws even when the list is empty; in the leaving case, selectAll has already
                // redrawn.
                mPhotoAdapter.notifyDataSetChanged();
                break;
            case R.id.ivSelectorAll:
                // The button state and mClickSelAll flip together, so the next tap does the
                // opposite.
                if (mClickSelAll) {
                    mClickSelAll = false;
                    mDataBinding.ivSelectorAll.setSelected(true);
                    selectAll(true);
                } else {
                    mClickSelAll = true;
                    mDataBinding.ivSelectorAll.setSelected(false);
                    selectAll(false);
                }
                break;
            case R.id.ivSave:
                if (hasSelector()) {
                    saveAlbum();
                } else {
                    ToastUtils.showShort(R.string.choose_photo_text);
                }
                break;
            case R.id.ivDelete:
                if (hasSelector()) {
                    // Files are deleted only when the dialog's confirm callback fires.
                    ClearDialog clearDialog = new ClearDialog(mContext);
                    clearDialog.title = getString(R.string.delete_choose_title);
                    clearDialog.setListener(new ClearDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            deleteFiles();
                        }
                    });
                    clearDialog.show();
                } else {
                    ToastUtils.showShort(R.string.choose_photo_text);
                }
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    private void getMyProductData() {
        mFolderBeanList.clear();
        // When the folder does not exist, updating the adapter, switching the empty view and
        // calling initState are all skipped.
        if (FileUtils.isFileExists(PathUtils.getInternalAppFilesPath() + "/MyProduct")) {
            List<File> files = FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath() + "/MyProduct");
            for (File file : files) {
                mFolderBeanList.add(new FolderBean(file.getPath(), false));
            }
            mPhotoAdapter.setList(mFolderBeanList);
            // mFolderBeanList is never null here; the size alone picks between the empty view and
            // the grid.
            if (null != mFolderBeanList && mFolderBeanList.size() != 0) {
                mDataBinding.llEmpty.setVisibility(View.GONE);
                mDataBinding.rvList.setVisibility(View.VISIBLE);
            } else {
                mDataBinding.llEmpty.setVisibility(View.VISIBLE);
                mDataBinding.rvList.setVisibility(View.GONE);
            }
            initState();
        }
    }

    /**
     * Resets to browse mode: hides the bottom bar, unselects both buttons and clears every item
     * flag. It also sets both flags, so the next taps enter edit mode and select all.
     */
    private void initState() {
        mDataBinding.llBottom.setVisibility(View.GONE);
        mDataBinding.ivEdit.setSelected(false);
        mDataBinding.ivSelectorAll.setSelected(false);
        selectAll(false);
        mClickSelAll = true;
        mClickEdit = true;
        mPhotoAdapter.selectable = false;
    }

}
