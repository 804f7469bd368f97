// Stands in for the EpEditor video library (VideoHandle): a video with its edits.
package VideoHandle;

import java.util.ArrayList;
import java.util.List;

/**
 * The source video, the ffmpeg filters to apply to its picture in order, and the pictures to
 * draw over it.
 */
public class EpVideo {
    final String path;
    final List<String> filters = new ArrayList<>();
    final List<EpDraw> draws = new ArrayList<>();

    public EpVideo(String path) {
        this.path = path;
    }

    /** An ffmpeg video filter, e.g. "hue=s=0"; an empty one changes nothing. */
    public EpVideo addFilter(String filter) {
        if (filter != null && !filter.isEmpty()) {
            filters.add(filter);
        }
        return this;
    }

    public EpVideo addDraw(EpDraw draw) {
        draws.add(draw);
        return this;
    }
}
