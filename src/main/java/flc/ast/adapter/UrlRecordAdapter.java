/*
 * Shows each URL string as a single text row, with a StkSingleSpanProvider built with 50
 * registered next to the item provider of view type 1.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import nvmax.xiaofei.avter.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class UrlRecordAdapter extends StkProviderMultiAdapter<String> {

    public UrlRecordAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(50));
        addItemProvider(new UrlRecordItemProvider());
    }

    public class UrlRecordItemProvider extends BaseItemProvider<String> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_url_record;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, String item) {
            // The string is shown exactly as stored, with no trimming or formatting.
            helper.setText(R.id.tvUrlRecordItemText, item);
        }

    }
}
