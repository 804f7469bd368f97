/*
 * Binds one inflated layout to ActivityCompressBinding. A static table gives each view id an array
 * slot, and the public constructor has mapBindings fill a 17-entry array from the view tree. The
 * private constructor then casts those entries and hands them to the base class. After that the
 * object keeps one dirty flag under its own lock: invalidateAll sets it and asks for a rebind,
 * hasPendingBindings reports it, and executeBindings clears it. No variables or observed fields
 * exist, so a rebind changes no view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nvmax.xiaofei.avter.R;

public class ActivityCompressBindingImpl extends ActivityCompressBinding {

    /**
     * View id to slot; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray compressViewIds = new SparseIntArray();
    static {
        // The static block runs once when the class loads, so every instance shares this table.
        // Each slot number is the index cast in the private constructor, so changing one here
        // means changing the matching bindings[...] cast as well.
        compressViewIds.put(R.id.ivCompressBack, 1);
        compressViewIds.put(R.id.videoView, 2);
        compressViewIds.put(R.id.ivVideoPlay, 3);
        compressViewIds.put(R.id.tvVideoLeft, 4);
        compressViewIds.put(R.id.sbVideo, 5);
        compressViewIds.put(R.id.tvVideoRight, 6);
        compressViewIds.put(R.id.tvOriResolution, 7);
        compressViewIds.put(R.id.tvOriSize, 8);
        compressViewIds.put(R.id.tvCompressResolution, 9);
        compressViewIds.put(R.id.tvCompressSize, 10);
        compressViewIds.put(R.id.sbResolution, 11);
        compressViewIds.put(R.id.tvResolutionPercent, 12);
        compressViewIds.put(R.id.sbBitrate, 13);
        compressViewIds.put(R.id.tvBitratePercent, 14);
        compressViewIds.put(R.id.tvCompressStart, 15);
        // This id comes from the stark.common.basic R class rather than the app's own R, so it is
        // looked up in the same view tree under that class's id value.
        compressViewIds.put(stark.common.basic.R.id.container, 16);
    }

    /**
     * The count must be more than the largest slot in the table, which is 16 here. Otherwise
     * mapBindings has no array entry for the container view.
     */
    public ActivityCompressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root plus the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, compressViewIds));
    }
    private ActivityCompressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.SeekBar) bindings[13]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (flc.ast.utils.MyFullScreen) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The line above casts the root to LinearLayout, so any other root class throws
        // ClassCastException. It then clears the root's layout tag, and setRootTag ties the root
        // view back to this binding.
        setRootTag(root);
        // Java runs the field initializer, which sets every bit, right after super(...) returns.
        // This call then lowers the flag to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the reads in hasPendingBindings and the
        // clear in executeBindings.
        synchronized(this) {
                compressDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (compressDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is stored: the value is dropped and true is returned for every variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The base was given 0 observed fields, so no listener is set up to call this. Returning false
     * never asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to apply, a rebind only zeroes the flag, and hasPendingBindings stays
     * false until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            compressDirtyFlags = 0;
        }
    }
    // dirty flag
    public long compressDirtyFlags = 0xffffffffffffffffL;
}
