/*
 * Binds the tool screen's layout to its binding object. mapBindings collects six views plus the
 * root into a seven-slot array using the static id table. The constructor casts each slot to the
 * parent's field type, including the search field and the list. The flags are set by
 * invalidateAll, checked by hasPendingBindings and cleared by executeBindings, all under the
 * instance lock. No variable or observable field feeds them.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nvmax.xiaofei.avter.R;

public class ActivityToolBindingImpl extends ActivityToolBinding {

    /**
     * View id to index; the indices run from 1 to 6.
     */
    @Nullable
    public static final SparseIntArray toolViewIds = new SparseIntArray();
    static {
        toolViewIds.put(R.id.ivToolBack, 1);
        toolViewIds.put(stark.common.basic.R.id.container, 2);
        toolViewIds.put(R.id.ivToolSearch, 3);
        toolViewIds.put(R.id.etToolSearch, 4);
        toolViewIds.put(R.id.rvToolList, 5);
        toolViewIds.put(R.id.tvToolNoData, 6);
    }

    public ActivityToolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus indices 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, toolViewIds));
    }
    private ActivityToolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's field order takes the slots as 2, 4, 1, 3, 5, 6. A cast mismatch throws
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (stark.common.basic.view.container.StkRecycleView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, so construction ends with the flags at 1 and one rebind queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value under the lock.
                toolDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (toolDirtyFlags != 0) {
                // Nonzero means a rebind is still owed.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id is accepted and the value is discarded.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags without updating any view.
            toolDirtyFlags = 0;
        }
    }
    // dirty flag
    public long toolDirtyFlags = 0xffffffffffffffffL;
}
