package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;
import com.stark.imgedit.view.TextStickerView;

import flc.ast.utils.MyFullScreen;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of one layout, found by id; the generated *BindingImpl fills them in.
 */
public abstract class ActivityVideoEditBinding extends ViewDataBinding {
    @NonNull
    public final ScrollClipVideoTrackView bottomTrackView;

    @NonNull
    public final StkEvent1Container container;

    @NonNull
    public final EditText etVideoText;

    @NonNull
    public final ImageView ivVideoEditBack;

    @NonNull
    public final ImageView ivVideoPlay;

    @NonNull
    public final LinearLayout llCutView;

    @NonNull
    public final LinearLayout llTextView;

    @NonNull
    public final LinearLayout llUpendView;

    @NonNull
    public final LinearLayout llVideoView;

    @NonNull
    public final StkRecycleView rvColorList;

    @NonNull
    public final StkRecycleView rvFilterList;

    @NonNull
    public final StkRecycleView rvSpeedList;

    @NonNull
    public final StkRecycleView rvSplitList;

    @NonNull
    public final SeekBar sbVideo;

    @NonNull
    public final TextStickerView tvStickerView;

    @NonNull
    public final TextView tvUpendNormal;

    @NonNull
    public final TextView tvUpendStart;

    @NonNull
    public final TextView tvVideoCutLeft;

    @NonNull
    public final TextView tvVideoCutRight;

    @NonNull
    public final TextView tvVideoEditCut;

    @NonNull
    public final TextView tvVideoEditFilter;

    @NonNull
    public final TextView tvVideoEditSave;

    @NonNull
    public final TextView tvVideoEditSpeed;

    @NonNull
    public final TextView tvVideoEditSplit;

    @NonNull
    public final TextView tvVideoEditText;

    @NonNull
    public final TextView tvVideoEditUpend;

    @NonNull
    public final TextView tvVideoLeft;

    @NonNull
    public final TextView tvVideoRight;

    @NonNull
    public final MyFullScreen videoView;

    protected ActivityVideoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ScrollClipVideoTrackView bottomTrackView,
            StkEvent1Container container,
            EditText etVideoText,
            ImageView ivVideoEditBack,
            ImageView ivVideoPlay,
            LinearLayout llCutView,
            LinearLayout llTextView,
            LinearLayout llUpendView,
            LinearLayout llVideoView,
            StkRecycleView rvColorList,
            StkRecycleView rvFilterList,
            StkRecycleView rvSpeedList,
            StkRecycleView rvSplitList,
            SeekBar sbVideo,
            TextStickerView tvStickerView,
            TextView tvUpendNormal,
            TextView tvUpendStart,
            TextView tvVideoCutLeft,
            TextView tvVideoCutRight,
            TextView tvVideoEditCut,
            TextView tvVideoEditFilter,
            TextView tvVideoEditSave,
            TextView tvVideoEditSpeed,
            TextView tvVideoEditSplit,
            TextView tvVideoEditText,
            TextView tvVideoEditUpend,
            TextView tvVideoLeft,
            TextView tvVideoRight,
            MyFullScreen videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomTrackView = bottomTrackView;
        this.container = container;
        this.etVideoText = etVideoText;
        this.ivVideoEditBack = ivVideoEditBack;
        this.ivVideoPlay = ivVideoPlay;
        this.llCutView = llCutView;
        this.llTextView = llTextView;
        this.llUpendView = llUpendView;
        this.llVideoView = llVideoView;
        this.rvColorList = rvColorList;
        this.rvFilterList = rvFilterList;
        this.rvSpeedList = rvSpeedList;
        this.rvSplitList = rvSplitList;
        this.sbVideo = sbVideo;
        this.tvStickerView = tvStickerView;
        this.tvUpendNormal = tvUpendNormal;
        this.tvUpendStart = tvUpendStart;
        this.tvVideoCutLeft = tvVideoCutLeft;
        this.tvVideoCutRight = tvVideoCutRight;
        this.tvVideoEditCut = tvVideoEditCut;
        this.tvVideoEditFilter = tvVideoEditFilter;
        this.tvVideoEditSave = tvVideoEditSave;
        this.tvVideoEditSpeed = tvVideoEditSpeed;
        this.tvVideoEditSplit = tvVideoEditSplit;
        this.tvVideoEditText = tvVideoEditText;
        this.tvVideoEditUpend = tvVideoEditUpend;
        this.tvVideoLeft = tvVideoLeft;
        this.tvVideoRight = tvVideoRight;
        this.videoView = videoView;
    }
}
