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
public abstract class FragmentPlayBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;

    @NonNull
    public final StkEvent5Container container5;

    @NonNull
    public final ImageView ivPlayConv;

    @NonNull
    public final TextView tvPlayCompress;

    @NonNull
    public final TextView tvPlayLocation;

    @NonNull
    public final TextView tvPlayUrl;

    protected FragmentPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StkEvent1Container container,
            StkEvent5Container container5,
            ImageView ivPlayConv,
            TextView tvPlayCompress,
            TextView tvPlayLocation,
            TextView tvPlayUrl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.container5 = container5;
        this.ivPlayConv = ivPlayConv;
        this.tvPlayCompress = tvPlayCompress;
        this.tvPlayLocation = tvPlayLocation;
        this.tvPlayUrl = tvPlayUrl;
    }
}
