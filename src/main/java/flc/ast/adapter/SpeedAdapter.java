/*
 * Shows each MySpeedBean as a text chip: white text on shape_speed_bg2 when the bean is selected,
 * and black text on shape_speed_bg1 otherwise. It uses the same styling as RateAdapter, with its
 * own layout and view ids.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MySpeedBean;

import nvmax.xiaofei.avter.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SpeedAdapter extends StkProviderMultiAdapter<MySpeedBean> {

    public SpeedAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(50));
        addItemProvider(new SpeedItemProvider());
    }

    public class SpeedItemProvider extends BaseItemProvider<MySpeedBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_speed;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MySpeedBean item) {
            helper.setText(R.id.tvSpeedItemText, item.getText());
            // Both branches set the color and the background, so recycled views do not keep
            // another item's look.
            if (item.selected) {
                helper.setTextColor(R.id.tvSpeedItemText, Color.WHITE);
                helper.setBackgroundResource(R.id.tvSpeedItemText, R.drawable.shape_speed_bg2);
            } else {
                helper.setTextColor(R.id.tvSpeedItemText, Color.BLACK);
                helper.setBackgroundResource(R.id.tvSpeedItemText, R.drawable.shape_speed_bg1);
            }
        }
    }
}
