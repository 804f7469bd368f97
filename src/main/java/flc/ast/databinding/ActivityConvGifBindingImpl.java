/*
 * Binds one inflated layout to ActivityConvGifBinding. mapBindings fills an 11-entry array from a
 * static table of 10 view ids, and the private constructor casts the entries into the base fields
 * in parameter order. None of the ids comes from the shared library's R class. One dirty flag,
 * under the object's lock, is set by invalidateAll, reported by hasPendingBindings and cleared by
 * executeBindings. The rebind writes nothing to the views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nvmax.xiaofei.avter.R;

public class ActivityConvGifBindingImpl extends ActivityConvGifBinding {

    /**
     * View id to slot; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray convGifViewIds = new SparseIntArray();
    static {
        // These slots are the indexes used by the casts below. For example, slot 5 (sbVideo)
        // becomes sbPlayProgress, and slot 4 (tvVideoLeft) becomes tvPlayTime.
        convGifViewIds.put(R.id.ivConvGifBack, 1);
        convGifViewIds.put(R.id.videoView, 2);
        convGifViewIds.put(R.id.ivVideoPlay, 3);
        convGifViewIds.put(R.id.tvVideoLeft, 4);
        convGifViewIds.put(R.id.sbVideo, 5);
        convGifViewIds.put(R.id.tvVideoRight, 6);
        convGifViewIds.put(R.id.sbFrame, 7);
        convGifViewIds.put(R.id.tvKind, 8);
        convGifViewIds.put(R.id.sbSpeed, 9);
        convGifViewIds.put(R.id.tvConvGifStart, 10);
    }

    /**
     * The largest slot is 10, so 11 entries are needed. A smaller count leaves no room for
     * tvConvGifStart.
     */
    public ActivityConvGifBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, convGifViewIds));
    }
    private ActivityConvGifBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (flc.ast.utils.MyFullScreen) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The cast on the line above requires a LinearLayout root, and its layout tag is cleared
        // first. setRootTag then links the root view to this binding.
        setRootTag(root);
        // This runs after the field initializer set every bit, so the flag ends at 1 with a rebind
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock pairs this write with the read in hasPendingBindings and the clear in
                // executeBindings.
                convGifDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (convGifDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept, and true comes back for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was told 0 observed fields, so there is nothing to react to, and false never
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind. hasPendingBindings reports false until
        // invalidateAll runs again.
        synchronized(this) {
            convGifDirtyFlags = 0;
        }
    }
    // dirty flag
    public long convGifDirtyFlags = 0xffffffffffffffffL;
}
