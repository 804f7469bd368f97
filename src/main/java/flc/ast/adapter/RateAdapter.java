/*
 * Shows each MyRateBean as a text chip whose style depends on its selected flag: white text on
 * shape_speed_bg2 when selected, and black text on shape_speed_bg1 otherwise. Whoever owns the
 * list changes the flag and asks for the row to be redrawn.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyRateBean;

import nvmax.xiaofei.avter.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class RateAdapter extends StkProviderMultiAdapter<MyRateBean> {

    public RateAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(30));
        addItemProvider(new RateItemProvider());
    }

    public class RateItemProvider extends BaseItemProvider<MyRateBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_rate;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyRateBean item) {
            helper.setText(R.id.tvRateItemText, item.getText());
            // Both branches set the color and the background, so a recycled view never keeps the
            // previous item's style.
            if (item.selected) {
                helper.setTextColor(R.id.tvRateItemText, Color.WHITE);
                helper.setBackgroundResource(R.id.tvRateItemText, R.drawable.shape_speed_bg2);
            } else {
                helper.setTextColor(R.id.tvRateItemText, Color.BLACK);
                helper.setBackgroundResource(R.id.tvRateItemText, R.drawable.shape_speed_bg1);
            }
        }
    }
}
