/*
 * Sends form-encoded POST requests through this instance's OkHttpClient and reports the outcome
 * through ResponseCallback on OkHttp's background thread. post builds the body from the map,
 * enqueues the call and returns at once. The callback then gets either onSuccess with the body
 * text or onFailure with a short reason.
 */
package tv.yixia.base.push.http;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Posts form requests of the push code off the calling thread; the callback gets the response
 * body as a String, or the reason the request failed.
 */
public class HttpClient {

    public interface ResponseCallback {
        void onSuccess(Object data) throws IOException;

        void onFailure(String error);
    }

    private final OkHttpClient client = new OkHttpClient();

    public void post(String url, Map<String, String> args, final ResponseCallback callback) {
        FormBody.Builder form = new FormBody.Builder();
        // A null map sends an empty form, and entries with a null key or value are left out.
        if (args != null) {
            for (Map.Entry<String, String> e : args.entrySet()) {
                if (e.getKey() != null && e.getValue() != null) {
                    form.add(e.getKey(), e.getValue());
                }
            }
        }
        Request request = new Request.Builder().url(url).post(form.build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Connection errors, timeouts and cancellation land here; the callback only sees
                // the exception's toString.
                callback.onFailure(e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // Any status outside 200 to 299 is reported as text such as "http 404", and
                    // its body is not read.
                    if (!response.isSuccessful()) {
                        callback.onFailure("http " + response.code());
                        return;
                    }
                    // string() reads the whole body into memory. If it or onSuccess throws an
                    // IOException, that goes to OkHttp, and the finally still closes the response.
                    callback.onSuccess(response.body() != null ? response.body().string() : null);
                } finally {
                    response.close();
                }
            }
        });
    }
}
