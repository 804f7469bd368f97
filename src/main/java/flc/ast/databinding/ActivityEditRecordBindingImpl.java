/*
 * Wires the five view fields from an inflated layout and runs a single-flag rebind cycle with no
 * variables. mapBindings fills a six-slot array using the id table, and the private constructor
 * casts slot by slot into the base constructor, then tags the root and calls invalidateAll. The
 * flag, guarded by this object's lock, stays nonzero from invalidateAll until executeBindings
 * zeroes it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nvmax.xiaofei.avter.R;

public class ActivityEditRecordBindingImpl extends ActivityEditRecordBinding {

    /**
     * View id to slot; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray editRecordViewIds = new SparseIntArray();
    static {
        editRecordViewIds.put(R.id.ivEditRecordBack, 1);
        editRecordViewIds.put(R.id.tvEditRecordClear, 2);
        editRecordViewIds.put(R.id.rvEditRecordList, 3);
        editRecordViewIds.put(R.id.tvEditRecordNoData, 4);
        // Example: the library's container id lands in slot 5, which is passed first, since the
        // base constructor lists container before the other views.
        editRecordViewIds.put(stark.common.basic.R.id.container, 5);
    }

    public ActivityEditRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, editRecordViewIds));
    }
    private ActivityEditRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (stark.common.basic.view.container.StkRecycleView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Slot 0 is the root and was just cast to LinearLayout, so a root of any other type throws
        // ClassCastException before setRootTag attaches this binding to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                editRecordDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (editRecordDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 tracked fields passed to the base constructor, every change notice is answered
        // false and so requests no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            editRecordDirtyFlags = 0;
        }
    }
    // dirty flag
    public long editRecordDirtyFlags = 0xffffffffffffffffL;
}
