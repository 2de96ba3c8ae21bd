/*
 * Serves as a menu screen with four photo entry points and a link to saved works. Each photo
 * button first asks for image access. Once access is granted, it records an entry type as static
 * state on ChoosePhotoActivity and opens that activity. The works button opens MyWorksActivity
 * directly. Any click is acted on only when FastClickUtil.isFastClick returns false.
 */
package flc.ast.fragment;

import android.view.View;

import com.jjhani.mebaz.R;

import flc.ast.activity.ChoosePhotoActivity;
import flc.ast.activity.MyWorksActivity;
import flc.ast.databinding.FragmentCartoonBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class CartoonFragment extends BaseNoModelFragment<FragmentCartoonBinding> {


    @Override
    public int onCreate() {
        return R.layout.fragment_cartoon;
    }

    @Override
    public void initView() {
        // Hands the activity and the container view to EventStatProxy.
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.container);
        // The fragment itself is the listener, so every click arrives in onClickCallback.
        mDataBinding.ivPicToCartoon.setOnClickListener(this);
        mDataBinding.ivCartoonSticker.setOnClickListener(this);
        mDataBinding.ivCartoonFrame.setOnClickListener(this);
        mDataBinding.ivCartoonBackground.setOnClickListener(this);
        mDataBinding.ivMyWork.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        if (!FastClickUtil.isFastClick()) {
            switch (view.getId()) {
                // The photo buttons map to entry types as follows: picture to cartoon is 1,
                // sticker is 2, frame is 3 and background is 4.
                case R.id.ivPicToCartoon:
                    choosePhoto(1);
                    break;
                case R.id.ivCartoonSticker:
                    choosePhoto(2);
                    break;
                case R.id.ivCartoonFrame:
                    choosePhoto(3);
                    break;
                case R.id.ivCartoonBackground:
                    choosePhoto(4);
                    break;
                // Opening saved works needs no permission request.
                case R.id.ivMyWork:
                    startActivity(MyWorksActivity.class);
                    break;
            }
        }
    }

    private void choosePhoto(int enterType) {
        // Asks for a custom permission string, with a resource text explaining the request.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.pic_req_tips))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        // The static fields must be set before startActivity, since they carry the
                        // entry type to the new screen. No handling is defined if access is
                        // refused.
                        ChoosePhotoActivity.sHasPermission = true;
                        ChoosePhotoActivity.sEnterType = enterType;
                        startActivity(ChoosePhotoActivity.class);
                    }
                }).request();
    }

}
