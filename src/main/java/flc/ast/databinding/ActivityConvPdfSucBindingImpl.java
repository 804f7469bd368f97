/*
 * Binds one inflated layout to ActivityConvPdfSucBinding. A static table maps six view ids to
 * slots 1 to 6, mapBindings fills a 7-entry array, and the private constructor casts those entries
 * in the base's parameter order. One lock-guarded dirty flag is set by invalidateAll, reported by
 * hasPendingBindings and cleared by executeBindings. No view is written during a rebind.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nvmax.xiaofei.avter.R;

public class ActivityConvPdfSucBindingImpl extends ActivityConvPdfSucBinding {

    /**
     * View id to slot; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray convPdfSucViewIds = new SparseIntArray();
    static {
        // Slots are the indexes cast below. For example, slot 4 (rvConvPdfSucList) becomes the
        // StkRecycleView field, and slot 2 (tvConvPdfSucNum) is passed fifth.
        convPdfSucViewIds.put(R.id.ivConvPdfSucBack, 1);
        convPdfSucViewIds.put(R.id.tvConvPdfSucNum, 2);
        convPdfSucViewIds.put(R.id.ivConvPdfSucImg, 3);
        convPdfSucViewIds.put(R.id.rvConvPdfSucList, 4);
        convPdfSucViewIds.put(R.id.tvConvPdfSucSave, 5);
        // This id comes from stark.common.basic.R rather than the app's R.
        convPdfSucViewIds.put(stark.common.basic.R.id.container, 6);
    }

    /**
     * The largest slot is 6, so 7 entries are needed.
     */
    public ActivityConvPdfSucBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, convPdfSucViewIds));
    }
    private ActivityConvPdfSucBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (stark.common.basic.view.container.StkRecycleView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The cast above needs a LinearLayout root. setRootTag then links the root view back to
        // this binding.
        setRootTag(root);
        // The field initializer ran right after super(...), and this call sets the flag to 1 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock pairs this write with the read and the clear of the same flag.
                convPdfSucDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (convPdfSucDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base got 0 observed fields, so false is returned and no rebind is requested.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all a rebind does here, leaving hasPendingBindings false until
            // invalidateAll runs again.
            convPdfSucDirtyFlags = 0;
        }
    }
    // dirty flag
    public long convPdfSucDirtyFlags = 0xffffffffffffffffL;
}
