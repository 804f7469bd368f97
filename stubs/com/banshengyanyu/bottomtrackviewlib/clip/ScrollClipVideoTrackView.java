// Stand-in for the bottom track view library's ScrollClipVideoTrackView: hosts the clip track.
package com.banshengyanyu.bottomtrackviewlib.clip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.banshengyanyu.bottomtrackviewlib.ClipVideoListener;
import com.banshengyanyu.bottomtrackviewlib.TrackModel;

public class ScrollClipVideoTrackView extends FrameLayout {

    private final ClipVideoTrackView trackView;

    public ScrollClipVideoTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackView = new ClipVideoTrackView(context);
        addView(trackView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setClipVideoMode(TrackModel.ClipVideoMode mode) {
        trackView.setClipVideoMode(mode);
    }

    public void setMode(TrackModel.ClipMode mode) {
        trackView.setMode(mode);
    }

    /**
     * Shows the clip at path, durationMs long, with the handles at startMs and endMs.
     * The flag and the speed are taken as given; the track only draws the range.
     */
    public void setVideo(String path, long durationMs, boolean showFrames, long startMs, long endMs, float speed) {
        trackView.setRange(durationMs, startMs, endMs);
    }

    public ClipVideoTrackView getClipVideoTrackView() {
        return trackView;
    }

    public void setClipVideoListener(ClipVideoListener listener) {
        trackView.setClipVideoListener(listener);
    }
}
