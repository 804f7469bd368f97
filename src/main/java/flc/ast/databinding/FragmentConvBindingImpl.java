/*
 * Binds the conversion fragment's layout, whose root is a NestedScrollView, to its binding object.
 * mapBindings uses the static id table to place eight views into a nine-slot array. The private
 * constructor casts them, including two container types, to the parent's fields. The layout binds
 * no data, so the lock-guarded dirty flags are the only state. They are set by invalidateAll and
 * cleared by executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nvmax.xiaofei.avter.R;

public class FragmentConvBindingImpl extends FragmentConvBinding {

    /**
     * View id to index. The id at slot 1 comes from the stark.common.basic R class, while
     * container5 at slot 8 comes from the app's R.
     */
    @Nullable
    public static final SparseIntArray convViewIds = new SparseIntArray();
    static {
        convViewIds.put(stark.common.basic.R.id.container, 1);
        convViewIds.put(R.id.ivConvKind1, 2);
        convViewIds.put(R.id.ivConvKind4, 3);
        convViewIds.put(R.id.tvConvKind2, 4);
        convViewIds.put(R.id.tvConvKind3, 5);
        convViewIds.put(R.id.tvConvKind5, 6);
        convViewIds.put(R.id.tvConvKind6, 7);
        convViewIds.put(R.id.container5, 8);
    }

    public FragmentConvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and views at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, convViewIds));
    }
    private FragmentConvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's field order takes the slots as 1, 8, 2, 3, 4, 5, 6, 7. The view at slot 8
        // must be an StkEvent5Container, or ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
            , (stark.common.basic.view.container.StkEvent5Container) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // The binding ends construction with its flags at 1 and one rebind pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with the single bit in use.
                convDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (convDirtyFlags != 0) {
                // Any nonzero value is pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts every id and keeps no value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this is always false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind.
            convDirtyFlags = 0;
        }
    }
    // dirty flag
    public long convDirtyFlags = 0xffffffffffffffffL;
}
