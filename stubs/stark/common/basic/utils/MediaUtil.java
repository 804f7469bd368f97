// Stands in for the stark framework's MediaUtil: reads a media file's duration and video metadata.
package stark.common.basic.utils;

import android.media.MediaMetadataRetriever;

import java.io.IOException;

import stark.common.basic.media.MediaMetadataInfo;

public class MediaUtil {

    /** The duration in ms, 0 when unknown. */
    public static long getDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (IllegalArgumentException e) {
            return 0;
        } finally {
            release(retriever);
        }
    }

    /** Width, height and bitrate of a video (0 for an unknown key), or null when the file cannot be read. */
    public static MediaMetadataInfo getMediaMetadataInfo(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return new MediaMetadataInfo(
                    readInt(retriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH),
                    readInt(retriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT),
                    readInt(retriever, MediaMetadataRetriever.METADATA_KEY_BITRATE));
        } catch (IllegalArgumentException e) {
            return null;
        } finally {
            release(retriever);
        }
    }

    private static int readInt(MediaMetadataRetriever retriever, int key) {
        String value = retriever.extractMetadata(key);
        return value == null ? 0 : Integer.parseInt(value);
    }

    private static void release(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (IOException ignored) {
        }
    }
}
