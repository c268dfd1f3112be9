package video.perfection.com.commonbusiness.upload.progress;

import android.os.Message;

import c.ad;
import c.x;

import d.h;
import d.p;

import java.io.IOException;

/**
 * Wraps a request body to report upload progress on the main thread as bytes are written.
 */
public class ProgressRequestBody extends ad {

    private final ad requestBody;

    private final ProgressListener listener;

    private ProgressHandler handler;

    private d.d_2 sink;

    public ProgressRequestBody(ad requestBody, ProgressListener listener) {
        this.requestBody = requestBody;
        this.listener = listener;
        handler = new ProgressHandler(listener);
    }

    @Override
    public x b() {
        return requestBody.b();
    }

    @Override
    public long c() throws IOException {
        return requestBody.c();
    }

    @Override
    public void a(d.d_2 sink) throws IOException {
        // The sink is wrapped on every write, so a retried request counts again from zero.
        this.sink = p.a(countingSink(sink));
        requestBody.a(this.sink);
        // Flushes so buffered bytes reach the counting sink and the final progress is reported.
        this.sink.flush();
    }

    /**
     * 成加byte长度
     */
    private d.x countingSink(d.x source) {
        return new h(source) {
            long totalWritten = 0;
            long contentLength = 0;
            // One model instance is reused for every message, so the main thread may read values
            // newer than when the message was sent.
            ProgressModel model = new ProgressModel(0L,0L,false);

            @Override
            public void a_(d.c_2 source, long byteCount) throws IOException {
                super.a_(source, byteCount);
                // Length is looked up lazily on the first write; if it stays 0, done is reported
                // only when zero bytes are written.
                if (contentLength == 0) {
                    contentLength = ProgressRequestBody.this.c();
                }
                totalWritten += byteCount;
                if (listener != null) {
                    Message message = handler.obtainMessage(ProgressHandler.MSG_PROGRESS);
                    model.setCurrentBytes(totalWritten);
                    model.setContentLength(contentLength);
                    // With an unknown length of -1, done never becomes true.
                    model.setDone(totalWritten == contentLength);
                    message.obj =  model;
                    handler.sendMessage(message);
                }
            }
        };
    }
}
