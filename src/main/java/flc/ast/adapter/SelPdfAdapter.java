/*
 * Shows MediaInfo rows for PDF documents with the name, the last-modified date (yyyy/MM/dd) with
 * the size, and a check icon for the selected item. SelPdfActivity flips isSelected on click and
 * redraws the affected rows, so this provider only reflects the flag.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.File;

import nvmax.xiaofei.avter.R;

import util.FileNameUtil;
import util.FileSizeUtil;
import util.TimeFormatUtil;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.media.MediaInfo;

public class SelPdfAdapter extends StkProviderMultiAdapter<MediaInfo> {

    public SelPdfAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(100));
        addItemProvider(new SelPdfItemProvider());
    }

    public class SelPdfItemProvider extends BaseItemProvider<MediaInfo> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sel_pdf;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MediaInfo item) {
            helper.setText(R.id.tvSelPdfItemName, item.getName());
            File file = FileNameUtil.getFileByPath(item.getPath());
            // When the path gives no File, -1 is handed to formatDate as the timestamp.
            long lastTime = file == null ? -1L : file.lastModified();
            helper.setText(R.id.tvSelPdfItemDesc, TimeFormatUtil.formatDate(lastTime, "yyyy/MM/dd") + "   " + FileSizeUtil.formatSize(item.getSize()));
            boolean selected = item.isSelected();
            // INVISIBLE keeps the icon's space, so the text does not move when the selection
            // changes.
            helper.getView(R.id.ivSelPdfItemSel).setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        }

    }
}
