/*
 * Binds one inflated layout to ActivityConvFormatBinding. A static table gives 13 view ids slots 1
 * to 13, and mapBindings walks the root's view tree to fill a 14-entry array. The private
 * constructor then casts those entries in the base constructor's parameter order. From then on a
 * single dirty flag, guarded by the object's lock, drives the rebind cycle: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, with no values applied to any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nvmax.xiaofei.avter.R;

public class ActivityConvFormatBindingImpl extends ActivityConvFormatBinding {

    /**
     * View id to slot; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray convFormatViewIds = new SparseIntArray();
    static {
        // Slot numbers are the indexes cast in the private constructor. For example, backButton
        // takes slot 1 (ivConvFormatBack), seekBar takes slot 5 (sbVideo) and tvFormat takes slot
        // 7 (tvConvFormatGs).
        convFormatViewIds.put(R.id.ivConvFormatBack, 1);
        convFormatViewIds.put(R.id.videoView, 2);
        convFormatViewIds.put(R.id.ivVideoPlay, 3);
        convFormatViewIds.put(R.id.tvVideoLeft, 4);
        convFormatViewIds.put(R.id.sbVideo, 5);
        convFormatViewIds.put(R.id.tvVideoRight, 6);
        convFormatViewIds.put(R.id.tvConvFormatGs, 7);
        convFormatViewIds.put(R.id.tvConvFormatName, 8);
        convFormatViewIds.put(R.id.tvConvFormatFbl, 9);
        convFormatViewIds.put(R.id.tvConvFormatMl, 10);
        convFormatViewIds.put(R.id.tvConvFormatZl, 11);
        convFormatViewIds.put(R.id.tvConvFormatStart, 12);
        // The container id is read from stark.common.basic.R, not the app's R.
        convFormatViewIds.put(stark.common.basic.R.id.container, 13);
    }

    /**
     * The largest slot is 13, so the array needs 14 entries. Adding a view with slot 14 means
     * raising this count too.
     */
    public ActivityConvFormatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, convFormatViewIds));
    }
    private ActivityConvFormatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (flc.ast.utils.MyFullScreen) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // A root that is not a LinearLayout fails the cast on the line above. setRootTag then
        // records this binding on the root view after its layout tag was cleared.
        setRootTag(root);
        // The flag initializer has already run right after super(...). This call replaces its
        // value with 1 and asks the base class to schedule executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes and reads of the flag all happen under this object's lock, so a rebind
                // requested from another thread sees a consistent value.
                convFormatDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (convFormatDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is discarded and true is returned whatever variableId is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the count passed up was 0), so this is never asked
        // to react. False means no rebind is requested.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flag is cleared, because the layout has no bound expressions.
        // hasPendingBindings then returns false.
        synchronized(this) {
            convFormatDirtyFlags = 0;
        }
    }
    // dirty flag
    public long convFormatDirtyFlags = 0xffffffffffffffffL;
}
