/*
 * Moves files over HTTP. uploadWithForm writes a multipart/form-data POST by hand over a socket,
 * and download saves a URL to a local file through HttpURLConnection. Each reports through its own
 * listener interface and sends failures to the error callback instead of throwing, closing what it
 * opened in a finally block. Upload only logs what a single read of the reply returns; download
 * returns whether the file was fully written.
 */
package com.daldevik.http;

import com.kg.v1.file.Logger2;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import video.perfection.com.commonbusiness.api.TlsSocketFactory;

public class HttpTools {
	private final static String TAG = "HttpTools";
	private final static String DASH = "--";
	/**
	 * Separates the multipart parts. Each part starts with -- plus this value, and the body ends
	 * with -- plus this value plus --.
	 */
	private final static String BOUNDARY = "----WebKitFormBoundarybDnfASJLORCIM5jL";
	private final static String CRLF = "\r\n";
	/**
	 * Progress is whole percent of the file's bytes written.
	 */
	public interface ProgressListener {
		void onProgress(String path, int percent);

		void onError(String path);
	}
	/**
	 * 直接通过表单格式的请求上传文件
	 *
	 * @param targetUrl 上传文件的目标地址
	 * @param filePath  上传文件的路径
	 * @param paramMap  表单中提交的数据
	 * @param listener  进度的回调
	 */
	 public static   void uploadWithForm(String targetUrl, final String filePath, Map<String,String> paramMap, final ProgressListener listener) {
        InputStream fileInputStream = null;
        OutputStream os = null;
        Socket socket = null;

        try {
            File file = new File(filePath);
            String fileName = file.getName();
            StringBuilder sb = new StringBuilder();

            // 拼接表单中提交的数据
			if (paramMap != null){
				// Each form field becomes its own part, with a blank line before its value, in the
				// map's iteration order.
				Iterator<String> iterator = paramMap.keySet().iterator();
				while (iterator.hasNext()) {
					String key = iterator.next();
					sb.append(DASH + BOUNDARY + CRLF);
					sb.append("Content-Disposition: form-data; name=\"" + key + "\"" + CRLF);
					sb.append(CRLF);
					sb.append(paramMap.get(key) + CRLF);
				}
			}


            sb.append(DASH + BOUNDARY).append(CRLF);
            sb.append("Content-Disposition: form-data; name=\"files\"; filename=\"" + fileName + "\"").append(CRLF);
            sb.append("Content-Type: text/plain").append(CRLF);
            sb.append(CRLF);
            // The whole preamble, fields plus the file part header, is encoded once so its byte
            // count can go into Content-Length.
            byte[] fileTitleBytes = sb.toString().getBytes("UTF-8");
            byte[] endMarkBytes = (CRLF + DASH + BOUNDARY + DASH + CRLF).getBytes("UTF-8");
            java.net.URL url = new java.net.URL(targetUrl);
            // A plain socket, so an https URL gets no TLS here. A URL with no explicit port uses
            // the default port of its scheme.
            socket = new Socket(url.getHost(), url.getPort() != -1 ? url.getPort() : url.getDefaultPort());
            os = socket.getOutputStream();
            InputStream isServer = socket.getInputStream();

            // The request target is the URL from /api on, so a URL whose path begins /api/up sends
            // /api/up. When /api is absent or at index 0, the full URL is sent.
            int index = targetUrl.indexOf("/api");
            String path = targetUrl;
            if(index > 0){
                path = targetUrl.substring(index);
            }
            // 发送上传文件的POST请求
            PrintStream ps = new PrintStream(os, true, "UTF-8");
            // The PrintStream auto-flushes its text before the raw body bytes go straight to os.
            ps.print("POST " + path + " HTTP/1.1");
            ps.print(CRLF);
            // The port appears in Host only when the URL names one.
            ps.print("Host: " + url.getHost() + (url.getPort() != -1 ? ":" + url.getPort() : ""));
            ps.print(CRLF);
            ps.print("Content-Type: multipart/form-data; boundary=" + BOUNDARY);
            ps.print(CRLF);
            // Content-Length is preamble bytes plus file size plus closing marker, so the file
            // must not change size during the upload.
            ps.print("Content-Length: " + (fileTitleBytes.length + file.length() + endMarkBytes.length));
            ps.print(CRLF);
            ps.print("Accept: text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,*/*;q=0.8");
            ps.print(CRLF);
            ps.print(CRLF);//between head and body there must have 2 CRLF

            // 开始发送表单中的数据
            os.write(fileTitleBytes);
            fileInputStream = new FileInputStream(file);
            byte[] bytes = new byte[10240];
            int len = 0;
            long total = 0;
            long fileLength = file.length();
            Logger2.debug(TAG, "file upload start");
            while ((len = fileInputStream.read(bytes)) != -1) {
                os.write(bytes, 0, len);
                if (listener != null) {
                    // Bytes are totalled only when a listener is present, because only the
                    // listener uses the percent.
                    total += len;
					int percent = 0;
					// An exact match gives 100 directly; other chunks take the truncated ratio.
					// Example: a 25000-byte file read in 10240-byte chunks reports 40, 81, 100.
					if(total == fileLength) {
						percent = 100;
					}else {
						percent = (int) ((float)total*100 / fileLength );
					}
                    listener.onProgress(filePath, percent);
                }
            }

            Logger2.debug(TAG, "file upload finish");
            // The closing marker begins with CRLF, which ends the file content before the final
            // boundary.
            os.write(endMarkBytes);
            Logger2.debug(TAG, "write end finish");
            os.flush();
            Logger2.debug(TAG, "upload total finish");
            byte[] buf = new byte[1024];
            // One read of at most 1024 bytes; the rest of any reply is left unread.
            len = isServer.read(buf);
            Logger2.debug(TAG, "response = " + new String(buf, 0, len));

        } catch (Exception e) {
            e.printStackTrace();
            Logger2.debug(TAG, "upload error");
            if (listener != null) {
                listener.onError(filePath);
            }
        } finally {
            // Streams and socket are closed on every path; a close failure only prints its trace.
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (socket != null) {
                try {
                    socket.close();
                    Logger2.debug(TAG, "close socket finish");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


	public interface TransferListener {
		void onStart(String path);

		void onProgress(String path, int percent);

		void onError(String path, String err_msg);

		void onFinish(String path);
	}




	/**
	 * Uses 20000 ms for both the connect and read timeouts.
	 */
	public static void download(String targetUrl, final String filePath, final TransferListener listener) {
		download(targetUrl, filePath, listener, 20000);
	}



	public static boolean download(String downloadFileUrl, final String path, final TransferListener listener, final int readTimeout) {
		if (Logger2.isDebug()) {
			Logger2.debug(TAG, "downloadFileUrl " + downloadFileUrl);
			Logger2.debug(TAG, "path " + path);
		}
		boolean result = false;
		HttpURLConnection conn = null;
		DataInputStream dis = null;
		FileOutputStream fos = null;

		try {
			File file = new File(path);
			URL url = new URL(downloadFileUrl);
			conn = (HttpURLConnection) url.openConnection();
			conn.setReadTimeout(readTimeout);
			// The one timeout value bounds both connecting and each read.
			conn.setConnectTimeout(readTimeout);
			if (conn instanceof HttpsURLConnection) {
				//配置https
				HttpsURLConnection httpsConn = (HttpsURLConnection) conn;
				// HTTPS connections get the default SSL factory wrapped in TlsSocketFactory.
				httpsConn.setSSLSocketFactory(new TlsSocketFactory(HttpsURLConnection.getDefaultSSLSocketFactory()));
			}

			// 预读内容到本地文件
			dis = new DataInputStream(conn.getInputStream());
			// getInputStream above runs before this check, and HttpURLConnection throws there for
			// error statuses. Those cases reach the catch block with the exception message, not
			// the else branch.
			int responseCode = conn.getResponseCode();
			if (responseCode == HttpURLConnection.HTTP_OK) {
				if (listener != null) {
					listener.onStart(path);
				}
				int length = conn.getContentLength();
				// An unknown length (-1) or 0 becomes 1, so the percent division never divides by
				// zero.
				length = Math.max(length, 1);
				// The target file is created or truncated only after a 200 status.
				fos = new FileOutputStream(file);
				int len;
				int total = 0;
				byte[] bs = new byte[1024 * 32];
				// Reading stops at end of stream. The listener sees onStart, one onProgress per
				// chunk, then onFinish.
				while ((len = dis.read(bs)) > 0) {
					fos.write(bs, 0, len);
					total += len;
					if (listener != null) {
						listener.onProgress(path, (int) ((float) total * 100 / length));
					}
				}
				fos.flush();

				if (listener != null) {
					listener.onFinish(path);
				}
				// The result is true only after the whole body has been written and flushed.
				result = true;
			} else {
				if (listener != null) {
					listener.onError(path, "download file response errorCode : " + responseCode);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			if (listener != null) {
				listener.onError(path, e.getMessage());
			}
		} finally {
			// Close failures here are ignored, and the result already set is still returned.
			if (dis != null) {
				try {
					dis.close();
				} catch (Exception e) {
				}
			}
			if (fos != null) {
				try {
					fos.close();
				} catch (Exception e) {
				}
			}
			if (conn != null) {
				try {
					conn.disconnect();
				} catch (Exception e) {
				}
			}
		}

		return result;
	}
}
