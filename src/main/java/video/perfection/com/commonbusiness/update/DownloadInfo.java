/*
 * Describes one download: its url, type and naming fields. It turns them into the relative folder
 * and file name that DownloadUtils joins into a save path. setUrl fills fileName and title from
 * the url's last path segment when they are empty. Apk names are checked to be non-blank and free
 * of the '&' separator. For the Apk type the saved name is versionCode, '&', apkFileName and
 * ".apk". parse recognises only urls containing an /apks/ segment.
 */
package video.perfection.com.commonbusiness.update;

import android.text.TextUtils;

/**
 * 下载apk包的信息描述
 */
public final class DownloadInfo {

    private static final String APK_DIR = "apks";
    private static final String APK_EXTENSION = ".apk";
    /**
     * Joins versionCode and apkFileName in the saved name. validateName rejects names containing
     * it, so the saved name holds exactly one '&'.
     */
    private static final String SEPARATOR = "&";

    private DownloadType type;

    private String url;

    //apk的信息
    private int versionCode;
    private String apkName;
    private String apkFileName;

    //文件下載的信息
    private String fileName;
    private String mimeType;
    private String title;

    /**
     * A null type throws, so getType never returns null.
     */
    public DownloadInfo(DownloadType type) {
        super();
        if (type == null) {
            throw new IllegalArgumentException("DownloadType can't be null");
        }
        this.type = type;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getApkName() {
        return apkName;
    }

    public void setApkName(String apkName) {
        validateName(apkName);
        this.apkName = apkName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException("download url can't be null");
        }
        this.url = url;
        final int indexParam = this.url.indexOf("?");
        final int indexPath = this.url.lastIndexOf("/");
        String path = null;
        if (indexPath > 0) {
            if (indexParam > indexPath) {
                path = this.url.substring(indexPath + 1, indexParam);
            } else {
                path = this.url.substring(indexPath + 1);
            }
        }
        if (!TextUtils.isEmpty(path)) {
            // Values set earlier through setFileName or setTitle win; derived values only fill
            // empty fields.
            if (TextUtils.isEmpty(fileName)) {
                fileName = path;
            }
            if (TextUtils.isEmpty(title)) {
                title = path;
            }
        }
    }

    public String getApkFileName() {
        return apkFileName;
    }

    public void setApkFileName(String apkFileName) {
        // Empty input is ignored and any earlier value is kept; other input must pass
        // validateName.
        if (!TextUtils.isEmpty(apkFileName)) {
            validateName(apkFileName);
            this.apkFileName = apkFileName;
        }
    }

    public DownloadType getType() {
        return type;
    }

    public void setFileName(String fileName) {
        if (fileName != null) {
            fileName = fileName.trim();
        }
        this.fileName = fileName;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Apk downloads need apkName and url; other types need fileName and url.
     */
    public boolean isValid() {
        if (DownloadType.Apk == type) {
            return !TextUtils.isEmpty(apkName) && !TextUtils.isEmpty(url);
        } else {
            return !TextUtils.isEmpty(fileName) && !TextUtils.isEmpty(url);
        }
    }

    public String getRelativeDir() {
        if (DownloadType.Apk == type) {
            // For example, apkName video gives apks/video. Other types save directly in the
            // download folder.
            return DownloadInfo.APK_DIR + "/" + apkName;
        }
        return "";
    }

    /**
     * With apkFileName video and versionCode 12, the Apk result is 12&video.apk. Without an
     * apkFileName the result is fileName plus .apk (app gives app.apk), or title when fileName is
     * empty.
     */
    public String getSaveFileName() {
        if (TextUtils.isEmpty(apkFileName)) {
            return TextUtils.isEmpty(fileName) ? title : fileName + DownloadInfo.APK_EXTENSION;
        } else if (type == DownloadType.Apk) {
            final String name = TextUtils.isEmpty(apkFileName) ? "" : apkFileName;
            return versionCode + SEPARATOR + name + DownloadInfo.APK_EXTENSION;
        } else {
            return fileName == null ? "" : fileName;
        }
    }

    private void validateName(String name) {
        if (name != null) {
            // Trimming applies only to the check; setters store the untrimmed value, so " " fails
            // but " a" is stored as " a".
            name = name.trim();
        }
        if (TextUtils.isEmpty(name) || name.contains(SEPARATOR)) {
            throw new IllegalArgumentException(name + " is null or contain \"" + SEPARATOR + "\" character");
        }
    }

    public static DownloadInfo parse(String url) {
        // A url without an /apks/ segment returns null; otherwise the result carries only the Apk
        // type.
        boolean valid = !TextUtils.isEmpty(url) && url.contains("/" + APK_DIR + "/");
        if (valid) {//传入的url是在apks目录下的apk类型
            return createApkInfo(url);
        }
        return null;
    }

    private static DownloadInfo createApkInfo(String url) {
        DownloadInfo info = null;
        try {
            info = new DownloadInfo(DownloadType.Apk);
        } catch (Exception e) {
            info = null;
        }
        return info;
    }

}
