/*
 * Holds public final references to nine views of one layout, with a StkEvent1Container as
 * layoutRoot, so screen code reaches them as fields. The protected constructor hands the binding
 * component, root and tracked-field count to ViewDataBinding and then stores each view once.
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
public abstract class ActivityPlayLocationBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container layoutRoot;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivVideoPlay;

    @NonNull
    public final ImageView ivVideoScreen;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView tvCurrentTime;

    @NonNull
    public final TextView tvTotalTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final MyFullScreen videoView;

    protected ActivityPlayLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StkEvent1Container layoutRoot,
            ImageView ivBack,
            ImageView ivVideoPlay,
            ImageView ivVideoScreen,
            SeekBar seekBar,
            TextView tvCurrentTime,
            TextView tvTotalTime,
            TextView tvTitle,
            MyFullScreen videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        // layoutRoot is an ordinary field set from the first view argument; nothing here ties it
        // to the root view passed to super.
        this.layoutRoot = layoutRoot;
        this.ivBack = ivBack;
        this.ivVideoPlay = ivVideoPlay;
        this.ivVideoScreen = ivVideoScreen;
        this.seekBar = seekBar;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.tvTitle = tvTitle;
        this.videoView = videoView;
    }
}
