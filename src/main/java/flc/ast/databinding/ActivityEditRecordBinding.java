/*
 * Holds public final references to five views of one layout for direct field access; the protected
 * constructor hands the binding component, root and tracked-field count to ViewDataBinding, then
 * stores each view.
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
public abstract class ActivityEditRecordBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;

    @NonNull
    public final ImageView ivEditRecordBack;

    @NonNull
    public final StkRecycleView rvEditRecordList;

    @NonNull
    public final TextView tvEditRecordClear;

    @NonNull
    public final TextView tvEditRecordNoData;

    protected ActivityEditRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StkEvent1Container container,
            ImageView ivEditRecordBack,
            StkRecycleView rvEditRecordList,
            TextView tvEditRecordClear,
            TextView tvEditRecordNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivEditRecordBack = ivEditRecordBack;
        this.rvEditRecordList = rvEditRecordList;
        this.tvEditRecordClear = tvEditRecordClear;
        this.tvEditRecordNoData = tvEditRecordNoData;
    }
}
