/*
 * Fills the nine view fields from an inflated layout and keeps one dirty flag for the binding's
 * rebind cycle. The public constructor has mapBindings place each view with a listed id into an
 * array slot, and the private constructor casts those slots into the base constructor's arguments,
 * tags the root and calls invalidateAll. That sets the flag and requests a rebind; executeBindings
 * then clears it without touching any view, and hasPendingBindings reports it, all three under the
 * object's own lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nvmax.xiaofei.avter.R;

public class ActivityConvVideoSucBindingImpl extends ActivityConvVideoSucBinding {

    /**
     * View id to slot; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray convVideoSucViewIds = new SparseIntArray();
    static {
        // Example: R.id.ivConvVideoSucBack goes to slot 1, which the private constructor casts to
        // ImageView and passes as the second view argument.
        convVideoSucViewIds.put(R.id.ivConvVideoSucBack, 1);
        convVideoSucViewIds.put(R.id.videoView, 2);
        convVideoSucViewIds.put(R.id.ivVideoPlay, 3);
        convVideoSucViewIds.put(R.id.tvVideoLeft, 4);
        convVideoSucViewIds.put(R.id.sbVideo, 5);
        convVideoSucViewIds.put(R.id.tvVideoRight, 6);
        convVideoSucViewIds.put(R.id.tvConvVideoSucSave, 7);
        convVideoSucViewIds.put(R.id.tvConvVideoSucShare, 8);
        // This id is taken from the library's R class, not the app's; its slot 9 becomes the first
        // view argument, container.
        convVideoSucViewIds.put(stark.common.basic.R.id.container, 9);
    }

    public ActivityConvVideoSucBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, convVideoSucViewIds));
    }
    private ActivityConvVideoSucBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (flc.ast.utils.MyFullScreen) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The field initializer has already run after super returned, so this replaces the
        // all-ones start value with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                convVideoSucDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (convVideoSucDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is stored: any id and value, null included, gets true back.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            convVideoSucDirtyFlags = 0;
        }
    }
    // dirty flag
    public long convVideoSucDirtyFlags = 0xffffffffffffffffL;
}
