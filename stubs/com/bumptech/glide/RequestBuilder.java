// Stand-in for Glide's RequestBuilder: into(ImageView) decodes the file and shows it.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;

public class RequestBuilder {

    private final String path;

    RequestBuilder(String path) {
        this.path = path;
    }

    /**
     * Decodes the file synchronously: an image (a GIF gives its first frame) through
     * BitmapFactory, otherwise a video frame. When nothing decodes the view stays unchanged.
     */
    public void into(ImageView view) {
        if (path == null) {
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            bitmap = videoFrame(path);
        }
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        }
    }

    private static Bitmap videoFrame(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing left to free
            }
        }
    }
}
