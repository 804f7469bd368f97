package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import nvmax.xiaofei.avter.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

/**
 * Shows video paths as rows with a Glide thumbnail and an mm:ss duration, and shows an add icon
 * only on the row whose position equals itemCount minus one.
 */
public class SplitAdapter extends StkProviderMultiAdapter<String> {
    /**
     * The adapter never updates this itself; its owner must keep it equal to the list size. Left
     * at 0, the check compares -1 with each position, so no row shows the add icon.
     */
    public int itemCount = 0;

    public SplitAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(100));
        addItemProvider(new SplitItemProvider());
    }

    public class SplitItemProvider extends BaseItemProvider<String> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_split;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, String item) {
            Glide.with(getContext()).load(item).into(((ImageView) helper.getView(R.id.ivSplitItemImg)));
            // MediaUtil reads the duration from the file again on every bind.
            helper.setText(R.id.tvSplitItemTime, TimeUtil.getMmss(MediaUtil.getDuration(item)));
            // the add icon is shown only on the last item
            boolean isLastItem = itemCount - 1 == helper.getAdapterPosition();
            // With itemCount 3, only the row at position 2 gets the icon, and the others are set
            // to GONE so they take up no space.
            helper.getView(R.id.ivSplitItemAdd).setVisibility(isLastItem ? View.VISIBLE : View.GONE);
        }

    }
}
