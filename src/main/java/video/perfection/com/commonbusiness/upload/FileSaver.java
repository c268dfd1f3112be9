/*
 * Writes an OkHttp response body to the file at the app's video Uri path from FileUtils, replacing
 * that file's contents, and reports success as a boolean. Bytes are copied in 4096-byte chunks
 * until read returns -1, then flushed.
 */
package video.perfection.com.commonbusiness.upload;

import okhttp3.ResponseBody;

import com.kg.v1.file.FileUtils;
import com.kg.v1.util.AppState;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * M-FileSaver 保存文件
 */

public class FileSaver {

    /**
     * 保存文件
     */
    public static boolean saveResponse(ResponseBody body) {
        try {
            InputStream inputStream = null;

            OutputStream outputStream = null;
            File cacheFileName = new File(FileUtils.getVideoUri(AppState.getContext()).getPath());

            try {
                byte[] fileReader = new byte[4096];

                long fileSizeDownloaded = 0;

                body.contentLength();
                inputStream = body.byteStream();
                outputStream = new FileOutputStream(cacheFileName);
                while (true) {
                    int read = inputStream.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(fileReader, 0, read);

                    fileSizeDownloaded += read;

                }
                outputStream.flush();
                return true;
            } catch (IOException e) {
                // A read or write failure returns false, and nothing removes the partly written
                // file.
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
                if (body != null) {
                    body.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }
}
