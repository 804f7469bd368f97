/*
 * Connects the music extract screen's layout to its binding object. A static id-to-slot table
 * drives mapBindings, which gathers the root and eight views into one array. The private
 * constructor casts those views to their widget types and hands them to the parent binding. The
 * layout binds no variables or observable fields, so setVariable accepts anything and
 * executeBindings only clears the dirty flags, which are always read and written under the
 * instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nvmax.xiaofei.avter.R;

public class ActivityMusicExtractBindingImpl extends ActivityMusicExtractBinding {

    /**
     * Maps each view id to its index in the bindings array. Slot 0 is reserved for the root
     * layout, so the indices here run from 1 to 8.
     */
    @Nullable
    public static final SparseIntArray musicExtractViewIds = new SparseIntArray();
    static {
        musicExtractViewIds.put(R.id.ivMusicExtractBack, 1);
        musicExtractViewIds.put(R.id.videoView, 2);
        musicExtractViewIds.put(R.id.ivVideoPlay, 3);
        musicExtractViewIds.put(R.id.tvVideoLeft, 4);
        musicExtractViewIds.put(R.id.sbVideo, 5);
        musicExtractViewIds.put(R.id.tvVideoRight, 6);
        musicExtractViewIds.put(R.id.tvMusicExtractFormat, 7);
        musicExtractViewIds.put(R.id.tvMusicExtractStart, 8);
    }

    public ActivityMusicExtractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 sizes the array as the highest index, 8, plus one. The null means the layout
        // has no included sub-bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, musicExtractViewIds));
    }
    private ActivityMusicExtractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order; for example, the seek bar
        // from slot 5 comes before the text views in slots 7, 8, 4 and 6. A view whose real type
        // differs from its cast throws ClassCastException here. The 0 is the number of observed
        // local fields.
        super(bindingComponent, root, 0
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
        // The field initializer has already set every flag bit, so construction ends with the
        // flags at 1 and one rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock matters because a Java long write is not guaranteed atomic without it.
                musicExtractDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (musicExtractDirtyFlags != 0) {
                // Any set bit counts as pending, including the all-ones starting value.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and ignores the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the only work is resetting the flags to 0.
            musicExtractDirtyFlags = 0;
        }
    }
    // dirty flag
    public long musicExtractDirtyFlags = 0xffffffffffffffffL;
}
