/*
 * Wraps an OkHttp request body so that its content type, length and written bytes all come from
 * the delegate, while a map of extra parameters travels on the same object. RetryInterceptor wraps
 * each request body this way and sets a new map before every attempt.
 */
package video.perfection.com.commonbusiness.api;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

import java.io.IOException;
import java.util.Map;

// Delegates to the wrapped body and carries extra request parameters
public class RequestBodyWrapper extends RequestBody {
    /**
     * Null until setParams is called; writeTo writes only the delegate's bytes.
     */
    Map<String, String> params;
    final RequestBody delegate;


    public RequestBodyWrapper(RequestBody delegate) {
        this.delegate = delegate;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        delegate.writeTo(sink);
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    public RequestBody getDelegate() {
        return delegate;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
