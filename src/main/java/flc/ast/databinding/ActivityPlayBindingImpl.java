/*
 * Maps the two views of an inflated layout into the base fields and runs a rebind cycle that
 * tracks nothing but one dirty flag. The public constructor has mapBindings fill a three-slot
 * array, and the private one casts slots 1 and 2 into the base constructor, tags the root and
 * calls invalidateAll; executeBindings later zeroes the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nvmax.xiaofei.avter.R;

public class ActivityPlayBindingImpl extends ActivityPlayBinding {

    /**
     * View id to slot; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray playViewIds = new SparseIntArray();
    static {
        playViewIds.put(R.id.ivPlayBack, 1);
        // videoView's slot 2 is cast to flc.ast.utils.MyFullScreen, so the view with this id must
        // be of that type or construction throws ClassCastException.
        playViewIds.put(R.id.videoView, 2);
    }

    public ActivityPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, playViewIds));
    }
    private ActivityPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (flc.ast.utils.MyFullScreen) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                playDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (playDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Answered false for every notice, matching the 0 tracked fields passed to the base
        // constructor.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            playDirtyFlags = 0;
        }
    }
    // dirty flag
    public long playDirtyFlags = 0xffffffffffffffffL;
}
