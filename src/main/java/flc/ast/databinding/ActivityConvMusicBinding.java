/*
 * Declares the typed view fields for one layout and assigns each once in the constructor, after
 * handing the component, root and observed-field count to ViewDataBinding.
 * ActivityConvMusicBindingImpl supplies the views, each cast from the slot its table gives that
 * view's id.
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
public abstract class ActivityConvMusicBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;

    @NonNull
    public final ImageView ivConvMusicBack;

    @NonNull
    public final ImageView ivMusicPlay;

    @NonNull
    public final SeekBar sbMusic;

    /**
     * The four format labels are filled from slots 9 (aac), 8 (flac), 6 (mp3) and 7 (wav), not in
     * the order they are listed here.
     */
    @NonNull
    public final TextView tvConvMusicAac;

    @NonNull
    public final TextView tvConvMusicFlac;

    @NonNull
    public final TextView tvConvMusicMp3;

    @NonNull
    public final TextView tvConvMusicName;

    @NonNull
    public final TextView tvConvMusicStart;

    @NonNull
    public final TextView tvConvMusicWav;

    /**
     * This holds slot 3 (tvMusicLeft), and tvMusicRight holds slot 5.
     */
    @NonNull
    public final TextView tvMusicLeft;

    @NonNull
    public final TextView tvMusicRight;

    /**
     * Eight TextView parameters follow one another, so a swapped argument in the Impl compiles and
     * binds the wrong label.
     */
    protected ActivityConvMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StkEvent1Container container,
            ImageView ivConvMusicBack,
            ImageView ivMusicPlay,
            SeekBar sbMusic,
            TextView tvConvMusicAac,
            TextView tvConvMusicFlac,
            TextView tvConvMusicMp3,
            TextView tvConvMusicName,
            TextView tvConvMusicStart,
            TextView tvConvMusicWav,
            TextView tvMusicLeft,
            TextView tvMusicRight) {
        // The Impl passes 0 for _localFieldCount, so the base tracks no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivConvMusicBack = ivConvMusicBack;
        this.ivMusicPlay = ivMusicPlay;
        this.sbMusic = sbMusic;
        this.tvConvMusicAac = tvConvMusicAac;
        this.tvConvMusicFlac = tvConvMusicFlac;
        this.tvConvMusicMp3 = tvConvMusicMp3;
        this.tvConvMusicName = tvConvMusicName;
        this.tvConvMusicStart = tvConvMusicStart;
        this.tvConvMusicWav = tvConvMusicWav;
        this.tvMusicLeft = tvMusicLeft;
        this.tvMusicRight = tvMusicRight;
    }
}
