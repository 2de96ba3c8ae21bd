/*
 * Presents a bottom dialog with a horizontal list of camera filters. Tapping one highlights it and
 * sets it on the preview of the hosting camera activity. initView wires the close button and
 * creates the adapter before getFilterData fills it. The filter is reached through the registered
 * listener: it is cast to the activity's listener type to get the activity's camera view.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jjhani.mebaz.R;
import com.otaliastudios.cameraview.filter.Filter;
import com.otaliastudios.cameraview.filter.Filters;
import com.stark.camera.kit.filter.customfilter.CartoonFilter;

import flc.ast.activity.CartoonCameraActivity;
import flc.ast.adapter.FilterAdapter;
import flc.ast.bean.FilterBean;
import flc.ast.databinding.DialogFilterStyleBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;

public class FilterDialog extends BaseSmartDialog<DialogFilterStyleBinding> {

    public FilterDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Filled by getFilterData. Each call appends another nine entries.
     */
    private List<FilterBean> mFilterBeanList = new ArrayList<>();

    /**
     * Created in initView, which is why getFilterData can only run after the adapter exists.
     */
    private FilterAdapter mFilterAdapter;

    /**
     * Labels come from R.array.filters by position, so that array needs at least eight entries.
     * Only the first entry starts out selected.
     */
    private void getFilterData() {
        String[] filtersArray = getContext().getResources().getStringArray(R.array.filters);
        mFilterBeanList.add(new FilterBean(filtersArray[0], Filters.NONE.newInstance(), R.drawable.filters1, true));
        mFilterBeanList.add(new FilterBean(filtersArray[1], Filters.CROSS_PROCESS.newInstance(), R.drawable.filters2, false));
        mFilterBeanList.add(new FilterBean(filtersArray[2], Filters.BLACK_AND_WHITE.newInstance(), R.drawable.filters3, false));
        mFilterBeanList.add(new FilterBean(filtersArray[3], Filters.BRIGHTNESS.newInstance(), R.drawable.filters4, false));
        mFilterBeanList.add(new FilterBean(filtersArray[4], Filters.CONTRAST.newInstance(), R.drawable.filters5, false));
        mFilterBeanList.add(new FilterBean(filtersArray[5], Filters.LOMOISH.newInstance(), R.drawable.filters6, false));
        mFilterBeanList.add(new FilterBean(filtersArray[6], Filters.DOCUMENTARY.newInstance(), R.drawable.filters7, false));
        mFilterBeanList.add(new FilterBean(filtersArray[7], Filters.FILL_LIGHT.newInstance(), R.drawable.filters8, false));
        // The ninth entry takes its label from a string resource instead of the array and uses a
        // custom cartoon filter.
        mFilterBeanList.add(new FilterBean(getContext().getString(R.string.cartoon_text), new CartoonFilter(), R.drawable.filters9, false));
        // The adapter gets the same list instance.
        mFilterAdapter.setList(mFilterBeanList);
    }

    @Override
    public void initView(View view) {
        mDataBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Filters scroll side by side.
        mDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mFilterAdapter = new FilterAdapter();
        mDataBinding.rvFilter.setAdapter(mFilterAdapter);

        mFilterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Redraws the list only when the selection moves, so tapping the current item
                // again does not refresh the list but still reapplies its filter.
                if (mFilterAdapter.selectPos != position) {
                    mFilterAdapter.selectPos = position;
                    mFilterAdapter.notifyDataSetChanged();
                }
                // With no listener the tap only changes the highlight. When set, the listener must
                // be a CartoonCameraActivity.CartoonFilterListener or the cast throws.
                if (listener != null) {
                    // Apply the chosen filter to the camera preview of the hosting activity
                    Filter filter = mFilterAdapter.getData().get(position).filter;
                    ((CartoonCameraActivity.CartoonFilterListener) listener).activity.mDataBinding.cameraView.setFilter(filter);
                }
            }
        });
        // Runs last, after the adapter is attached to the RecyclerView.
        getFilterData();
    }

    @Override
    public int getGravity() {
        // Anchors the dialog to the bottom of the screen.
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_filter_style;
    }

    private FilterListener listener;

    public void setListener(FilterListener listener) {
        this.listener = listener;
    }

    /**
     * Declares no methods; setListener accepts any implementation, but the click handler casts it
     * to the camera activity's listener type.
     */
    public interface FilterListener {

    }
}
