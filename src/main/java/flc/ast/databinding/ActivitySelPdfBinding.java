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
public abstract class ActivitySelPdfBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;

    @NonNull
    public final ImageView selPdfBack;

    @NonNull
    public final ImageView selPdfNoData;

    @NonNull
    public final StkRecycleView rvSelPdfList;

    @NonNull
    public final TextView tvSelPdfStart;

    /**
     * selPdfBack and selPdfNoData are both ImageViews, so the compiler cannot catch them given in
     * the wrong order; each field is assigned once and, being final, cannot be replaced afterward.
     */
    protected ActivitySelPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StkEvent1Container container,
            ImageView selPdfBack,
            ImageView selPdfNoData,
            StkRecycleView rvSelPdfList,
            TextView tvSelPdfStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.selPdfBack = selPdfBack;
        this.selPdfNoData = selPdfNoData;
        this.rvSelPdfList = rvSelPdfList;
        this.tvSelPdfStart = tvSelPdfStart;
    }
}
