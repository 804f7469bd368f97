/*
 * Grid adapter for text colour swatches; ColorItemProvider draws each MyColorBean under view type
 * 1.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyColorBean;

import nvmax.xiaofei.avter.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Text colour swatches; the selected one shows its mark.
 */
public class ColorAdapter extends StkProviderMultiAdapter<MyColorBean> {

    public ColorAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(50));
        addItemProvider(new ColorItemProvider());
    }

    public class ColorItemProvider extends BaseItemProvider<MyColorBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_color;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyColorBean item) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot read, so
            // each bean's colour must be a valid colour string such as #RRGGBB.
            helper.getView(R.id.ivColorItemColor).setBackgroundColor(Color.parseColor(item.getColor()));
            // Visibility is set on both branches because rows are reused. INVISIBLE rather than
            // GONE keeps the mark's space, so swatches do not shift when the selection changes.
            helper.getView(R.id.ivColorItemSel).setVisibility(item.selected ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
