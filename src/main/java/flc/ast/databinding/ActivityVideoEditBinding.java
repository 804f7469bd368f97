package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;
import com.stark.imgedit.view.TextStickerView;

import flc.ast.utils.MyFullScreen;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of one layout, found by id; the generated *BindingImpl fills them in.
 */
public abstract class ActivityVideoEditBinding extends ViewDataBinding {
    @NonNull
    public final ScrollClipVideoTrackView a;

    @NonNull
    public final StkEvent1Container b;

    @NonNull
    public final EditText c;

    @NonNull
    public final ImageView d;

    @NonNull
    public final ImageView e;

    @NonNull
    public final LinearLayout f;

    @NonNull
    public final LinearLayout g;

    @NonNull
    public final LinearLayout h;

    @NonNull
    public final LinearLayout llVideoView;

    @NonNull
    public final StkRecycleView i;

    @NonNull
    public final StkRecycleView j;

    @NonNull
    public final StkRecycleView k;

    @NonNull
    public final StkRecycleView l;

    @NonNull
    public final SeekBar m;

    @NonNull
    public final TextStickerView n;

    @NonNull
    public final TextView o;

    @NonNull
    public final TextView p;

    @NonNull
    public final TextView q;

    @NonNull
    public final TextView r;

    @NonNull
    public final TextView s;

    @NonNull
    public final TextView t;

    @NonNull
    public final TextView u;

    @NonNull
    public final TextView v;

    @NonNull
    public final TextView w;

    @NonNull
    public final TextView x;

    @NonNull
    public final TextView y;

    @NonNull
    public final TextView z;

    @NonNull
    public final TextView A;

    @NonNull
    public final MyFullScreen B;

    protected ActivityVideoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ScrollClipVideoTrackView a,
            StkEvent1Container b,
            EditText c,
            ImageView d,
            ImageView e,
            LinearLayout f,
            LinearLayout g,
            LinearLayout h,
            LinearLayout llVideoView,
            StkRecycleView i,
            StkRecycleView j,
            StkRecycleView k,
            StkRecycleView l,
            SeekBar m,
            TextStickerView n,
            TextView o,
            TextView p,
            TextView q,
            TextView r,
            TextView s,
            TextView t,
            TextView u,
            TextView v,
            TextView w,
            TextView x,
            TextView y,
            TextView z,
            TextView A,
            MyFullScreen B) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.llVideoView = llVideoView;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
        this.B = B;
    }
}
