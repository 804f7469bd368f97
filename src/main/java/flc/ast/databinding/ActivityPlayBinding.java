/*
 * Holds public final references to an ImageView and a MyFullScreen view of one layout, set once by
 * the protected constructor after ViewDataBinding receives the component, root and tracked-field
 * count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.utils.MyFullScreen;

/**
 * Views of one layout, found by id; the generated *BindingImpl fills them in.
 */
public abstract class ActivityPlayBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPlayBack;

    @NonNull
    public final MyFullScreen videoView;

    protected ActivityPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivPlayBack,
            MyFullScreen videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlayBack = ivPlayBack;
        this.videoView = videoView;
    }
}
