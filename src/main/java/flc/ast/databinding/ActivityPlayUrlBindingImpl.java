/*
 * Builds the binding for the URL playback screen. A table of thirteen view ids drives mapBindings
 * into a fourteen-slot array, and the private constructor casts each slot to the type the parent
 * binding expects. The views include the URL text field, a playback area, a seek bar and a record
 * list. No data expressions are bound, so a rebind does nothing but reset the dirty flags. Those
 * flags are shared between invalidateAll, hasPendingBindings and executeBindings under the
 * instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nvmax.xiaofei.avter.R;

public class ActivityPlayUrlBindingImpl extends ActivityPlayUrlBinding {

    /**
     * Each id maps to its array index. Index 0 is never used here because it holds the root.
     */
    @Nullable
    public static final SparseIntArray playUrlViewIds = new SparseIntArray();
    static {
        playUrlViewIds.put(R.id.ivPlayUrlBack, 1);
        playUrlViewIds.put(stark.common.basic.R.id.container, 2);
        playUrlViewIds.put(R.id.etPlayUrl, 3);
        playUrlViewIds.put(R.id.ivPlayUrlStart, 4);
        playUrlViewIds.put(R.id.tvPlayUrlNoPlay, 5);
        playUrlViewIds.put(R.id.rlPlayUrlView, 6);
        playUrlViewIds.put(R.id.videoView, 7);
        playUrlViewIds.put(R.id.ivVideoPlay, 8);
        playUrlViewIds.put(R.id.tvVideoLeft, 9);
        playUrlViewIds.put(R.id.sbVideo, 10);
        playUrlViewIds.put(R.id.tvVideoRight, 11);
        playUrlViewIds.put(R.id.rvUrlRecordList, 12);
        playUrlViewIds.put(R.id.tvPlayUrlNoData, 13);
    }

    public ActivityPlayUrlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root plus the thirteen ids, with the highest index being 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, playUrlViewIds));
    }
    private ActivityPlayUrlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's fields, so the slots are consumed as 2, 3, 1, 4, 8, 6,
        // 12, 10, 13, 5, 9, 11, 7. If the layout's view for an id has another type, the matching
        // cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (stark.common.basic.view.container.StkRecycleView) bindings[12]
            , (android.widget.SeekBar) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (flc.ast.utils.MyFullScreen) bindings[7]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called after setRootTag, so the new binding ends construction with its flags at 1 and a
        // rebind pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the all-ones initial value with bit 1.
                playUrlDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (playUrlDirtyFlags != 0) {
                // Any nonzero value, including the all-ones value, counts as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Always true, whatever the id, and the variable is not stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so the result is always false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags to 0 and writes nothing to the views.
            playUrlDirtyFlags = 0;
        }
    }
    // dirty flag
    public long playUrlDirtyFlags = 0xffffffffffffffffL;
}
