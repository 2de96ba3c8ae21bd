/*
 * Adapter that shows saved pictures from FolderBean paths through Glide, with the selection mark
 * gated by a list-wide mode flag.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jjhani.mebaz.R;

import flc.ast.bean.FolderBean;
import flc.ast.databinding.ItemRvHomeStyleBinding;

/**
 * Saved pictures; while selectable, each item shows whether it is selected.
 */
public class PhotoAdapter extends BaseQuickAdapter<FolderBean, BaseDataBindingHolder<ItemRvHomeStyleBinding>> {

    /**
     * When false, no row is marked even if its bean's selected flag is true, so those flags can
     * stay as they are. Toggling it takes effect only after the list is refreshed.
     */
    public boolean selectable;

    public PhotoAdapter() {
        super(R.layout.item_rv_home_style);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemRvHomeStyleBinding> holder, FolderBean item) {
        Glide.with(getContext()).load(item.path).into(holder.getDataBinding().ivImage);
        // Both the mode and the item's own flag must be true for the mark to show.
        holder.itemView.setSelected(selectable && item.selected);
    }
}
