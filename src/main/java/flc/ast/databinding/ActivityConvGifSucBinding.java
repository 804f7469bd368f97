/*
 * Declares five typed view fields for one layout and assigns each once in the constructor, after
 * passing the component, root and observed-field count to ViewDataBinding.
 * ActivityConvGifSucBindingImpl fills them from its slot array.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Views of one layout, found by id; the generated *BindingImpl fills them in.
 */
public abstract class ActivityConvGifSucBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;

    /**
     * The Impl fills this from slot 2, although it is listed before the back button, which comes
     * from slot 1.
     */
    @NonNull
    public final ImageView ivConvGifImg;

    @NonNull
    public final ImageView ivConvGifSucBack;

    @NonNull
    public final TextView tvConvGifSucSave;

    @NonNull
    public final TextView tvConvGifSucShare;

    /**
     * The Impl passes slots 5, 2, 1, 3, 4 in this order. The paired ImageView and TextView
     * parameters can be swapped without a compile error.
     */
    protected ActivityConvGifSucBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StkEvent1Container container,
            ImageView ivConvGifImg,
            ImageView ivConvGifSucBack,
            TextView tvConvGifSucSave,
            TextView tvConvGifSucShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivConvGifImg = ivConvGifImg;
        this.ivConvGifSucBack = ivConvGifSucBack;
        this.tvConvGifSucSave = tvConvGifSucSave;
        this.tvConvGifSucShare = tvConvGifSucShare;
    }
}
