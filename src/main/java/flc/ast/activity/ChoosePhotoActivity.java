/*
 * Lists the device's images in a three-column grid and lets the user check one. On confirm, it
 * passes that image's location to one of four editing screens, chosen by the static sEnterType.
 * Loading runs in the background through RxUtil and MediaLoader, and it is repeated on every
 * onResume, which resets the choice each time. The static sHasPermission decides whether the grid
 * or a no-permission image is shown; both statics are meant to be set before this screen appears.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jjhani.mebaz.R;
import com.stark.picselect.utils.MediaLoader;

import flc.ast.BaseAc;
import flc.ast.adapter.PhoneAlbumAdapter;
import flc.ast.databinding.ActivityChoosePhotoBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class ChoosePhotoActivity extends BaseAc<ActivityChoosePhotoBinding> {

    private String mPhotoPath;
    /**
     * Values 1 to 4 pick the destination screen in onClickCallback; any other value makes confirm
     * do nothing.
     */
    public static int sEnterType;
    public static boolean sHasPermission;
    private PhoneAlbumAdapter mPhoneAlbumAdapter;

    /**
     * Index of the checked item, kept in step with mPhotoPath. It is 0 at the start and again
     * after each reload.
     */
    private int mChoosePos = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_choose_photo;
    }

    @Override
    public void initData() {
        getPicData();
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mPhoneAlbumAdapter = new PhoneAlbumAdapter();
        mDataBinding.rvList.setAdapter(mPhoneAlbumAdapter);
        mPhoneAlbumAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Unchecks the previous item before checking the new one, so only one stays checked. On
        // the first tap this clears item 0, which is already unchecked; notifyDataSetChanged then
        // redraws both items.
        mPhoneAlbumAdapter.getItem(mChoosePos).setChecked(false);
        mPhoneAlbumAdapter.getItem(position).setChecked(true);
        mPhoneAlbumAdapter.notifyDataSetChanged();
        mPhotoPath = mPhoneAlbumAdapter.getItem(position).getPath();
        mChoosePos = position;
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivConfirm) {
            // mPhotoPath stays null until an item is tapped after the latest reload. Confirming
            // without a choice therefore only shows a hint.
            if (!TextUtils.isEmpty(mPhotoPath)) {
                switch (sEnterType) {
                    case 1:
                        // Only this destination gets the item's Uri instead of its file path. The
                        // item at mChoosePos is the same one whose path is held in mPhotoPath.
                        CartoonPicActivity.sPhotoPath = mPhoneAlbumAdapter.getItem(mChoosePos).getUri();
                        startActivity(CartoonPicActivity.class);
                        break;
                    case 2:
                        CartoonStickerActivity.sPhotoPath = mPhotoPath;
                        startActivity(CartoonStickerActivity.class);
                        break;
                    case 3:
                        CartoonFrameActivity.sPhotoPath = mPhotoPath;
                        startActivity(CartoonFrameActivity.class);
                        break;
                    case 4:
                        CartoonBackgroundActivity.sPhotoPath = mPhotoPath;
                        startActivity(CartoonBackgroundActivity.class);
                        break;
                    default:
                        break;
                }
            } else {
                ToastUtils.showShort(R.string.please_choose_photo_hint);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list so that images added while the screen was away appear. This also clears
        // the current selection.
        initData();
    }

    private void getPicData() {
        RxUtil.create(new RxUtil.Callback<List>() {
            @Override
            public void doBackground(ObservableEmitter<List> emitter) {
                emitter.onNext(MediaLoader.loadMedia(mContext, 1));
            }

            @Override
            public void accept(List list) {
                // The reloaded items are new and unchecked, so an earlier choice is dropped.
                mChoosePos = 0;
                mPhotoPath = null;
                // Without permission, the no-permission image replaces the grid even if the load
                // returned items. With permission, an empty or null result shows the no-data image
                // instead.
                if (sHasPermission) {
                    if (null != list && list.size() != 0) {
                        mPhoneAlbumAdapter.setList(list);
                        mDataBinding.rvList.setVisibility(View.VISIBLE);
                        mDataBinding.ivClear.setVisibility(View.GONE);
                    } else {
                        mDataBinding.rvList.setVisibility(View.GONE);
                        mDataBinding.ivClear.setImageResource(R.drawable.zanwushuju);
                        mDataBinding.ivClear.setVisibility(View.VISIBLE);
                    }
                } else {
                    mDataBinding.ivClear.setVisibility(View.VISIBLE);
                    mDataBinding.ivClear.setImageResource(R.drawable.aawuquanxian);
                    mDataBinding.rvList.setVisibility(View.GONE);
                }
            }
        });
    }

}
