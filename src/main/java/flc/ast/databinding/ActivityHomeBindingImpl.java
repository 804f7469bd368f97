/*
 * Finds the seven views of an inflated layout by id and passes them into the base fields, then
 * runs a rebind cycle that only tracks one dirty flag. Construction runs from the public
 * constructor through mapBindings with the id table to the private constructor, root tagging and
 * invalidateAll; executeBindings later resets the flag, and hasPendingBindings reads it under the
 * same lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nvmax.xiaofei.avter.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    /**
     * View id to slot; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray homeViewIds = new SparseIntArray();
    static {
        // Slot numbers follow this table, not the field order: tvHomeTool takes slot 1 yet is the
        // last argument to the base constructor.
        homeViewIds.put(R.id.tvHomeTool, 1);
        homeViewIds.put(R.id.flHomeContent, 2);
        homeViewIds.put(R.id.tvHomeRecordHome, 3);
        homeViewIds.put(R.id.tvHomeRecordConv, 4);
        homeViewIds.put(R.id.tvHomeRecordCom, 5);
        homeViewIds.put(R.id.tvHomeConv, 6);
        homeViewIds.put(R.id.tvHomePlay, 7);
    }

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, homeViewIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                homeDirtyFlags = 0x1L;
        }
        // requestRebind leads to executeBindings, which clears the flag but sets no view text or
        // state.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Java does not guarantee that a plain long write is atomic, so this read shares the
            // lock with invalidateAll and executeBindings.
            if (homeDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id and value, null included, is reported as set; nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            homeDirtyFlags = 0;
        }
    }
    // dirty flag
    public long homeDirtyFlags = 0xffffffffffffffffL;
}
