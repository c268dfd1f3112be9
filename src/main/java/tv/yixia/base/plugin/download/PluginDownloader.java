/*
 * Downloads a module zip and reports through DownloadListener2. download hands the work as a
 * Runnable to PluginExecutor's runSerial, so callbacks come from whichever thread runs it.
 * downloadNow streams the body into path plus ".tmp", then checks that the zip is valid and its
 * CRC matches. Only after that does it replace the file at path by renaming. Network or write
 * failures report ERROR_CODE_2000, validation failures ERROR_CODE_2002 and a failed rename
 * ERROR_CODE_2001.
 */
package tv.yixia.base.plugin.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import tv.yixia.base.plugin.ModuleManager;
import tv.yixia.base.plugin.PluginExecutor;
import tv.yixia.base.util2.ZipUtils;

/**
 * Downloads a module's zip off the calling thread and accepts it only when the CRC32 of its
 * central directory equals the one the module config names.
 */
public class PluginDownloader {

    /**
     * Result of one download; extObj is handed back as given.
     */
    public abstract static class DownloadListener2 {

        /**
         * Passed back unchanged in every onError call; onSuccess does not receive it.
         */
        private final String extObj;

        public DownloadListener2(String extObj) {
            this.extObj = extObj;
        }

        public abstract void onError(String mId, int errorCode, String errorMsg, String extObj);

        /**
         * file is the absolute path of the accepted zip.
         */
        public abstract void onSuccess(String mId, String file);
    }

    private final OkHttpClient client = new OkHttpClient();

    public void download(final String mId, final String url, final String crc, final String path,
                         final DownloadListener2 listener) {
        PluginExecutor.getInstance().runSerial(new Runnable() {
            @Override
            public void run() {
                downloadNow(mId, url, crc, path, listener);
            }
        });
    }

    private void downloadNow(String mId, String url, String crc, String path, DownloadListener2 listener) {
        File target = new File(path);
        // Writes go to a side file, so a partial download never sits at path.
        File temp = new File(path + ".tmp");
        // Try-with-resources closes the response on every path, including the early error return.
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                listener.onError(mId, ModuleManager.ERROR_CODE_2000, "http " + response.code(), listener.extObj);
                return;
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
            }
        } catch (Exception e) {
            // Removes any partly written temp file before reporting.
            temp.delete();
            listener.onError(mId, ModuleManager.ERROR_CODE_2000, e.toString(), listener.extObj);
            return;
        }
        try {
            // The CRC is compared as a decimal string, so crc must be in exactly that form; a null
            // crc never matches and reports ERROR_CODE_2002.
            if (!ZipUtils.isZipValid(temp) || !String.valueOf(ZipUtils.getZipCrc32(temp)).equals(crc)) {
                temp.delete();
                listener.onError(mId, ModuleManager.ERROR_CODE_2002, "crc mismatch", listener.extObj);
                return;
            }
        } catch (Exception e) {
            temp.delete();
            listener.onError(mId, ModuleManager.ERROR_CODE_2002, e.toString(), listener.extObj);
            return;
        }
        // Removes any older file at path first, so the rename can put the new one in its place.
        target.delete();
        if (!temp.renameTo(target)) {
            temp.delete();
            listener.onError(mId, ModuleManager.ERROR_CODE_2001, "rename failed", listener.extObj);
            return;
        }
        listener.onSuccess(mId, target.getAbsolutePath());
    }
}
