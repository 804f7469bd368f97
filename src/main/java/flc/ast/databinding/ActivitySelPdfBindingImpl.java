/*
 * Binds the PDF selection screen's layout to its binding object. The static table gives the slot
 * for each of five view ids, mapBindings fills a six-slot array, and the constructor hands the
 * cast views to the parent. The root's tag is cleared before setRootTag stores the binding on it.
 * No variables or observable fields exist, so a rebind only resets the lock-guarded dirty flags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nvmax.xiaofei.avter.R;

public class ActivitySelPdfBindingImpl extends ActivitySelPdfBinding {

    /**
     * Index per view id. The container id is taken from the stark.common.basic R class.
     */
    @Nullable
    public static final SparseIntArray selPdfViewIds = new SparseIntArray();
    static {
        selPdfViewIds.put(R.id.ivSelPdfBack, 1);
        selPdfViewIds.put(stark.common.basic.R.id.container, 2);
        selPdfViewIds.put(R.id.rvSelPdfList, 3);
        selPdfViewIds.put(R.id.ivSelPdfNoData, 4);
        selPdfViewIds.put(R.id.tvSelPdfStart, 5);
    }

    public ActivitySelPdfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 6 covers the root at 0 and the views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, selPdfViewIds));
    }
    private ActivitySelPdfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run in the parent's field order, 2, 1, 4, 3, 5. A wrong view type fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (stark.common.basic.view.container.StkRecycleView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the flags at 1 with a rebind pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit is used because there are no variables.
                selPdfDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (selPdfDirtyFlags != 0) {
                // Any remaining bit means pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for every id and keeps nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the rebind does.
            selPdfDirtyFlags = 0;
        }
    }
    // dirty flag
    public long selPdfDirtyFlags = 0xffffffffffffffffL;
}
