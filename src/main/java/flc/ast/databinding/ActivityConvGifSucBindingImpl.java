/*
 * Binds one inflated layout to ActivityConvGifSucBinding. A static table places five view ids in
 * slots 1 to 5, mapBindings fills a 6-entry array, and the private constructor casts those entries
 * in the base's parameter order. A single dirty flag, guarded by the object's lock, links
 * invalidateAll, hasPendingBindings and executeBindings. A rebind only clears that flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nvmax.xiaofei.avter.R;

public class ActivityConvGifSucBindingImpl extends ActivityConvGifSucBinding {

    /**
     * View id to slot; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray convGifSucViewIds = new SparseIntArray();
    static {
        // Each slot here is the index cast below. Slot 1 (ivConvGifSucBack) is passed third, after
        // the container (slot 5) and ivConvGifImg (slot 2).
        convGifSucViewIds.put(R.id.ivConvGifSucBack, 1);
        convGifSucViewIds.put(R.id.ivConvGifImg, 2);
        convGifSucViewIds.put(R.id.tvConvGifSucSave, 3);
        convGifSucViewIds.put(R.id.tvConvGifSucShare, 4);
        // The container id is taken from stark.common.basic.R instead of the app's R.
        convGifSucViewIds.put(stark.common.basic.R.id.container, 5);
    }

    /**
     * The largest slot is 5, so the array needs 6 entries.
     */
    public ActivityConvGifSucBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, convGifSucViewIds));
    }
    private ActivityConvGifSucBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The root must be a LinearLayout for the cast above to succeed. setRootTag then marks the
        // root as owned by this binding.
        setRootTag(root);
        // The all-bits initializer ran right after super(...). This call sets the flag to 1 and
        // asks the base class to schedule executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write ordered with the read and the clear of the same flag.
                convGifSucDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (convGifSucDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is ignored, and true is returned for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields passed to the base, no listener calls this, and false requests no
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Since nothing is bound, clearing the flag is all a rebind does.
        synchronized(this) {
            convGifSucDirtyFlags = 0;
        }
    }
    // dirty flag
    public long convGifSucDirtyFlags = 0xffffffffffffffffL;
}
