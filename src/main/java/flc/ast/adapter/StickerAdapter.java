/*
 * Adapter that shows each sticker's thumbnail from FrameBean.thumb in the item_sticker_style
 * layout and keeps no selection state.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jjhani.mebaz.R;

import flc.ast.bean.FrameBean;
import flc.ast.databinding.ItemStickerStyleBinding;

public class StickerAdapter extends BaseQuickAdapter<FrameBean, BaseDataBindingHolder<ItemStickerStyleBinding>> {

    public StickerAdapter() {
        super(R.layout.item_sticker_style);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemStickerStyleBinding> holder, FrameBean item) {
        // Only the thumbnail is drawn; frameRes is not read in this adapter.
        holder.getDataBinding().ivSticker.setImageResource(item.thumb);
    }
}
