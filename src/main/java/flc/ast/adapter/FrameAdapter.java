/*
 * Adapter that fills a thumbnail list from FrameBean.thumb and marks the entry that is
 * selectedItem.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jjhani.mebaz.R;

import flc.ast.bean.FrameBean;
import flc.ast.databinding.ItemRvHomeStyleBinding;

/**
 * Frame or background thumbnails; the one in use is marked.
 */
public class FrameAdapter extends BaseQuickAdapter<FrameBean, BaseDataBindingHolder<ItemRvHomeStyleBinding>> {

    /**
     * Compared by reference, so only the same object held in the list is marked. While it is null,
     * nothing is marked.
     */
    public FrameBean selectedItem;

    public FrameAdapter() {
        super(R.layout.item_rv_home_style);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemRvHomeStyleBinding> holder, FrameBean item) {
        // Only the thumbnail is drawn; frameRes is not read here.
        holder.getDataBinding().ivImage.setImageResource(item.thumb);
        holder.itemView.setSelected(item == selectedItem);
    }
}
