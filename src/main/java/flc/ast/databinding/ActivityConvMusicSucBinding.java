/*
 * Declares the typed view fields for one layout and assigns each once in the constructor, after
 * passing the component, root and observed-field count up to ViewDataBinding.
 * ActivityConvMusicSucBindingImpl provides the views, taken by slot from its id table.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Views of one layout, found by id; the generated *BindingImpl fills them in.
 */
public abstract class ActivityConvMusicSucBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;

    @NonNull
    public final ImageView ivConvMusicSucBack;

    @NonNull
    public final ImageView ivMusicPlay;

    @NonNull
    public final SeekBar sbMusic;

    @NonNull
    public final TextView tvConvMusicSucSave;

    @NonNull
    public final TextView tvConvMusicSucShare;

    /**
     * The Impl fills this from slot 2, the view with id tvConvMusicSucTitle, even though it is
     * passed seventh.
     */
    @NonNull
    public final TextView tvConvMusicSucTitle;

    /**
     * This holds slot 4, and tvMusicRight holds slot 6.
     */
    @NonNull
    public final TextView tvMusicLeft;

    @NonNull
    public final TextView tvMusicRight;

    /**
     * Five TextView parameters share one type, so the Impl's argument order alone decides which
     * label lands in which field.
     */
    protected ActivityConvMusicSucBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StkEvent1Container container,
            ImageView ivConvMusicSucBack,
            ImageView ivMusicPlay,
            SeekBar sbMusic,
            TextView tvConvMusicSucSave,
            TextView tvConvMusicSucShare,
            TextView tvConvMusicSucTitle,
            TextView tvMusicLeft,
            TextView tvMusicRight) {
        // The Impl passes 0 here, so the base watches no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivConvMusicSucBack = ivConvMusicSucBack;
        this.ivMusicPlay = ivMusicPlay;
        this.sbMusic = sbMusic;
        this.tvConvMusicSucSave = tvConvMusicSucSave;
        this.tvConvMusicSucShare = tvConvMusicSucShare;
        this.tvConvMusicSucTitle = tvConvMusicSucTitle;
        this.tvMusicLeft = tvMusicLeft;
        this.tvMusicRight = tvMusicRight;
    }
}
