// Stands in for the stark framework's AudioPlayerImpl: an IAudioPlayer on android.media.MediaPlayer.
package stark.common.basic.media.audio;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;

/**
 * Reports onPlayChange on start, pause and completion, and onUpdatePlayTime every 500 ms while
 * playing, on the main looper.
 */
public class AudioPlayerImpl implements IAudioPlayer {
    private static final String TAG = "AudioPlayerImpl";
    private static final long UPDATE_INTERVAL_MS = 500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable updateTask = new Runnable() {
        @Override
        public void run() {
            if (player == null || !player.isPlaying()) {
                return;
            }
            if (listener != null) {
                listener.onUpdatePlayTime(player.getCurrentPosition(), player.getDuration());
            }
            handler.postDelayed(this, UPDATE_INTERVAL_MS);
        }
    };
    private MediaPlayer player;
    private IListener listener;

    @Override
    public void play(String path) {
        stop();
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
        } catch (IOException | IllegalArgumentException e) {
            Log.e(TAG, "cannot play " + path, e);
            mediaPlayer.release();
            return;
        }
        mediaPlayer.setOnCompletionListener(mp -> {
            handler.removeCallbacks(updateTask);
            notifyPlayChange(false);
        });
        player = mediaPlayer;
        start();
    }

    @Override
    public void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
            handler.removeCallbacks(updateTask);
            notifyPlayChange(false);
        }
    }

    @Override
    public void resume() {
        if (player != null && !player.isPlaying()) {
            start();
        }
    }

    @Override
    public void stop() {
        if (player != null) {
            handler.removeCallbacks(updateTask);
            player.release();
            player = null;
        }
    }

    @Override
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    @Override
    public void setListener(IListener listener) {
        this.listener = listener;
    }

    private void start() {
        player.start();
        notifyPlayChange(true);
        handler.removeCallbacks(updateTask);
        handler.post(updateTask);
    }

    private void notifyPlayChange(boolean isPlaying) {
        if (listener != null) {
            listener.onPlayChange(isPlaying);
        }
    }
}
