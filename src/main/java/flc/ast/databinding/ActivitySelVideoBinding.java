/*
 * Holds public final references to four views of one layout so screen code reads them as fields;
 * the protected constructor forwards the binding component, root and tracked-field count to
 * ViewDataBinding first, then stores each view.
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
public abstract class ActivitySelVideoBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;

    @NonNull
    public final ImageView ivSelVideoBack;

    @NonNull
    public final StkRecycleView rvSelVideoList;

    @NonNull
    public final TextView tvSelVideoNoData;

    protected ActivitySelVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StkEvent1Container container,
            ImageView ivSelVideoBack,
            StkRecycleView rvSelVideoList,
            TextView tvSelVideoNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivSelVideoBack = ivSelVideoBack;
        this.rvSelVideoList = rvSelVideoList;
        this.tvSelVideoNoData = tvSelVideoNoData;
    }
}
