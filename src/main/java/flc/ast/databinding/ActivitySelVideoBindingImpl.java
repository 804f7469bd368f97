/*
 * Locates four views of an inflated layout by id, passes them into the base fields, and keeps one
 * dirty flag for the rebind cycle. mapBindings fills a five-slot array from the id table; the
 * private constructor casts each slot for the base constructor, tags the root and calls
 * invalidateAll, which sets the flag and requests a rebind that executeBindings answers by
 * clearing the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nvmax.xiaofei.avter.R;

public class ActivitySelVideoBindingImpl extends ActivitySelVideoBinding {

    /**
     * View id to slot; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray selVideoViewIds = new SparseIntArray();
    static {
        selVideoViewIds.put(R.id.ivSelVideoBack, 1);
        selVideoViewIds.put(R.id.rvSelVideoList, 2);
        selVideoViewIds.put(R.id.tvSelVideoNoData, 3);
        // Example: the container id from the library's R class maps to slot 4, and bindings[4] is
        // cast to StkEvent1Container as the first view argument.
        selVideoViewIds.put(stark.common.basic.R.id.container, 4);
    }

    public ActivitySelVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, selVideoViewIds));
    }
    private ActivitySelVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (stark.common.basic.view.container.StkRecycleView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The field initializer's all-ones value, set right after super returned, is replaced here
        // by 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                selVideoDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (selVideoDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every call returns true, whatever id or value is given; nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            selVideoDirtyFlags = 0;
        }
    }
    // dirty flag
    public long selVideoDirtyFlags = 0xffffffffffffffffL;
}
