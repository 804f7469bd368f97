/*
 * Holds public final references to eight views of one layout so screen code uses them as fields.
 * Its protected constructor forwards the binding component, root and tracked-field count to
 * ViewDataBinding, then assigns each view once.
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
public abstract class ActivityMusicExtractBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMusicExtractBack;

    @NonNull
    public final ImageView ivVideoPlay;

    @NonNull
    public final SeekBar sbVideo;

    @NonNull
    public final TextView tvMusicExtractFormat;

    @NonNull
    public final TextView tvMusicExtractStart;

    @NonNull
    public final TextView tvVideoLeft;

    @NonNull
    public final TextView tvVideoRight;

    @NonNull
    public final MyFullScreen videoView;

    protected ActivityMusicExtractBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivMusicExtractBack,
            ImageView ivVideoPlay,
            SeekBar sbVideo,
            TextView tvMusicExtractFormat,
            TextView tvMusicExtractStart,
            TextView tvVideoLeft,
            TextView tvVideoRight,
            MyFullScreen videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMusicExtractBack = ivMusicExtractBack;
        this.ivVideoPlay = ivVideoPlay;
        this.sbVideo = sbVideo;
        this.tvMusicExtractFormat = tvMusicExtractFormat;
        this.tvMusicExtractStart = tvMusicExtractStart;
        this.tvVideoLeft = tvVideoLeft;
        this.tvVideoRight = tvVideoRight;
        this.videoView = videoView;
    }
}
