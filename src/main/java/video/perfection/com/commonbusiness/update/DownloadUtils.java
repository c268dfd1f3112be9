/*
 * Downloads files through the system DownloadManager into the app's external Downloads folder
 * under apks/<apkName>/, checks task status and hands finished apks to the package installer.
 * startDownload validates the DownloadInfo, then either wipes the apk folder and enqueues a new
 * request, or, when the target file already exists, checks the stored manual task and installs the
 * existing file. Save paths are rebuilt on each call from getDownloadDir, getRelativeDir and
 * getSaveFileName, and building them creates the folders. Return codes are shared: -1 error, -2
 * already downloaded, -3 unsupported API, -5 in progress.
 */
package video.perfection.com.commonbusiness.update;

import android.app.DownloadManager;
import android.app.DownloadManager.Query;
import android.app.DownloadManager.Request;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import java.io.File;

import com.kg.v1.file.Logger2;
import video.perfection.com.commonbusiness.ui.PromptDialogHolder;

/**
 * 下载工具类
 */
public class DownloadUtils {
	private static final String tag = "download";

	/**
	 * 开始下载
	 *
	 * @param context
	 * @param info
	 *            下载信息
	 * @param silent
	 *            是否静默下载，静默下载则无通知栏提示
     * @param backgroundSilent
     *            是否后台静默下载，为true时无通知栏提示
     * @return 下载id, -1 : request is cancel or data error ; -3 : api小于9，不支持; -5: under downloading
     * , -2: downloaded alread
	 */

	public static long startDownload(Context context, DownloadInfo info,
			boolean silent , boolean backgroundSilent) {
		long id = -1;
		boolean isCanceled = context == null || info==null || !info.isValid();
		if (isCanceled) {
			Logger2.debug(tag, "checkIsHaveDownloadApk = " + "cancel request : ");
			return id;
		} else {
			// A silent request always downloads again. Otherwise an existing file at the save path
			// skips the download.
			boolean needDownload = silent || !isDownloadedFileExists(context, info);
			if (needDownload) {

				if (DownloadType.Apk == info.getType()) {
					// Deletes the whole apks/<apkName> folder, including files of other version
					// codes, before enqueueing.
					clearOldDownload(context, info);
					id = enqueueDownload(context, info, silent , backgroundSilent);
				} else {
					Logger2.debug(tag, "download type unknown");
				}
			} else {
				id = -2;

				if(DownloadType.Apk == info.getType()) {//安装包类型，检查手动下载任务的状态
					try {
						// The manual task id is stored as a decimal string. A non-numeric value
						// makes parseLong throw, and the catch falls through to installing.
						String s = UpgradeConfig.getEditor()
								.getString(UpgradeConfig.policyUpdateId, null);
						if(!TextUtils.isEmpty(s)) {
							long downloadId = Long.parseLong(s);
							if(downloadId >= 0) {
								//检测下载状态
								int downloadStatus = checkDownloadStatus(context, downloadId, false);
								// With needRemoveFailed false this only reads status. It returns
								// -5 for pending, running or paused, and -1 for failed or a
								// missing row. It returns -2 for success, which continues below.
								if(downloadStatus == -5) {
									//下载中
									PromptDialogHolder.getInstance().showPrompt(context, "下载中，请稍候重试");
									return -5;
								} else if(downloadStatus == -1) {//下载失败
									PromptDialogHolder.getInstance().showPrompt(context, "下载失败, 请重试");
									return -1;
								}
							}
						}
					} catch (Exception e) {
						//skip
					}
					// Reached when the file exists and no blocking task state was found: the
					// existing file goes to the installer, and -2 is returned.
					deleteDownloadedFile(context, info);
				}
			}
		}
		return id;
	}

	/**
	 * 执行下载
	 *
	 * @param context
	 * @param info
	 * @param silent
     * @param backgroundSilent
     *   为true时隐藏下载通知栏
	 */
	private static long enqueueDownload(final Context context, final DownloadInfo info,
			boolean silent , boolean backgroundSilent) {
		long res;
		Logger2.debug(tag, "execute download task");

        // DownloadManager exists only from API 9, so older devices get -3.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.GINGERBREAD) {
            res = -3;
        } else {
            DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            Request request = new Request(Uri.parse(info.getUrl()));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                // The system notification is visible only when silent and backgroundSilent are
                // both false.
                request.setNotificationVisibility(!silent && !backgroundSilent ? DownloadManager.Request.VISIBILITY_VISIBLE
                        : DownloadManager.Request.VISIBILITY_HIDDEN);
            }
            if (!TextUtils.isEmpty(info.getTitle())) {
                request.setTitle(info.getTitle());
            }
            if (!TextUtils.isEmpty(info.getMimeType())) {
                request.setMimeType(info.getMimeType());
            }
            // Without usable external storage no destination is set, and DownloadManager picks its
            // own location.
            if (isExternalStorageAvailable(context)) {
                final String dir = getDownloadDir(context);
                final String savePath = getSavePath(context, info);
                Logger2.debug(tag, dir + "  save path = " + savePath);
                // setDestinationInExternalFilesDir takes a path relative to the Downloads folder,
                // so the folder prefix is cut off. /x/Download/apks/video/12&video.apk becomes
                // /apks/video/12&video.apk, the place isDownloadedFileExists checks.
                String path = savePath.replace(dir, "");
                try {
                    request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, path);
                } catch (IllegalStateException e) {
                    return -1;
                }
            }
            try {
                // The returned id is what the receiver later compares with the stored task ids.
                res = dm.enqueue(request);
            } catch(Exception ex) {
                ex.printStackTrace();
                res = -1;
            }
        }
		return res;
	}

	/**
	 *
	 * 错误码说明 :  -1 : request is cancel or data error ;
	 * -5: under downloading , -2: downloaded alread
	 */
	public static int checkDownloadStatus(Context context, long id,
			boolean needRemoveFailed) {
		// Queries the single row for id. With needRemoveFailed true it also installs a finished
		// file that still exists, and removes the task when that file is gone or the download
		// failed.
		DownloadManager iDownload = (DownloadManager) context
				.getSystemService(Context.DOWNLOAD_SERVICE);
		Query query = new Query();
		query.setFilterById(id);
		Cursor cursor = iDownload.query(query);

		if (cursor != null && cursor.moveToFirst()) {
			int status = cursor.getInt(cursor
					.getColumnIndex(DownloadManager.COLUMN_STATUS));
			String path = cursor.getString(cursor
					.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME));
			switch (status) {
			// Returns -2 whether the file was installed, the task removed, or nothing done.
			case DownloadManager.STATUS_SUCCESSFUL: {
				if (needRemoveFailed) {
					// 下载已经完成,检测完成状态下的文件是否还存在，存在直接安装，不存在直接删除下载已经完成的任务
					if (new File(path).exists()) {
						installApk(context, path);
					} else {
						iDownload.remove(id);
					}
				}
			}
				cursor.close();
				return -2;
			// There is no break here: after the optional removal it falls into default and returns
			// -1.
			case DownloadManager.STATUS_FAILED: {
				if (needRemoveFailed) {
					//下载失败, 删除下载失败的任务
					iDownload.remove(id);
				}
			}
			default: {
				cursor.close();
				return -1;
			}
			// Pending, running and paused all map to -5.
			case DownloadManager.STATUS_RUNNING:
			case DownloadManager.STATUS_PAUSED:
			case DownloadManager.STATUS_PENDING: {
				cursor.close();
			}
				return -5;

			}
		} else {
			if (cursor != null) {
				cursor.close();
			}
			// No row, for an unknown or removed id, or a null cursor gives -1.
			return -1;
		}
	}

	/**
	 * 文件是否存在
	 */
	private static boolean isDownloadedFileExists(Context context,
			DownloadInfo info) {
		// getSavePath creates the apk folder as a side effect, even when only checking.
		final String path = getSavePath(context, info);
		File file = new File(path);
		return file.exists();
	}

	/**
	 * 获取下载缓存目录
	 */
	public static String getDownloadDir(Context context) {
		String path = null;
		// The app-specific external Downloads folder; null when external storage is unavailable.
		File folder = context
				.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
		if (folder != null) {
			path = folder.getAbsolutePath();
		}

		if (path == null) {
			// Falls back to the shared external storage Downloads folder and creates it if
			// missing.
			path = Environment.getExternalStorageDirectory().getAbsolutePath()
					+ "/" + Environment.DIRECTORY_DOWNLOADS;
			Logger2.warn(tag, "download maybe failure,please check sdcard status ");
		}
		folder = new File(path);
		if (!folder.exists()) {
			folder.mkdirs();
		}
		return folder.getAbsolutePath();
	}

	private static String getApkDir(Context context, DownloadInfo info) {
		String path;
		// For non-Apk types the relative folder is empty, and File normalisation leaves the
		// download folder itself.
		path = getDownloadDir(context) + "/" + info.getRelativeDir();
		File file = new File(path);
		if (!file.exists()) {
			file.mkdirs();
		}
		return file.getAbsolutePath();
	}

	/**
	 * 获取保存路径
	 */
	private static String getSavePath(Context context, DownloadInfo info) {
		// For example, <downloadDir>/apks/video/12&video.apk.
		return getApkDir(context, info) + "/" + info.getSaveFileName();
	}

	/**
	 * 已经下载过的文件存在则直接安装
	 */
	private static void deleteDownloadedFile(Context cx, DownloadInfo info) {
		// Nothing is deleted here: when the saved file exists it is passed to installApk.
		boolean isDeleteFile = cx != null && info != null
				&& isDownloadedFileExists(cx, info);
		if (isDeleteFile) {
			String path = getSavePath(cx, info);
			installApk(cx, path);
		}
	}

	/**
	 * 外置sd卡是否可用
	 */
	public static boolean isExternalStorageAvailable(Context cx) {
		boolean available = false;
		if (Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState())) {
			Logger2.debug(tag,
					"isExternalEnable : "
							+ cx.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS));
			// Needs both the mounted state and a non-null app Downloads folder.
			available = (cx != null)
					&& (cx.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) != null);
		}
		return available;
	}

	/**
	 * 清除以前已经下载过旧的文件
	 */
	private static void clearOldDownload(Context cx, DownloadInfo info) {
		String baseDirPath = getApkDir(cx, info);
		File baseDir = new File(baseDirPath);
		if (baseDir.exists()) {
			deleteRecursively(baseDir);
		}
	}

	/**
	 * 删除文件夹，同时删除子文件夹及子文件
	 */
	public static void deleteRecursively(File folder) {
		// 先把文件重命名，再进行删除
		if (folder != null) {
			// The timestamp is appended with no separator, so .../apks/video becomes
			// .../apks/video<millis>. If the rename fails, the original path is deleted in place.
			File tmpFolder = new File(folder.getAbsolutePath()
					+ System.currentTimeMillis());
			folder = (folder.renameTo(tmpFolder)) ? tmpFolder : folder;
			if (folder.isDirectory()) {
				File list[] = folder.listFiles();
				if (list != null && list.length > 0) {
					// Each subfolder is handled by a recursive call and renamed the same way.
					// Plain files are deleted directly, then the folder itself.
					for (int i = 0; i < list.length; i++) {
						if (list[i].isDirectory()) {
							deleteRecursively(list[i]);
						} else if (list[i].isFile()) {
							list[i].delete();
						}

					}
				}
				folder.delete();
			} else if (folder.isFile()) {
				folder.delete();
			}
		}
	}

	public static boolean installApk(Context context, String path) {
		boolean res = false;
		// Returns false for a null context or empty path without trying.
		if(context == null || TextUtils.isEmpty(path)) {
			return res;
		}
		try {
			// Android 7 and later refuse a file uri handed to another app: the installer gets a
			// content uri from the app's FileProvider (res/xml/update_apk_paths.xml) and may read it.
			Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
					? FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path))
					: Uri.fromFile((new File(path)));
			Intent localIntent = new Intent(Intent.ACTION_VIEW);
			// NEW_TASK lets this start from a non-Activity context such as the receiver's. The
			// read grant lets the installer open the content uri.
			localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
			localIntent.setDataAndType(uri,
					"application/vnd.android.package-archive");
			context.startActivity(localIntent);
			// True only means the install screen was started. Any exception, such as no matching
			// activity or a path outside the FileProvider's configured roots, gives false.
			res = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;

	}

}
