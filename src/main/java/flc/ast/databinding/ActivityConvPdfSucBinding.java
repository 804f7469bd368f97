/*
 * Declares six typed view fields for one layout, including a list view, and assigns each once in
 * the constructor after passing the component, root and observed-field count to ViewDataBinding.
 * ActivityConvPdfSucBindingImpl fills them from its slot array.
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
public abstract class ActivityConvPdfSucBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;

    @NonNull
    public final ImageView ivConvPdfSucBack;

    @NonNull
    public final ImageView ivConvPdfSucImg;

    /**
     * The Impl casts slot 4 to StkRecycleView, so the view with id rvConvPdfSucList must be that
     * class or construction throws ClassCastException.
     */
    @NonNull
    public final StkRecycleView rvConvPdfSucList;

    /**
     * This holds slot 2, the view with id tvConvPdfSucNum.
     */
    @NonNull
    public final TextView tvConvPdfSucNum;

    @NonNull
    public final TextView tvConvPdfSucSave;

    /**
     * The Impl passes slots 6, 1, 3, 4, 2, 5 in this order. The ImageView and TextView pairs
     * compile even if swapped.
     */
    protected ActivityConvPdfSucBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StkEvent1Container container,
            ImageView ivConvPdfSucBack,
            ImageView ivConvPdfSucImg,
            StkRecycleView rvConvPdfSucList,
            TextView tvConvPdfSucNum,
            TextView tvConvPdfSucSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivConvPdfSucBack = ivConvPdfSucBack;
        this.ivConvPdfSucImg = ivConvPdfSucImg;
        this.rvConvPdfSucList = rvConvPdfSucList;
        this.tvConvPdfSucNum = tvConvPdfSucNum;
        this.tvConvPdfSucSave = tvConvPdfSucSave;
    }
}
