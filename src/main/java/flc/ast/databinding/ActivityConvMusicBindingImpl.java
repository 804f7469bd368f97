/*
 * Binds one inflated layout to ActivityConvMusicBinding. A static table gives 12 view ids slots 1
 * to 12, mapBindings fills a 13-entry array from the root's tree, and the private constructor
 * casts those entries in the base's parameter order. The object then keeps one dirty flag under
 * its own lock. invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it,
 * and no view is changed by a rebind.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nvmax.xiaofei.avter.R;

public class ActivityConvMusicBindingImpl extends ActivityConvMusicBinding {

    /**
     * View id to slot; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray convMusicViewIds = new SparseIntArray();
    static {
        // Slot numbers are the indexes cast below. For example, slot 6 (tvConvMusicMp3) becomes
        // tvConvMusicMp3, and slot 3 (tvMusicLeft) becomes tvMusicLeft.
        convMusicViewIds.put(R.id.ivConvMusicBack, 1);
        convMusicViewIds.put(R.id.ivMusicPlay, 2);
        convMusicViewIds.put(R.id.tvMusicLeft, 3);
        convMusicViewIds.put(R.id.sbMusic, 4);
        convMusicViewIds.put(R.id.tvMusicRight, 5);
        convMusicViewIds.put(R.id.tvConvMusicMp3, 6);
        convMusicViewIds.put(R.id.tvConvMusicWav, 7);
        convMusicViewIds.put(R.id.tvConvMusicFlac, 8);
        convMusicViewIds.put(R.id.tvConvMusicAac, 9);
        convMusicViewIds.put(R.id.tvConvMusicName, 10);
        convMusicViewIds.put(R.id.tvConvMusicStart, 11);
        // This id comes from stark.common.basic.R, not the app's R.
        convMusicViewIds.put(stark.common.basic.R.id.container, 12);
    }

    /**
     * The largest slot is 12, so 13 entries are required.
     */
    public ActivityConvMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, convMusicViewIds));
    }
    private ActivityConvMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.SeekBar) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // A root that is not a LinearLayout fails the cast above. setRootTag then links the root
        // view back to this binding after its layout tag was cleared.
        setRootTag(root);
        // The field initializer set every bit right after super(...). This call narrows the flag
        // to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The same lock guards this write, the read in hasPendingBindings and the clear in
                // executeBindings.
                convMusicDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (convMusicDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and true is returned for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist (0 was passed up), so false is returned and no rebind follows.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions in the layout, only the flag is reset.
            convMusicDirtyFlags = 0;
        }
    }
    // dirty flag
    public long convMusicDirtyFlags = 0xffffffffffffffffL;
}
