/*
 * Binds the video edit screen's layout, the largest here, to its binding object. The static table
 * assigns indices 1 to 29 to twenty-nine view ids, and mapBindings gathers those views and the
 * root into a thirty-slot array. The private constructor casts every slot to the exact type the
 * parent expects, including a clip track view, a text sticker view, four lists and many text
 * views. No variables or observable fields are declared. The dirty flags, shared under the
 * instance lock, are the only mutable state, and executeBindings merely clears them.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nvmax.xiaofei.avter.R;

public class ActivityVideoEditBindingImpl extends ActivityVideoEditBinding {

    /**
     * Each view id maps to a unique index. The indices 1 to 29 are contiguous, so no slot other
     * than 0 is left for mapBindings to fill with a view that has no listed id.
     */
    @Nullable
    public static final SparseIntArray videoEditViewIds = new SparseIntArray();
    static {
        videoEditViewIds.put(R.id.ivVideoEditBack, 1);
        videoEditViewIds.put(R.id.tvVideoEditSave, 2);
        // The container is the only id here taken from the stark.common.basic R class; every other
        // id comes from the app's own R.
        videoEditViewIds.put(stark.common.basic.R.id.container, 3);
        videoEditViewIds.put(R.id.videoView, 4);
        videoEditViewIds.put(R.id.tvStickerView, 5);
        videoEditViewIds.put(R.id.llVideoView, 6);
        videoEditViewIds.put(R.id.ivVideoPlay, 7);
        videoEditViewIds.put(R.id.tvVideoLeft, 8);
        videoEditViewIds.put(R.id.sbVideo, 9);
        videoEditViewIds.put(R.id.tvVideoRight, 10);
        videoEditViewIds.put(R.id.tvVideoEditSpeed, 11);
        videoEditViewIds.put(R.id.tvVideoEditSplit, 12);
        videoEditViewIds.put(R.id.tvVideoEditCut, 13);
        videoEditViewIds.put(R.id.tvVideoEditFilter, 14);
        videoEditViewIds.put(R.id.tvVideoEditUpend, 15);
        videoEditViewIds.put(R.id.tvVideoEditText, 16);
        videoEditViewIds.put(R.id.rvSpeedList, 17);
        videoEditViewIds.put(R.id.rvSplitList, 18);
        videoEditViewIds.put(R.id.llCutView, 19);
        videoEditViewIds.put(R.id.bottomTrackView, 20);
        videoEditViewIds.put(R.id.tvVideoCutLeft, 21);
        videoEditViewIds.put(R.id.tvVideoCutRight, 22);
        videoEditViewIds.put(R.id.rvFilterList, 23);
        videoEditViewIds.put(R.id.llUpendView, 24);
        videoEditViewIds.put(R.id.tvUpendNormal, 25);
        videoEditViewIds.put(R.id.tvUpendStart, 26);
        videoEditViewIds.put(R.id.llTextView, 27);
        videoEditViewIds.put(R.id.etVideoText, 28);
        videoEditViewIds.put(R.id.rvColorList, 29);
    }

    public ActivityVideoEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 equals the highest index, 29, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, videoEditViewIds));
    }
    private ActivityVideoEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order. The track view from slot 20
        // comes first, then the container from slot 3 and the text field from slot 28, and the
        // MyFullScreen from slot 4 comes last. Adding or reordering a view means changing both the
        // table and this list. A mismatch between a view's real type and its cast throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView) bindings[20]
            , (stark.common.basic.view.container.StkEvent1Container) bindings[3]
            , (android.widget.EditText) bindings[28]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[6]
            , (stark.common.basic.view.container.StkRecycleView) bindings[29]
            , (stark.common.basic.view.container.StkRecycleView) bindings[23]
            , (stark.common.basic.view.container.StkRecycleView) bindings[17]
            , (stark.common.basic.view.container.StkRecycleView) bindings[18]
            , (android.widget.SeekBar) bindings[9]
            , (com.stark.imgedit.view.TextStickerView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (flc.ast.utils.MyFullScreen) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Instance initializers have already set all flag bits before this runs, so the binding
        // ends construction with the flags at 1 and a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag in use, since nothing is bound.
                videoEditDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, so the lock is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (videoEditDirtyFlags != 0) {
                // Returns true for any set bit, including the all-ones starting value.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so every id reports as set and the value is ignored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so the result is always false and nothing is marked dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, the flags are reset to 0 and no view is written.
            videoEditDirtyFlags = 0;
        }
    }
    // dirty flag
    public long videoEditDirtyFlags = 0xffffffffffffffffL;
}
