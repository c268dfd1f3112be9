/*
 * Callbacks a play task uses to report start, result, failure and cancellation.
 */
package com.daldevik.player;

public interface PlayTaskListener {
    void onPreExecute(VideoParams params);
    void onPostExecute(VideoParams params, PlayResult result);
    void onError(VideoParams params, PlayResult result);
    void onCancelled(VideoParams params);
}
