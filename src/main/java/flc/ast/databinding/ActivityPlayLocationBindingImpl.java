/*
 * Binds the play-location screen's layout to its binding object. mapBindings fills a ten-slot
 * array from the static id table, and the private constructor forwards each view to the parent
 * under its expected type. Slot 0 holds the root LinearLayout, whose tag is cleared before
 * setRootTag attaches the binding to the root. No variables or observable fields exist, so the
 * dirty flags are the only state. invalidateAll sets them, hasPendingBindings reads them, and
 * executeBindings clears them.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nvmax.xiaofei.avter.R;

public class ActivityPlayLocationBindingImpl extends ActivityPlayLocationBinding {

    /**
     * Slot index per view id. The container id comes from the stark.common.basic R class rather
     * than the app's own R.
     */
    @Nullable
    public static final SparseIntArray playLocationViewIds = new SparseIntArray();
    static {
        playLocationViewIds.put(R.id.ivPlayLocationBack, 1);
        playLocationViewIds.put(stark.common.basic.R.id.container, 2);
        playLocationViewIds.put(R.id.videoView, 3);
        playLocationViewIds.put(R.id.tvVideoTitle, 4);
        playLocationViewIds.put(R.id.ivVideoScreen, 5);
        playLocationViewIds.put(R.id.ivVideoPlay, 6);
        playLocationViewIds.put(R.id.tvVideoLeft, 7);
        playLocationViewIds.put(R.id.sbVideo, 8);
        playLocationViewIds.put(R.id.tvVideoRight, 9);
    }

    public ActivityPlayLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 covers slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, playLocationViewIds));
    }
    private ActivityPlayLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the parent's fields: the container from slot 2 is first, and the
        // MyFullScreen from slot 3 is last. A cast mismatch fails with ClassCastException when the
        // binding is built.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (flc.ast.utils.MyFullScreen) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This comes last so the finished binding starts with its flags at 1 and a rebind
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since no variable has a bit of its own.
                playLocationDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (playLocationDirtyFlags != 0) {
                // Returns while still holding the lock, so the read cannot interleave with a write
                // from invalidateAll or executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables, so every id is reported as set and the value is
            // dropped.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no field change can mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags without touching any view.
            playLocationDirtyFlags = 0;
        }
    }
    // dirty flag
    public long playLocationDirtyFlags = 0xffffffffffffffffL;
}
