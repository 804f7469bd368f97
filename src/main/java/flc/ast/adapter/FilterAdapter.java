/*
 * Adapter for filter chips, built like ColorAdapter but for MyFilterBean items; the name label
 * carries both the chip colour and the selection state.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyFilterBean;

import nvmax.xiaofei.avter.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Filter chips in their own colour; the selected one has blue text.
 */
public class FilterAdapter extends StkProviderMultiAdapter<MyFilterBean> {

    public FilterAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(50));
        addItemProvider(new FilterItemProvider());
    }

    public class FilterItemProvider extends BaseItemProvider<MyFilterBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_filter;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyFilterBean item) {
            helper.setText(R.id.tvFilterItemName, item.name);
            // The chip colour is painted behind the name label itself; an unreadable colour string
            // makes parseColor throw.
            helper.getView(R.id.tvFilterItemName).setBackgroundColor(Color.parseColor(item.color));
            // Text colour is written for selected and unselected items alike, so a reused row
            // never keeps the blue of the item it showed before.
            helper.setTextColor(R.id.tvFilterItemName, item.selected ? Color.parseColor("#015DFD") : Color.BLACK);
        }
    }
}
