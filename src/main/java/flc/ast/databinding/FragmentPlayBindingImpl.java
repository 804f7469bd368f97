/*
 * Binds the play fragment's layout, rooted in a NestedScrollView, to its binding object. The
 * static table gives five view ids their slots, and mapBindings builds a seven-slot array from it.
 * The private constructor passes the cast views to the parent. No variables or observable fields
 * exist, so executeBindings only resets the dirty flags that invalidateAll sets, with every access
 * to them holding the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nvmax.xiaofei.avter.R;

public class FragmentPlayBindingImpl extends FragmentPlayBinding {

    /**
     * Index per view id; container and container5 come from different R classes and land in slots
     * 1 and 6.
     */
    @Nullable
    public static final SparseIntArray playViewIds = new SparseIntArray();
    static {
        playViewIds.put(stark.common.basic.R.id.container, 1);
        playViewIds.put(R.id.ivPlayConv, 2);
        playViewIds.put(R.id.tvPlayLocation, 3);
        playViewIds.put(R.id.tvPlayUrl, 4);
        playViewIds.put(R.id.tvPlayCompress, 5);
        playViewIds.put(R.id.container5, 6);
    }

    public FragmentPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 7 is the highest index, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, playViewIds));
    }
    private FragmentPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are consumed in the parent's field order, 1, 6, 2, 5, 3, 4. A view of another
        // type throws ClassCastException.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
            , (stark.common.basic.view.container.StkEvent5Container) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the flags at 1 with a rebind scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The write is locked so it cannot interleave with executeBindings.
                playDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (playDirtyFlags != 0) {
                // True while any bit is still set.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Always true; the value is not kept.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flags are reset; no views change.
            playDirtyFlags = 0;
        }
    }
    // dirty flag
    public long playDirtyFlags = 0xffffffffffffffffL;
}
