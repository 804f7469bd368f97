package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * Views of one layout, found by id; the generated *BindingImpl fills them in.
 */
public abstract class FragmentConvBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;

    @NonNull
    public final StkEvent5Container container5;

    @NonNull
    public final ImageView ivConvKind1;

    @NonNull
    public final ImageView ivConvKind4;

    @NonNull
    public final TextView tvConvKind2;

    @NonNull
    public final TextView tvConvKind3;

    @NonNull
    public final TextView tvConvKind5;

    @NonNull
    public final TextView tvConvKind6;

    protected FragmentConvBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StkEvent1Container container,
            StkEvent5Container container5,
            ImageView ivConvKind1,
            ImageView ivConvKind4,
            TextView tvConvKind2,
            TextView tvConvKind3,
            TextView tvConvKind5,
            TextView tvConvKind6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.container5 = container5;
        this.ivConvKind1 = ivConvKind1;
        this.ivConvKind4 = ivConvKind4;
        this.tvConvKind2 = tvConvKind2;
        this.tvConvKind3 = tvConvKind3;
        this.tvConvKind5 = tvConvKind5;
        this.tvConvKind6 = tvConvKind6;
    }
}
