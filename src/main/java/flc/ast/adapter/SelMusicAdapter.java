/*
 * Shows AudioBean rows with the name, a line holding the last-modified date (yyyy/MM/dd) and the
 * formatted size, and a check icon when the item is flagged as selected.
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
import stark.common.basic.media.bean.AudioBean;

public class SelMusicAdapter extends StkProviderMultiAdapter<AudioBean> {

    public SelMusicAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(100));
        addItemProvider(new SelMusicItemProvider());
    }

    public class SelMusicItemProvider extends BaseItemProvider<AudioBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sel_music;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, AudioBean item) {
            helper.setText(R.id.tvSelMusicItemName, item.getName());
            // The File is looked up from the path only to get its lastModified time. When no File
            // comes back, -1 is passed to the date formatter instead.
            File file = FileNameUtil.getFileByPath(item.getPath());
            long lastTime = file == null ? -1L : file.lastModified();
            helper.setText(R.id.tvSelMusicItemDesc, TimeFormatUtil.formatDate(lastTime, "yyyy/MM/dd") + "   " + FileSizeUtil.formatSize(item.getSize()));
            boolean selected = item.isSelected();
            // INVISIBLE rather than GONE keeps the icon's space, so the row does not shift when
            // the selection changes.
            helper.getView(R.id.ivSelMusicItemSel).setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        }

    }
}
