// Stand-in for the bottom track view library's TrackModel: the modes of the clip track.
package com.banshengyanyu.bottomtrackviewlib;

public final class TrackModel {

    private TrackModel() {
    }

    /** OPERATION: the handles can be dragged. */
    public enum ClipVideoMode {
        OPERATION
    }

    /** CLIP: the two handles choose the range to keep. */
    public enum ClipMode {
        CLIP
    }
}
