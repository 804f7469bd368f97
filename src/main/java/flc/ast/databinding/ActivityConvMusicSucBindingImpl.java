/*
 * Binds one inflated layout to ActivityConvMusicSucBinding. Nine view ids map to slots 1 to 9,
 * mapBindings fills a 10-entry array, and the private constructor casts each entry into the base
 * constructor's parameters in that class's order. A dirty flag guarded by the object's lock
 * connects invalidateAll, hasPendingBindings and executeBindings. Clearing that flag is the only
 * work a rebind does.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nvmax.xiaofei.avter.R;

public class ActivityConvMusicSucBindingImpl extends ActivityConvMusicSucBinding {

    /**
     * View id to slot; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray convMusicSucViewIds = new SparseIntArray();
    static {
        // Each slot is the index cast below. Slot 2 (tvConvMusicSucTitle) is passed seventh, and
        // slot 7 (tvConvMusicSucSave) is passed fifth.
        convMusicSucViewIds.put(R.id.ivConvMusicSucBack, 1);
        convMusicSucViewIds.put(R.id.tvConvMusicSucTitle, 2);
        convMusicSucViewIds.put(R.id.ivMusicPlay, 3);
        convMusicSucViewIds.put(R.id.tvMusicLeft, 4);
        convMusicSucViewIds.put(R.id.sbMusic, 5);
        convMusicSucViewIds.put(R.id.tvMusicRight, 6);
        convMusicSucViewIds.put(R.id.tvConvMusicSucSave, 7);
        convMusicSucViewIds.put(R.id.tvConvMusicSucShare, 8);
        // The container id is read from stark.common.basic.R.
        convMusicSucViewIds.put(stark.common.basic.R.id.container, 9);
    }

    /**
     * The largest slot is 9, so the array needs 10 entries.
     */
    public ActivityConvMusicSucBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, convMusicSucViewIds));
    }
    private ActivityConvMusicSucBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The cast above requires a LinearLayout root. setRootTag then ties the root view to this
        // binding once its layout tag is cleared.
        setRootTag(root);
        // This overrides the all-bits field initializer with 1 and asks the base class to schedule
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write consistent with the read and the clear of the same
                // field.
                convMusicSucDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (convMusicSucDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is dropped, and true is returned for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields, nothing calls this, and false asks for no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // A rebind only resets the flag, so hasPendingBindings turns false.
        synchronized(this) {
            convMusicSucDirtyFlags = 0;
        }
    }
    // dirty flag
    public long convMusicSucDirtyFlags = 0xffffffffffffffffL;
}
