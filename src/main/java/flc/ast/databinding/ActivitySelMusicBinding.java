/*
 * Holds public final references to five views of one layout, stored once by the protected
 * constructor after ViewDataBinding gets the binding component, root and tracked-field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of one layout, found by id; the generated *BindingImpl fills them in.
 */
public abstract class ActivitySelMusicBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container layoutRoot;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView layoutEmpty;

    @NonNull
    public final StkRecycleView rvMusic;

    @NonNull
    public final TextView tvSelMusicStart;

    /**
     * ivBack and layoutEmpty are both ImageViews, so swapping them compiles unnoticed; layoutEmpty
     * is an ImageView here, not a TextView as in ActivityPlayUrlBinding.
     */
    protected ActivitySelMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StkEvent1Container layoutRoot,
            ImageView ivBack,
            ImageView layoutEmpty,
            StkRecycleView rvMusic,
            TextView tvSelMusicStart) {
        super(_bindingComponent, _root, _localFieldCount);
        // Nothing checks the arguments for null despite @NonNull.
        this.layoutRoot = layoutRoot;
        this.ivBack = ivBack;
        this.layoutEmpty = layoutEmpty;
        this.rvMusic = rvMusic;
        this.tvSelMusicStart = tvSelMusicStart;
    }
}
