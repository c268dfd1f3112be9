/*
 * Kinds of download the update code handles; Apk is the only one.
 */
package video.perfection.com.commonbusiness.update;

/**
 * 下载文件类型
 */
public enum DownloadType {
	Apk;
}
