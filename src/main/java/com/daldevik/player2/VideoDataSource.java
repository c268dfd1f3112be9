/*
 * Plain holder for what is needed to open one video: its Uri, request headers, the
 * hardware-decoding flag, the VideoPlayer that shows it, and whether to loop.
 */
package com.daldevik.player2;

import android.net.Uri;

import java.util.Map;

public class VideoDataSource {
    private Uri uri;
    private Map<String, String> headers;
    private boolean hardWare;
    /**
     * Setters store values as given, without checks, so a null passed in is kept.
     */
    private VideoPlayer player;
    private boolean looping;

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public boolean isHardWare() {
        return hardWare;
    }

    public void setHardWare(boolean hardWare) {
        this.hardWare = hardWare;
    }

    public VideoPlayer getPlayer() {
        return player;
    }

    public void setPlayer(VideoPlayer player) {
        this.player = player;
    }

    public boolean isLooping() {
        return looping;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }
}
