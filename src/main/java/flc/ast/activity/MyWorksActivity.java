/*
 * Shows the files found in the app's internal MyWork folder as a three-column grid. The user can
 * switch into an edit mode to tick items one by one or all at once, then either delete them after
 * a confirmation dialog or copy them to the public album. getMyWorksData rebuilds the list from
 * disk in initData and again after each deletion, then initState drops back out of edit mode. The
 * edit state lives in mClickEdit, mClickSelAll, the adapter's selectable field and each
 * FolderBean's selected field. The paths that change it go through selectAll or call
 * notifyDataSetChanged so the grid redraws. Outside edit mode, tapping an item opens it in a
 * full-screen image viewer.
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
import flc.ast.databinding.ActivityMyWorksBinding;
import flc.ast.dialog.ClearDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileP2pUtil;

public class MyWorksActivity extends BaseAc<ActivityMyWorksBinding> {

    /**
     * Grid adapter; its selectable field decides whether a tap ticks an item or opens the viewer.
     */
    private PhotoAdapter mPhotoAdapter;
    /**
     * Created once in initView, then cleared and refilled by getMyWorksData with one unselected
     * bean per listed file.
     */
    private List<FolderBean> mFolderBeanList;
    /**
     * True means the next tap on the edit button enters edit mode; false means edit mode is on.
     */
    private boolean mClickEdit = true;
    /**
     * True means the next tap on select-all ticks every item. hasSelectorAll resets it to true as
     * soon as any item is unticked by hand.
     */
    private boolean mClickSelAll = true;

    //读取 MyWork 文件夹中的作品
    private void getMyWorksData() {
        // Clearing first stops items from doubling when the folder is read again after a delete.
        // If the folder does not exist, the method stops here and leaves the views as they are.
        mFolderBeanList.clear();
        if (FileUtils.isFileExists(PathUtils.getInternalAppFilesPath() + "/MyWork")) {
            List<File> files = FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath() + "/MyWork");
            for (File file : files) {
                // Each bean is keyed by the file's path, which deleteFiles, saveAlbum and the
                // viewer all use later.
                mFolderBeanList.add(new FolderBean(file.getPath(), false));
            }
            mPhotoAdapter.setList(mFolderBeanList);
            // An empty folder shows the no-data image in place of the grid.
            if (mFolderBeanList == null || mFolderBeanList.size() == 0) {
                mDataBinding.ivNoData.setVisibility(View.VISIBLE);
                mDataBinding.rvWorks.setVisibility(View.GONE);
            } else {
                mDataBinding.ivNoData.setVisibility(View.GONE);
                mDataBinding.rvWorks.setVisibility(View.VISIBLE);
            }
            // Leaves edit mode, so a reload after a deletion starts with nothing ticked.
            initState();
        }
    }

    /**
     * Keeps the select-all button in step with the items. For example, with three items and two
     * ticked, isNotSelAll becomes true, so the button shows off and the next tap selects all. With
     * every item ticked, or with no items, the button shows on and the next tap clears.
     */
    private void hasSelectorAll() {
        boolean isNotSelAll = false;
        for (FolderBean folderBean : mPhotoAdapter.getData()) {
            if (!folderBean.selected) {
                isNotSelAll = true;
            }
        }
        if (isNotSelAll) {
            mClickSelAll = true;
            mDataBinding.ivSelectorAll.setSelected(false);
        } else {
            mClickSelAll = false;
            mDataBinding.ivSelectorAll.setSelected(true);
        }
    }

    //是否有选中的文件
    private boolean hasSelector() {
        // Stops at the first ticked item. Delete and save both use this check to demand at least
        // one selection.
        boolean isHas = false;
        for (FolderBean folderBean : mPhotoAdapter.getData()) {
            if (folderBean.selected) {
                isHas = true;
                break;
            }
        }
        return isHas;
    }

    /**
     * Resets to view mode: hides the edit bar, clears both toggle buttons, unticks every item and
     * turns off adapter selection, so the next taps enter edit mode and select all.
     */
    private void initState() {
        mDataBinding.llEdit.setVisibility(View.GONE);
        mDataBinding.ivEdit.setSelected(false);
        mDataBinding.ivSelectorAll.setSelected(false);
        selectAll(false);
        mClickSelAll = true;
        mClickEdit = true;
        mPhotoAdapter.selectable = false;
    }


    /**
     * The result of each delete is not checked. Re-reading the folder through initData makes the
     * grid show whatever files remain and resets edit mode.
     */
    private void deleteFiles() {
        for (FolderBean folderBean : mPhotoAdapter.getData()) {
            if (folderBean.selected) {
                FileUtils.delete(folderBean.path);
            }
        }
        initData();
    }

    private void saveAlbum() {
        for (FolderBean folderBean : mPhotoAdapter.getData()) {
            if (folderBean.selected) {
                // Shows one toast per copied file, so saving three items shows the success message
                // three times. The copy result is not checked.
                FileP2pUtil.copyPrivateImgToPublic(mContext, folderBean.path);
                ToastUtils.showShort(R.string.save_success);
            }
        }
        initState();
    }

    @Override
    public void initView() {
        // getMyWorksData needs both the list and the adapter, so they are created here before
        // initData runs.
        mFolderBeanList = new ArrayList<>();
        mDataBinding.rvWorks.setLayoutManager(new GridLayoutManager(mContext, 3));
        mPhotoAdapter = new PhotoAdapter();
        mDataBinding.rvWorks.setAdapter(mPhotoAdapter);
        // The activity itself listens for item taps and for all five buttons.
        mPhotoAdapter.setOnItemClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivEdit.setOnClickListener(this);
        mDataBinding.ivSelectorAll.setOnClickListener(this);
        mDataBinding.ivDelete.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getMyWorksData();
    }

    @Override
    public void onClick(View v) {
        // Drops the tap when FastClickUtil reports a fast click, so a double tap does not toggle a
        // state twice.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivDelete:
                // Files are removed only in onConfirm; dismissing the dialog leaves them
                // untouched.
                if (hasSelector()) {
                    ClearDialog dialog = new ClearDialog(mContext);
                    dialog.title = getString(R.string.delete_choose_title);
                    dialog.setListener(new ClearDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            deleteFiles();
                        }
                    });
                    dialog.show();
                } else {
                    ToastUtils.showShort(R.string.choose_photo_text);
                }
                break;
            case R.id.ivEdit:
                // Edit mode can be toggled only when the grid has items; otherwise a toast
                // explains that there is nothing to modify.
                if (mPhotoAdapter.getData() != null && mPhotoAdapter.getData().size() != 0) {
                    if (mClickEdit) {
                        mClickEdit = false;
                        mDataBinding.ivEdit.setSelected(true);
                        mDataBinding.llEdit.setVisibility(View.VISIBLE);
                        mPhotoAdapter.selectable = true;
                    } else {
                        mClickEdit = true;
                        mDataBinding.ivEdit.setSelected(false);
                        // Leaving edit mode here uses INVISIBLE, which keeps the bar's space,
                        // whereas initState uses GONE.
                        mDataBinding.llEdit.setVisibility(View.INVISIBLE);
                        mPhotoAdapter.selectable = false;
                        //结束状态后，所有 selected 为 false
                        selectAll(false);
                    }
                } else {
                    ToastUtils.showShort(R.string.no_data_modify_text);
                }
                // Redraws so PhotoAdapter picks up the new selectable value.
                mPhotoAdapter.notifyDataSetChanged();
                break;
            case R.id.ivSelectorAll:
                // mClickSelAll alternates, so taps switch between ticking every item and clearing
                // every item.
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
            default:
                // Other view ids go to the base class handler.
                super.onClick(v);
                break;
        }
    }

    //设置选中
    private void selectAll(boolean selectAll) {
        // The redundant checks only write changed values. On an empty list the loop does nothing
        // and the grid is still refreshed.
        for (FolderBean folderBean : mPhotoAdapter.getData()) {
            if (selectAll) {
                if (!folderBean.selected) {
                    folderBean.selected = true;
                }
            } else {
                if (folderBean.selected) {
                    folderBean.selected = false;
                }
            }
        }
        mPhotoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        ViewerSpec imageViewer = ViewerSpec.INSTANCE;
        // In edit mode a tap flips that item's tick and re-syncs the select-all button. Otherwise
        // it opens the image viewer.
        if (mPhotoAdapter.selectable) {
            mPhotoAdapter.getItem(position).selected = !mPhotoAdapter.getItem(position).selected;
            mPhotoAdapter.notifyDataSetChanged();
            hasSelectorAll();
        } else {
            String url = mPhotoAdapter.getItem(position).path;
            ArrayList list = new ArrayList<>();
            // ViewerSpec.INSTANCE is a single shared object, so its fields are reset and refilled
            // before each launch. This makes the viewer show only the tapped file.
            imageViewer.listData = null;
            imageViewer.imageLoader = null;
            imageViewer.theme = R.style.ImageViewerTheme;
            imageViewer.orientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
            list.add(url);
            imageViewer.listData = list;
            imageViewer.imageLoader = new GlideImageLoader();
            Intent intent = new Intent(this, ImageViewerActivity.class);
            // With no source view it falls back to the custom in and out animations. Otherwise the
            // tapped cell drives a shared-element transition named "shared_element".
            ActivityOptionsCompat options = view == null ? ActivityOptionsCompat.makeCustomAnimation(this, R.anim.iv_anim_in, R.anim.iv_anim_out) : ActivityOptionsCompat.makeSceneTransitionAnimation(this, view, "shared_element");
            startActivity(intent, options.toBundle());
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_my_works;
    }

}
