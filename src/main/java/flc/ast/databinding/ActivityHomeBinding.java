/*
 * Holds public final references to seven views of one layout: a FrameLayout and six TextViews. The
 * protected constructor passes the binding component, root and tracked-field count to
 * ViewDataBinding and then stores each view exactly once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one layout, found by id; the generated *BindingImpl fills them in.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flHomeContent;

    @NonNull
    public final TextView tvHomeConv;

    @NonNull
    public final TextView tvHomePlay;

    @NonNull
    public final TextView tvHomeRecordCom;

    @NonNull
    public final TextView tvHomeRecordConv;

    @NonNull
    public final TextView tvHomeRecordHome;

    @NonNull
    public final TextView tvHomeTool;

    /**
     * All six TextView parameters share one type, so the compiler cannot catch arguments given in
     * the wrong order; the order here, not the layout's, decides which field gets which view.
     */
    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flHomeContent,
            TextView tvHomeConv,
            TextView tvHomePlay,
            TextView tvHomeRecordCom,
            TextView tvHomeRecordConv,
            TextView tvHomeRecordHome,
            TextView tvHomeTool) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flHomeContent = flHomeContent;
        this.tvHomeConv = tvHomeConv;
        this.tvHomePlay = tvHomePlay;
        this.tvHomeRecordCom = tvHomeRecordCom;
        this.tvHomeRecordConv = tvHomeRecordConv;
        this.tvHomeRecordHome = tvHomeRecordHome;
        this.tvHomeTool = tvHomeTool;
    }
}
