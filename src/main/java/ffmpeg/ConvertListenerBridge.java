package ffmpeg;

import VideoHandle.OnEditorListener;

import culture.ConvertListener;

/**
 * Passes one EpEditor run on to a ConvertListener: progress as a percent, success with the file
 * the run writes.
 */
public class ConvertListenerBridge implements OnEditorListener {
    private final ConvertListener listener;
    private final String outputPath;

    public ConvertListenerBridge(ConvertListener listener, String outputPath) {
        this.listener = listener;
        this.outputPath = outputPath;
    }

    @Override
    public void onSuccess() {
        listener.onSuccess(outputPath);
    }

    @Override
    public void onFailure() {
        listener.onFailure("Could not write " + outputPath);
    }

    @Override
    public void onProgress(float progress) {
        listener.onProgress(Math.round(progress * 100));
    }
}
