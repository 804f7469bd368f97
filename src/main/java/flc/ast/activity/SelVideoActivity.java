/*
 * Picker screen for one media file. The static kind, set by whoever starts the screen, decides two
 * things: whether images or videos are listed, and which screen receives the tapped path. The list
 * is built in RxUtil's doBackground and handed to accept, which fills a three-column grid or, when
 * nothing was found, shows the no-data text instead. Each destination gets the path through its
 * own static field before it is started.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.ImageAdapter;
import flc.ast.databinding.ActivitySelVideoBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import nvmax.xiaofei.avter.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.MediaInfo;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.RxUtil;

/**
 * Lists the device's videos (images for kind 11) and opens the screen of the chosen kind with the
 * tapped file.
 */
public class SelVideoActivity extends BaseAc<ActivitySelVideoBinding> {
    /**
     * Set by the caller before launch: 1-6 edit tools, 7 play, 8 compress, 9 convert, 10 GIF,
     * 11 compress an image, 12 extract audio.
     */
    public static int kind;
    /**
     * Holds the loaded paths; the click handler reads the tapped one back by its position.
     */
    private ImageAdapter mediaAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_video;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivSelVideoBack.setOnClickListener(view -> finish());
        mDataBinding.rvSelVideoList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mediaAdapter = new ImageAdapter();
        mDataBinding.rvSelVideoList.setAdapter(mediaAdapter);
        // The activity itself handles taps, which arrive in onItemClickCallback.
        mediaAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        RxUtil.create(new RxUtil.Callback<List<String>>() {
            @Override
            public void doBackground(ObservableEmitter<List<String>> emitter) {
                List<String> paths = new ArrayList<>();
                // Only kind 11 lists images; every other value, including unlisted ones, lists
                // videos. Only each MediaInfo's path is kept.
                for (MediaInfo info : kind == 11 ? MediaLoader.loadImage() : MediaLoader.loadVideo()) {
                    paths.add(info.getPath());
                }
                emitter.onNext(paths);
            }

            @Override
            public void accept(List<String> paths) {
                mediaAdapter.setList(paths);
                // The two views swap on emptiness: with no paths the grid is hidden and the
                // no-data text shows, otherwise the reverse.
                mDataBinding.rvSelVideoList.setVisibility(paths.isEmpty() ? View.GONE : View.VISIBLE);
                mDataBinding.tvSelVideoNoData.setVisibility(paths.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        String path = mediaAdapter.getItem(position);
        // Kinds 7 to 12 each open their own screen. Anything else, meaning 1 to 6 by the listed
        // values but also 0 or any unlisted number, falls to the default and opens
        // VideoEditActivity.
        switch (kind) {
            case 7:
                PlayLocationActivity.videoPath = path;
                startActivity(PlayLocationActivity.class);
                break;
            case 8:
                CompressActivity.videoPath = path;
                startActivity(CompressActivity.class);
                break;
            case 9:
                ConvFormatActivity.videoPath = path;
                startActivity(ConvFormatActivity.class);
                break;
            case 10:
                ConvGifActivity.videoPath = path;
                startActivity(ConvGifActivity.class);
                break;
            case 11:
                CompImgActivity.imgPath = path;
                startActivity(CompImgActivity.class);
                break;
            case 12:
                MusicExtractActivity.videoPath = path;
                startActivity(MusicExtractActivity.class);
                break;
            default:
                // VideoEditActivity receives the kind as well as the path, because one screen
                // serves all the edit tools numbered 1 to 6.
                VideoEditActivity.kind = kind;
                VideoEditActivity.videoPath = path;
                startActivity(VideoEditActivity.class);
                break;
        }
    }
}
