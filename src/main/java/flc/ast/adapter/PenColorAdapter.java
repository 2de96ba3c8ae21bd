/*
 * Adapter that paints each row's swatch with the bean's color and marks rows whose selected flag
 * is set.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jjhani.mebaz.R;

import flc.ast.bean.PenColorBean;

public class PenColorAdapter extends BaseQuickAdapter<PenColorBean, BaseViewHolder> {

    public PenColorAdapter() {
        super(R.layout.item_pen_color);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PenColorBean item) {
        // setBackgroundColor takes a color int, not a resource id, so color must hold an ARGB
        // value.
        holder.setBackgroundColor(R.id.vColor, item.color);
        // More than one row shows as marked if several beans are flagged.
        holder.itemView.setSelected(item.selected);
    }
}
