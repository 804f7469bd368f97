/*
 * Typed holder for the video compress layout: an event container, two icons, three seek bars, nine
 * text views and a MyFullScreen video view, each set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.utils.MyFullScreen;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Views of one layout, found by id; the generated *BindingImpl fills them in.
 */
public abstract class ActivityCompressBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivVideoPlay;

    /**
     * The three SeekBars share one type, so mixing up sbBitrate, sbResolution and sbPlayProgress
     * still compiles without error.
     */
    @NonNull
    public final SeekBar sbBitrate;

    @NonNull
    public final SeekBar sbResolution;

    @NonNull
    public final SeekBar sbPlayProgress;

    /**
     * Likewise the nine TextView fields share one type. The constructor matches them only by
     * position, so reordering its parameters silently swaps the labels.
     */
    @NonNull
    public final TextView tvBitratePercent;

    @NonNull
    public final TextView tvCompressResolution;

    @NonNull
    public final TextView tvCompressSize;

    @NonNull
    public final TextView tvCompressStart;

    @NonNull
    public final TextView tvOriResolution;

    @NonNull
    public final TextView tvOriSize;

    @NonNull
    public final TextView tvResolutionPercent;

    @NonNull
    public final TextView tvPlayTime;

    @NonNull
    public final TextView tvTotalTime;

    /**
     * videoView is typed as the app's own MyFullScreen class rather than a platform view class.
     */
    @NonNull
    public final MyFullScreen videoView;

    /**
     * Subclasses must pass the sixteen views in exactly this parameter order; the first three
     * arguments go to ViewDataBinding unchanged.
     */
    protected ActivityCompressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StkEvent1Container container,
            ImageView ivBack,
            ImageView ivVideoPlay,
            SeekBar sbBitrate,
            SeekBar sbResolution,
            SeekBar sbPlayProgress,
            TextView tvBitratePercent,
            TextView tvCompressResolution,
            TextView tvCompressSize,
            TextView tvCompressStart,
            TextView tvOriResolution,
            TextView tvOriSize,
            TextView tvResolutionPercent,
            TextView tvPlayTime,
            TextView tvTotalTime,
            MyFullScreen videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivBack = ivBack;
        this.ivVideoPlay = ivVideoPlay;
        this.sbBitrate = sbBitrate;
        this.sbResolution = sbResolution;
        this.sbPlayProgress = sbPlayProgress;
        this.tvBitratePercent = tvBitratePercent;
        this.tvCompressResolution = tvCompressResolution;
        this.tvCompressSize = tvCompressSize;
        this.tvCompressStart = tvCompressStart;
        this.tvOriResolution = tvOriResolution;
        this.tvOriSize = tvOriSize;
        this.tvResolutionPercent = tvResolutionPercent;
        this.tvPlayTime = tvPlayTime;
        this.tvTotalTime = tvTotalTime;
        this.videoView = videoView;
    }
}
