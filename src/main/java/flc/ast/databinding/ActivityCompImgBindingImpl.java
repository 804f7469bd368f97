/*
 * Binding for the image compress layout. mapBindings collects the layout's views into slots by id,
 * and the private constructor casts each slot onto the base class's fields. A dirty flag, guarded
 * by locking this object, tracks whether a rebind is pending. With no variables or observed
 * fields, binding work only clears that flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nvmax.xiaofei.avter.R;

public class ActivityCompImgBindingImpl extends ActivityCompImgBinding {

    /**
     * View id to slot; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray compImgViewIds = new SparseIntArray();
    static {
        // Slot numbers 1 to 7 index the array that mapBindings returns, so they must match the
        // indices read in the private constructor.
        compImgViewIds.put(R.id.ivCompImgBack, 1);
        compImgViewIds.put(R.id.ivCompImgPic, 2);
        compImgViewIds.put(R.id.tvCompImgJpeg, 3);
        compImgViewIds.put(R.id.tvCompImgPng, 4);
        compImgViewIds.put(R.id.tvCompImgWebp, 5);
        compImgViewIds.put(R.id.rvCompImgRate, 6);
        compImgViewIds.put(R.id.tvCompImgStart, 7);
    }

    public ActivityCompImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, compImgViewIds));
    }
    private ActivityCompImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (stark.common.basic.view.container.StkRecycleView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The root must be a LinearLayout, or the cast above throws ClassCastException. After its
        // own tag is cleared, setRootTag ties the root view to this binding.
        setRootTag(root);
        // Setting the flag to 1 and requesting a rebind makes the first executeBindings run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                compImgDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending until executeBindings resets it to 0.
            if (compImgDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, yet nothing is stored.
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
            compImgDirtyFlags = 0;
        }
    }
    // dirty flag
    public long compImgDirtyFlags = 0xffffffffffffffffL;
}
