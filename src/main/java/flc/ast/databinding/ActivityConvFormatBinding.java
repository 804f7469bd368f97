/*
 * Declares typed view fields for one layout and assigns each one once in the constructor, after
 * passing the component, root and observed-field count up to ViewDataBinding.
 * ActivityConvFormatBindingImpl calls this constructor with views it picked out of the layout by
 * id. The field names do not always match those ids, so only the Impl's slot table links them.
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
public abstract class ActivityConvFormatBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView playButton;

    @NonNull
    public final SeekBar seekBar;

    /**
     * The Impl fills this from slot 9, the view with id tvConvFormatFbl.
     */
    @NonNull
    public final TextView tvFbl;

    /**
     * The Impl fills this from slot 7, the view with id tvConvFormatGs.
     */
    @NonNull
    public final TextView tvFormat;

    @NonNull
    public final TextView tvMl;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvStart;

    @NonNull
    public final TextView tvZl;

    /**
     * This holds the view with id tvVideoLeft (slot 4), and tvTotalTime below holds tvVideoRight
     * (slot 6).
     */
    @NonNull
    public final TextView tvCurrentTime;

    @NonNull
    public final TextView tvTotalTime;

    @NonNull
    public final MyFullScreen videoView;

    /**
     * The parameter order is the only contract with the Impl. Eight parameters are TextView, so
     * swapping two of them still compiles but puts the wrong views in the fields.
     */
    protected ActivityConvFormatBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StkEvent1Container container,
            ImageView backButton,
            ImageView playButton,
            SeekBar seekBar,
            TextView tvFbl,
            TextView tvFormat,
            TextView tvMl,
            TextView tvName,
            TextView tvStart,
            TextView tvZl,
            TextView tvCurrentTime,
            TextView tvTotalTime,
            MyFullScreen videoView) {
        // The Impl passes 0 as _localFieldCount, so the base tracks no observable fields for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.backButton = backButton;
        this.playButton = playButton;
        this.seekBar = seekBar;
        this.tvFbl = tvFbl;
        this.tvFormat = tvFormat;
        this.tvMl = tvMl;
        this.tvName = tvName;
        this.tvStart = tvStart;
        this.tvZl = tvZl;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.videoView = videoView;
    }
}
