/*
 * Shows files as rows with a Glide thumbnail loaded from the file path, the media duration as
 * mm:ss, the file name and the last-modified date. A StkSingleSpanProvider built with 200 is
 * registered next to the one item provider, which uses view type 1.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.File;

import nvmax.xiaofei.avter.R;

import util.TimeFormatUtil;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

public class EditRecordAdapter extends StkProviderMultiAdapter<File> {

    public EditRecordAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(200));
        addItemProvider(new EditRecordItemProvider());
    }

    public class EditRecordItemProvider extends BaseItemProvider<File> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_edit_record;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, File item) {
            // MediaUtil reads the duration from the path again each time a row is bound. The date
            // is the file's lastModified time formatted as yyyy-MM-dd.
            Glide.with(getContext()).load(item.getPath()).into(((ImageView) helper.getView(R.id.ivEditRecordItemImg)));
            helper.setText(R.id.tvEditRecordItemTime, TimeUtil.getMmss(MediaUtil.getDuration(item.getPath())));
            helper.setText(R.id.tvEditRecordItemName, item.getName());
            helper.setText(R.id.tvEditRecordItemDate, TimeFormatUtil.formatDate(item.lastModified(), "yyyy-MM-dd"));
        }

    }
}
