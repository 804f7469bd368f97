/*
 * Connects the music selection screen's layout to its binding object. mapBindings places the root
 * and five views into a six-slot array, using the static id table for indices. The private
 * constructor then passes the five views, cast, to the parent binding. The binding carries no
 * variables, so its only state is the lock-guarded dirty flags, which invalidateAll sets and
 * executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nvmax.xiaofei.avter.R;

public class ActivitySelMusicBindingImpl extends ActivitySelMusicBinding {

    /**
     * View id to array index; the indices are 1 to 5, with 0 taken by the root.
     */
    @Nullable
    public static final SparseIntArray selMusicViewIds = new SparseIntArray();
    static {
        selMusicViewIds.put(R.id.ivSelMusicBack, 1);
        selMusicViewIds.put(stark.common.basic.R.id.container, 2);
        selMusicViewIds.put(R.id.rvSelMusicList, 3);
        selMusicViewIds.put(R.id.ivSelMusicNoData, 4);
        selMusicViewIds.put(R.id.tvSelMusicStart, 5);
    }

    public ActivitySelMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the highest index, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, selMusicViewIds));
    }
    private ActivitySelMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's fields: slots 2, 1, 4, 3, 5. A type mismatch throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (stark.common.basic.view.container.StkRecycleView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // After this call, the flags hold 1 and one rebind has been requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock so the 64-bit write cannot be torn.
                selMusicDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (selMusicDirtyFlags != 0) {
                // True whenever any bit remains set.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id and ignores the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags; nothing is bound.
            selMusicDirtyFlags = 0;
        }
    }
    // dirty flag
    public long selMusicDirtyFlags = 0xffffffffffffffffL;
}
