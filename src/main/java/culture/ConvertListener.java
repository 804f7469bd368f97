package culture;

/**
 * Told on the main thread how a conversion goes: progress in percent, then the written file or
 * why it failed.
 */
public interface ConvertListener {
    void onSuccess(String path);

    void onFailure(String message);

    void onProgress(int percent);
}
