/*
 * Shows each MyToolBean as an icon and a name row. ToolActivity fills it with filtered search
 * results and routes clicks by the bean's type.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyToolBean;

import nvmax.xiaofei.avter.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ToolAdapter extends StkProviderMultiAdapter<MyToolBean> {

    public ToolAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(70));
        addItemProvider(new ToolItemProvider());
    }

    public class ToolItemProvider extends BaseItemProvider<MyToolBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_tool;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyToolBean item) {
            // getIcon returns a drawable resource id, such as R.drawable.pdf from ToolActivity's
            // catalog.
            helper.setImageResource(R.id.ivToolItemIcon, item.getIcon());
            helper.setText(R.id.tvToolItemName, item.name);
        }
    }
}
