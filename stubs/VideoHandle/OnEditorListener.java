// Stands in for the EpEditor video library (VideoHandle): the callback of one ffmpeg run.
package VideoHandle;

/**
 * Told on the main thread how an EpEditor run goes. onProgress gets the share done, 0 to 1.
 */
public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
