/*
 * List adapter that draws each FilterBean's icon and name and marks one row by its index.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jjhani.mebaz.R;

import flc.ast.bean.FilterBean;

/**
 * Camera filters; the entry at selectPos is marked.
 */
public class FilterAdapter extends BaseQuickAdapter<FilterBean, BaseViewHolder> {

    /**
     * Index of the marked row. convert reads it only when a row is bound, so after changing it the
     * owner must refresh the list.
     */
    public int selectPos = 0;

    public FilterAdapter() {
        super(R.layout.item_filter);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FilterBean item) {
        holder.setImageResource(R.id.ivIcon, item.icon);
        holder.setText(R.id.tvName, item.name);
        // The mark follows selectPos, not FilterBean.selected.
        holder.itemView.setSelected(getItemPosition(item) == selectPos);
    }
}
