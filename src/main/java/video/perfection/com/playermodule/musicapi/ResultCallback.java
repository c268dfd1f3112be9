package video.perfection.com.playermodule.musicapi;

/**
 * Result of a music server request, delivered on the main thread.
 */
public interface ResultCallback {
    void onSuccess(String jsonString);

    void onFailure(Exception e);
}
