/*
 * Typed holder for the image compress layout: two image views, a rate list and four text views,
 * each stored once in a final field by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of one layout, found by id; the generated *BindingImpl fills them in.
 */
public abstract class ActivityCompImgBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCompImgBack;

    @NonNull
    public final ImageView ivCompImgPic;

    @NonNull
    public final StkRecycleView rvCompImgRate;

    @NonNull
    public final TextView tvCompImgJpeg;

    @NonNull
    public final TextView tvCompImgPng;

    @NonNull
    public final TextView tvCompImgStart;

    @NonNull
    public final TextView tvCompImgWebp;

    /**
     * Subclasses pass the views in this parameter order. The first three arguments go to
     * ViewDataBinding unchanged, and each view is then stored in its matching field.
     */
    protected ActivityCompImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivCompImgBack,
            ImageView ivCompImgPic,
            StkRecycleView rvCompImgRate,
            TextView tvCompImgJpeg,
            TextView tvCompImgPng,
            TextView tvCompImgStart,
            TextView tvCompImgWebp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCompImgBack = ivCompImgBack;
        this.ivCompImgPic = ivCompImgPic;
        this.rvCompImgRate = rvCompImgRate;
        this.tvCompImgJpeg = tvCompImgJpeg;
        this.tvCompImgPng = tvCompImgPng;
        this.tvCompImgStart = tvCompImgStart;
        this.tvCompImgWebp = tvCompImgWebp;
    }
}
