/*
 * Holds public final references to thirteen views of one layout, among them an EditText, a
 * RelativeLayout, a StkRecycleView, a SeekBar and a MyFullScreen, for direct use by screen code.
 * The protected constructor passes the binding component, root and tracked-field count to
 * ViewDataBinding and assigns each view once in parameter order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.utils.MyFullScreen;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of one layout, found by id; the generated *BindingImpl fills them in.
 */
public abstract class ActivityPlayUrlBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container layoutRoot;

    @NonNull
    public final EditText etUrl;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivPlayUrlStart;

    @NonNull
    public final ImageView ivVideoPlay;

    @NonNull
    public final RelativeLayout layoutPlayer;

    @NonNull
    public final StkRecycleView rvUrlRecord;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView layoutEmpty;

    @NonNull
    public final TextView layoutError;

    @NonNull
    public final TextView tvCurrentTime;

    @NonNull
    public final TextView tvTotalTime;

    @NonNull
    public final MyFullScreen videoView;

    /**
     * With thirteen positional views, three ImageViews and four TextViews among them, swapped
     * arguments of the same type compile and quietly land in the wrong fields, so callers must
     * match this list exactly.
     */
    protected ActivityPlayUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StkEvent1Container layoutRoot,
            EditText etUrl,
            ImageView ivBack,
            ImageView ivPlayUrlStart,
            ImageView ivVideoPlay,
            RelativeLayout layoutPlayer,
            StkRecycleView rvUrlRecord,
            SeekBar seekBar,
            TextView layoutEmpty,
            TextView layoutError,
            TextView tvCurrentTime,
            TextView tvTotalTime,
            MyFullScreen videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.etUrl = etUrl;
        this.ivBack = ivBack;
        this.ivPlayUrlStart = ivPlayUrlStart;
        this.ivVideoPlay = ivVideoPlay;
        this.layoutPlayer = layoutPlayer;
        this.rvUrlRecord = rvUrlRecord;
        this.seekBar = seekBar;
        // layoutEmpty and layoutError are TextViews in this binding, unlike the ImageView field
        // layoutEmpty of ActivitySelMusicBinding.
        this.layoutEmpty = layoutEmpty;
        this.layoutError = layoutError;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.videoView = videoView;
    }
}
