/*
 * Declares the typed view fields for one layout and assigns each once in the constructor, after
 * handing the component, root and observed-field count to ViewDataBinding.
 * ActivityConvGifBindingImpl supplies the views, taken by slot from its id table. This layout has
 * no container field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.utils.MyFullScreen;

/**
 * Views of one layout, found by id; the generated *BindingImpl fills them in.
 */
public abstract class ActivityConvGifBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivVideoPlay;

    @NonNull
    public final SeekBar sbFrame;

    @NonNull
    public final SeekBar sbSpeed;

    /**
     * The Impl fills this from slot 5, the view with id sbVideo, while sbFrame and sbSpeed come
     * from ids of the same name (slots 7 and 9).
     */
    @NonNull
    public final SeekBar sbPlayProgress;

    @NonNull
    public final TextView tvConvGifStart;

    @NonNull
    public final TextView tvKind;

    /**
     * This holds the view with id tvVideoLeft (slot 4), and tvTotalTime holds tvVideoRight (slot
     * 6).
     */
    @NonNull
    public final TextView tvPlayTime;

    @NonNull
    public final TextView tvTotalTime;

    @NonNull
    public final MyFullScreen videoView;

    /**
     * Three SeekBar and four TextView parameters share types, so only the Impl's argument order
     * decides which view each field receives.
     */
    protected ActivityConvGifBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack,
            ImageView ivVideoPlay,
            SeekBar sbFrame,
            SeekBar sbSpeed,
            SeekBar sbPlayProgress,
            TextView tvConvGifStart,
            TextView tvKind,
            TextView tvPlayTime,
            TextView tvTotalTime,
            MyFullScreen videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivVideoPlay = ivVideoPlay;
        this.sbFrame = sbFrame;
        this.sbSpeed = sbSpeed;
        this.sbPlayProgress = sbPlayProgress;
        this.tvConvGifStart = tvConvGifStart;
        this.tvKind = tvKind;
        this.tvPlayTime = tvPlayTime;
        this.tvTotalTime = tvTotalTime;
        this.videoView = videoView;
    }
}
