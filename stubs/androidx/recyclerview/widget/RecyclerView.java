// Stand-in for AndroidX RecyclerView: lays out every item of its adapter in a plain LinearLayout, no recycling;
// each item keeps its own size along the list, and a drag scrolls the list within its content.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends LinearLayout, whereas the library's RecyclerView extends ViewGroup directly, so
 * LinearLayout methods such as setOrientation work on it here.
 */
public class RecyclerView extends LinearLayout {
    private Adapter adapter;
    private LayoutManager layoutManager;
    private final List<ViewHolder> holders = new ArrayList<>();
    private float lastTouch;
    private boolean dragging;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Measures the items without limit along the list, then takes the size the parent allows. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        boolean horizontal = getOrientation() == HORIZONTAL;
        int unlimited = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        super.onMeasure(horizontal ? unlimited : widthMeasureSpec, horizontal ? heightMeasureSpec : unlimited);
        setMeasuredDimension(horizontal ? resolveSize(getMeasuredWidth(), widthMeasureSpec) : getMeasuredWidth(),
            horizontal ? getMeasuredHeight() : resolveSize(getMeasuredHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        scrollAlong(0);
    }

    /** A move past the touch slop along the list starts a drag, taken from the item under it. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        float position = getOrientation() == HORIZONTAL ? event.getX() : event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastTouch = position;
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE
            && Math.abs(position - lastTouch) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float position = getOrientation() == HORIZONTAL ? event.getX() : event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            scrollAlong((int) (lastTouch - position));
        }
        lastTouch = position;
        return true;
    }

    /** Scrolls by delta pixels along the list, kept between the first and the last item's end. */
    private void scrollAlong(int delta) {
        boolean horizontal = getOrientation() == HORIZONTAL;
        View last = getChildAt(getChildCount() - 1);
        int end = last == null ? 0 : horizontal ? last.getRight() + getPaddingRight() - getWidth()
            : last.getBottom() + getPaddingBottom() - getHeight();
        int offset = Math.max(0, Math.min(end, (horizontal ? getScrollX() : getScrollY()) + delta));
        scrollTo(horizontal ? offset : 0, horizontal ? 0 : offset);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        setOrientation(layoutManager.orientation == LinearLayoutManager.HORIZONTAL ? HORIZONTAL : VERTICAL);
        rebuild();
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        // A null adapter throws here, while the library's setAdapter takes null to clear the list.
        adapter.recyclerView = this;
        rebuild();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /** Creates and binds one holder per item; a grid puts spanCount holders in each row. */
    @SuppressWarnings("unchecked")
    void rebuild() {
        // Every holder is created and bound right away on each call, so notifyDataSetChanged
        // rebuilds all views here, where the library reuses holders and binds them during layout.
        removeAllViews();
        holders.clear();
        if (adapter == null || layoutManager == null) return;
        LinearLayout row = null;
        int span = layoutManager.spanCount;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
            holder.position = i;
            holders.add(holder);
            adapter.onBindViewHolder(holder, i);
            if (span <= 1) {
                addView(holder.itemView);
                continue;
            }
            if (i % span == 0) {
                row = new LinearLayout(getContext());
                addView(row);
            }
            row.addView(holder.itemView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    @SuppressWarnings("unchecked")
    void rebind(int position) {
        if (position < 0 || position >= holders.size()) return;
        // Binds at once, where the library's notifyItemChanged only marks the item and rebinds it
        // on the next layout pass.
        adapter.onBindViewHolder(holders.get(position), position);
    }

    public abstract static class LayoutManager {
        int orientation = LinearLayoutManager.VERTICAL;
        int spanCount = 1;
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }

        public final int getLayoutPosition() {
            return position;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            if (recyclerView != null) recyclerView.rebuild();
        }

        public final void notifyItemChanged(int position) {
            if (recyclerView != null) recyclerView.rebind(position);
        }
    }
}
