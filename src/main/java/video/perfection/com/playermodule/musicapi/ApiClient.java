/*
 * Sends requests to the music server through one shared OkHttp client. create must run before
 * fetchMusicInfo, because it sets the base URL that fetchMusicInfo builds on. Requests run on
 * OkHttp's threads, and every success and failure is posted back through mainHandler, so
 * ResultCallback always runs on the main thread.
 */
package video.perfection.com.playermodule.musicapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import video.perfection.com.playermodule.R;

/**
 * Client of the music server. Its host is the system property api.music_url, else the
 * player_module_music_api_host setting, with the environment as the first path segment.
 */
public class ApiClient {

    /**
     * Created on the first call to getInstance and shared by every caller after that.
     */
    private static ApiClient instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Null until create runs; fetchMusicInfo dereferences it without a check.
     */
    private HttpUrl baseUrl;

    /**
     * synchronized so that two threads calling at once cannot create two clients.
     */
    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    /**
     * Points the shared client at the music server of the given environment, e.g. "dev".
     */
    public static void create(Context context, String environment) {
        // The system property wins over the resource. HttpUrl.get throws on a malformed address. A
        // host path of /api with environment "dev" gives /api/dev.
        getInstance().baseUrl = HttpUrl.get(System.getProperty("api.music_url", context.getString(R.string.player_module_music_api_host)))
                .newBuilder().addPathSegment(environment).build();
    }

    /**
     * Asks for the details of one music track; the callback gets the raw response body.
     */
    public void fetchMusicInfo(String musicId, final ResultCallback callback) {
        // addPathSegments splits "music/detail" into two segments, and the id is query-encoded.
        // Continuing the example, id 42 gives /api/dev/music/detail?musicId=42.
        HttpUrl url = baseUrl.newBuilder()
                .addPathSegments("music/detail")
                .addQueryParameter("musicId", musicId)
                .build();
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network errors and cancelled calls arrive here, not in onResponse.
                deliverFailure(callback, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // Any status outside 200–299, or a response with no body, becomes an
                    // IOException that carries the code, for example "music api answered 404".
                    if (!response.isSuccessful() || response.body() == null) {
                        deliverFailure(callback, new IOException("music api answered " + response.code()));
                        return;
                    }
                    // The body is read in full on OkHttp's thread; only the finished string is
                    // passed to the main thread.
                    final String body = response.body().string();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(body);
                        }
                    });
                } finally {
                    // Closing in finally releases the connection on every path, including the
                    // failure branch and a failed read.
                    response.close();
                }
            }
        });
    }

    /**
     * Every failure, from the network or from the status check, reaches the callback on the main
     * thread.
     */
    private void deliverFailure(final ResultCallback callback, final Exception e) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(e);
            }
        });
    }
}
