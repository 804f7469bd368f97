// Stands in for the stark framework's IAudioPlayer: an audio player that reports its state.
package stark.common.basic.media.audio;

public interface IAudioPlayer {

    void play(String path);

    void pause();

    void resume();

    void stop();

    boolean isPlaying();

    void setListener(IListener listener);

    interface IListener {
        void onPlayChange(boolean isPlaying);

        /** Times in ms. */
        void onUpdatePlayTime(int playTime, int duration);
    }
}
