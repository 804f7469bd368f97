/*
 * Adapter that shows each path as a thumbnail loaded by Glide into ivImageItemImg.
 * SelVideoActivity uses it for both its image list and its video list.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import nvmax.xiaofei.avter.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Thumbnails of media paths.
 */
public class ImageAdapter extends StkProviderMultiAdapter<String> {

    public ImageAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(100));
        addItemProvider(new ImageItemProvider());
    }

    public class ImageItemProvider extends BaseItemProvider<String> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_image;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, String item) {
            // Glide loads off the main thread and can take a frame from a video file, so this one
            // provider serves both image and video paths; the context comes from the adapter.
            Glide.with(getContext()).load(item).into(((ImageView) helper.getView(R.id.ivImageItemImg)));
        }
    }
}
