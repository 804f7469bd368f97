/*
 * Holds public final references to six views of one layout, among them an EditText and a
 * StkRecycleView, for screen code to use directly. The protected constructor hands the binding
 * component, root and tracked-field count to ViewDataBinding and stores each view once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of one layout, found by id; the generated *BindingImpl fills them in.
 */
public abstract class ActivityToolBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;

    @NonNull
    public final EditText etToolSearch;

    @NonNull
    public final ImageView toolBack;

    @NonNull
    public final ImageView ivToolSearch;

    @NonNull
    public final StkRecycleView rvToolList;

    @NonNull
    public final TextView toolNoData;

    protected ActivityToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StkEvent1Container container,
            EditText etToolSearch,
            ImageView toolBack,
            ImageView ivToolSearch,
            StkRecycleView rvToolList,
            TextView toolNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.etToolSearch = etToolSearch;
        this.toolBack = toolBack;
        this.ivToolSearch = ivToolSearch;
        this.rvToolList = rvToolList;
        this.toolNoData = toolNoData;
    }
}
