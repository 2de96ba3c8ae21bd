/*
 * Adapter that loads each MediaItem's file path into its thumbnail with Glide and marks the
 * checked items.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jjhani.mebaz.R;
import com.stark.picselect.entity.MediaItem;

import flc.ast.databinding.ItemRvHomeStyleBinding;

/**
 * The device's pictures; the checked one is marked.
 */
public class PhoneAlbumAdapter extends BaseQuickAdapter<MediaItem, BaseDataBindingHolder<ItemRvHomeStyleBinding>> {

    public PhoneAlbumAdapter() {
        super(R.layout.item_rv_home_style);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemRvHomeStyleBinding> holder, MediaItem item) {
        // Glide loads the image asynchronously and replaces any earlier request on the same view,
        // so recycled rows do not keep old pictures.
        Glide.with(getContext()).load(item.getPath()).into(holder.getDataBinding().ivImage);
        // The checked state lives on the MediaItem, so the caller toggles it there and then
        // notifies the adapter so the row redraws.
        holder.itemView.setSelected(item.isChecked());
    }
}
