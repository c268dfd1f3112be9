/*
 * Wraps another RequestBody and passes through its type and length, but sends its bytes through a
 * counting sink. Each write adds to a running total and posts it, with the full length, to a
 * ProgressHandler, which calls the listener on the main thread.
 */
package video.perfection.com.commonbusiness.upload.progress;

import android.os.Message;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

import java.io.IOException;

public class ProgressRequestBody extends RequestBody {

    private final RequestBody requestBody;

    private final ProgressListener listener;

    private ProgressHandler handler;

    private BufferedSink sink;

    public ProgressRequestBody(RequestBody requestBody, ProgressListener listener) {
        this.requestBody = requestBody;
        this.listener = listener;
        handler = new ProgressHandler(listener);
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Each writeTo call gets a fresh counting sink, so the totals start at zero if OkHttp
        // writes the body again.
        this.sink = Okio.buffer(countingSink(sink));
        requestBody.writeTo(this.sink);
        // The flush pushes buffered bytes through the counting sink, so the final progress report
        // is sent before writeTo returns.
        this.sink.flush();
    }

    /**
     * 成加byte长度
     */
    private Sink countingSink(Sink source) {
        return new ForwardingSink(source) {
            long totalWritten = 0;
            long contentLength = 0;
            ProgressModel model = new ProgressModel(0L,0L,false);

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                // The length is fetched on the first write and then cached. RequestBody gives -1
                // when the length is unknown, and done then stays false.
                if (contentLength == 0) {
                    contentLength = ProgressRequestBody.this.contentLength();
                }
                totalWritten += byteCount;
                if (listener != null) {
                    Message message = handler.obtainMessage(ProgressHandler.MSG_PROGRESS);
                    model.setCurrentBytes(totalWritten);
                    model.setContentLength(contentLength);
                    // For a 10000-byte file written as 8192 and then 1808 bytes, done reports
                    // false and then true.
                    model.setDone(totalWritten == contentLength);
                    message.obj =  model;
                    handler.sendMessage(message);
                }
            }
        };
    }
}
