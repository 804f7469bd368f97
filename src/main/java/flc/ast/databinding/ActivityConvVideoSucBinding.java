/*
 * Holds public final references to nine views of one inflated layout, so screen code reads them as
 * fields instead of looking them up by id. The protected constructor is the only way in: it passes
 * the binding component, root view and tracked-field count to ViewDataBinding, then stores each
 * view once.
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
public abstract class ActivityConvVideoSucBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;

    @NonNull
    public final ImageView ivConvVideoSucBack;

    @NonNull
    public final ImageView ivVideoPlay;

    @NonNull
    public final SeekBar sbVideo;

    @NonNull
    public final TextView tvConvVideoSucSave;

    @NonNull
    public final TextView tvConvVideoSucShare;

    @NonNull
    public final TextView tvVideoLeft;

    @NonNull
    public final TextView tvVideoRight;

    @NonNull
    public final MyFullScreen videoView;

    /**
     * Four TextView and two ImageView parameters share a type, so arguments swapped between them
     * still compile and silently land in the wrong fields; callers must follow this exact order.
     */
    protected ActivityConvVideoSucBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StkEvent1Container container,
            ImageView ivConvVideoSucBack,
            ImageView ivVideoPlay,
            SeekBar sbVideo,
            TextView tvConvVideoSucSave,
            TextView tvConvVideoSucShare,
            TextView tvVideoLeft,
            TextView tvVideoRight,
            MyFullScreen videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The @NonNull marks only annotate; nothing here checks for null.
        this.container = container;
        this.ivConvVideoSucBack = ivConvVideoSucBack;
        this.ivVideoPlay = ivVideoPlay;
        this.sbVideo = sbVideo;
        this.tvConvVideoSucSave = tvConvVideoSucSave;
        this.tvConvVideoSucShare = tvConvVideoSucShare;
        this.tvVideoLeft = tvVideoLeft;
        this.tvVideoRight = tvVideoRight;
        this.videoView = videoView;
    }
}
