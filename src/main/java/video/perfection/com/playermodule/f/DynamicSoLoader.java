/*
 * Downloads, checks and loads native libraries shipped as a zip, keeping each version under the
 * app files directory in dynamic/<version>/. checkUpdate compares the server version with the
 * stored newest version and, if the server's is newer and storage allows, downloads on a pool
 * thread. unzipAndVerify then extracts the zip, and verifySoFiles checks each listed file's MD5
 * against meta.data. A passing check stores the new version, the previous version and the load
 * order in AppPrefs, which loadSoVersion later reads to call System.load in order. init loads the
 * stored newest version and then deletes the recorded older version's directory.
 */
package video.perfection.com.playermodule.f;

import android.text.TextUtils;

import com.daldevik.http.HttpTools;
import com.kg.v1.file.FileUtils;
import com.kg.v1.file.Logger2;
import com.kg.v1.media.Md5Util;
import com.kg.v1.media.StorageSizeUtils;
import com.kg.v1.util.AppPrefs;
import com.kg.v1.util.AppState;
import com.kg.v1.util.HelpThreadPool;
import com.kg.v1.util.SystemUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class DynamicSoLoader {
    private static final String tag = "DynamicLoad";

    private static final String dynamicDir = "dynamic";
    private static final String zipSuffix = ".zip";
    private static final String soArchiveName = "os";
    /**
     * Name of the manifest inside each unzipped version directory; each non-empty line is a file
     * name and its expected MD5 joined by separator.
     */
    private static final String metaFileName = "meta.data";

    /**
     * Splits manifest lines and also joins the stored load order.
     */
    private static final String separator = "#";

    //so文件夹版本
    private static final String newestVersionKey = "newestSoFolderVersion";
    //按顺序加载so
    private static final String newestLoadOrderKey = "newestSoLoadOrder";
    /**
     * Holds the version that was newest before the last successful verification; cleanOldSo
     * deletes its directory and resets this key to -1.
     */
    private static final String oldVersionKey = "oldSoFolderVersion";

    /**
     * Version whose libraries were last loaded; volatile because loadSoVersion can set it on a
     * pool thread while getSoVersion reads it elsewhere.
     */
    private volatile int soVersion;

    private static class InstanceHolder {
        private static DynamicSoLoader instance = new DynamicSoLoader();
    }

    /**
     * The holder's instance is created when InstanceHolder is first loaded, so the locked null
     * check only builds a new loader if that field is null.
     */
    public static DynamicSoLoader getInstance() {
        if (InstanceHolder.instance == null) {
            synchronized (DynamicSoLoader.class) {
                if (InstanceHolder.instance == null) {
                    InstanceHolder.instance = new DynamicSoLoader();
                }
            }
        }
        return InstanceHolder.instance;
    }

    /**
     * Looks for the text 64 in the lower-cased CPU ABI: arm64-v8a gives true, armeabi-v7a gives
     * false, and an empty or null ABI gives false.
     */
    public boolean is64Bit() {
        String cpuAbi = SystemUtil.getCpuAbi();

        boolean is64Bit = false;
        if (!TextUtils.isEmpty(cpuAbi)) {
            cpuAbi = cpuAbi.toLowerCase(Locale.US);
            if (cpuAbi.contains("64")) {
                is64Bit = true;
            }
        }

        if (Logger2.isEnabled()) {
            Logger2.debug(tag, "is 64 : " + is64Bit);
        }

        return is64Bit;
    }

    public void checkUpdate(int serverVersion, String url) {
        // A non-positive server version or an empty url means there is nothing to fetch.
        if (serverVersion <= 0 || TextUtils.isEmpty(url)) {
            return;
        }

        // A missing key reads as 0, so any positive server version starts a download on first run;
        // with local 3 and server 4 a download starts, with 4 and 4 nothing happens.
        int localVersion = AppPrefs.getEditor().getInt(newestVersionKey, 0);
        if (Logger2.isEnabled()) {
            Logger2.debug(tag, "local so version  =  " + localVersion + "; server side so version = " + serverVersion);
        }
        if (localVersion < serverVersion) {

            final int version = serverVersion;
            final String soUrl = url;
            // The storage check, download, unzip, verification and any load all run on the pool
            // thread, so checkUpdate returns at once.
            HelpThreadPool.getInstance().submit(new Runnable() {
                @Override
                public void run() {
                    boolean isStorageEnough = hasEnoughStorage();
                    if (Logger2.isEnabled()) {
                        Logger2.debug(tag, "checkStorageEnough storage  =  " + isStorageEnough);
                    }
                    if (isStorageEnough) {
                        downloadSo(soUrl, version);
                    }
                }
            });
        }
    }

    /**
     * Loads first and then deletes the previous version's directory, so the newest libraries are
     * loaded before the older directory is removed.
     */
    public void init() {
        loadNewestSo();
        cleanOldSo();
    }

    public int getSoVersion() {
        return soVersion;
    }

    public void setSoVersion(int version) {
        this.soVersion = version;
        if (Logger2.isEnabled()) {
            Logger2.debug(tag, "current so version = " + version);
        }
    }

    /**
     * Makes up to three attempts, and each one recreates dynamic/<version>/ so a partial os.zip
     * from a failed try is removed first. After failures it waits 10, 20 and then 30 ms, and the
     * last wait also follows the third failure. Only a successful download reaches unzipAndVerify,
     * whose result is not used here.
     */
    private void downloadSo(String url, int version) {

        String savePath = null;
        boolean isDownload = false;
        int retryTimes = 0;
        int retryMaxTime = 3;
        int intervalTime = 10;
        while (retryTimes < retryMaxTime) {
            retryTimes++;
            if (Logger2.isEnabled()) {
                Logger2.debug(tag, "current retry times = " + retryTimes);
            }
            recreateDir(version);
            savePath = getSoRootDir() + version + "/" + soArchiveName + zipSuffix;
            if (Logger2.isEnabled()) {
                Logger2.debug(tag, "savePath = " + savePath);
            }
            // 60000 is passed to HttpTools.download as its time limit; a false return counts as a
            // failed attempt.
            isDownload = HttpTools.download(url, savePath, null, 60000);
            if (isDownload) {
                break;
            } else {
                try {
                    // retryTimes x 10ms
                    Thread.sleep(intervalTime * retryTimes);
                } catch (InterruptedException e) {
                }
            }
        }
        if (isDownload) {
            unzipAndVerify(version, savePath);
        }
    }

    /**
     * Extracts the zip into the same version directory it was saved in, then verifies. Returns
     * true when the check passes and the libraries are already marked loaded, or when loading this
     * version succeeds. A failed check deletes the whole version directory and returns false.
     */
    private boolean unzipAndVerify(int version, String zipPath) {
        boolean isLoadSuccess = true;
        if (Logger2.isEnabled()) {
            Logger2.debug(tag, " so download ok; " + zipPath);
        }
        String dest = getSoRootDir() + version;
        if (Logger2.isEnabled()) {
            Logger2.debug(tag, "unZip: from = " + zipPath + " ; to = " + dest);
        }
        FileUtils.unzip(zipPath, dest);
        boolean checkSoZipResult = verifySoFiles(version);
        if (Logger2.isEnabled()) {
            Logger2.debug(tag, "checkSoZipValid result = " + checkSoZipResult + "; Global.IS_LIBRARY_LOAD_OK = " + AppState.isLibraryLoadOk);
        }
        // verifySoFiles has just stored this version as newest, so loadNewestSo here loads the
        // freshly unzipped files; the load is skipped when an earlier load already set
        // AppState.isLibraryLoadOk.
        if (checkSoZipResult) {
            //成功
            if (!AppState.isLibraryLoadOk) {
                //预加载流程没有加载到
                isLoadSuccess = loadNewestSo();
            }
        } else {
            File directory = new File(dest);
            FileUtils.clearDirectory(directory, true);
            isLoadSuccess = false;
        }
        return isLoadSuccess;
    }

    /**
     * Reads meta.data, skipping empty lines, and requires each line with at least two parts to
     * match the MD5 of the named file in the version directory. A missing or empty manifest, or
     * any mismatch, returns false and leaves the stored versions untouched. Lines with fewer than
     * two parts are neither checked nor added to the load order.
     */
    private boolean verifySoFiles(int version) {
        boolean soFilesValid = false;
        List<String> metaList = new ArrayList<>();

        String rootDir = getSoRootDir() + version;
        String metaRawData = rootDir + "/" + metaFileName;
        File metaFile = new File(metaRawData);
        if (metaFile.exists()) {
            BufferedReader bufferedReader = null;
            try {
                bufferedReader = new BufferedReader(new FileReader(metaFile));
                String item = null;
                while ((item = bufferedReader.readLine()) != null) {
                    if (!TextUtils.isEmpty(item)) {
                        metaList.add(item);
                    }
                }
            } catch (Exception e) {
                // Lines read before a failure stay in metaList, so a partly read manifest can
                // still be verified.
                e.printStackTrace();
            } finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (Exception e) {
                    }
                }
            }
        }

        StringBuilder soLoadOrder = new StringBuilder();
        if (!metaList.isEmpty()) {
            Iterator<String> it = metaList.iterator();

            // Starts true only when there is at least one manifest line; the first mismatch flips
            // it and stops the loop.
            soFilesValid = true;
            while (it.hasNext()) {
                String soItem = it.next();
                String[] segment = soItem.split(separator);
                if (segment.length >= 2) {
                    String md5 = Md5Util.computeFileMd5(rootDir + "/" + segment[0]);
                    if (TextUtils.equals(md5, segment[1])) {
                    } else {
                        if (Logger2.isEnabled()) {
                            Logger2.warn(tag, "so file md5 check fail: " + soItem + " -> " + " " + md5);
                        }
                        soFilesValid = false;
                        break;
                    }
                    // Builds the order in manifest sequence with a trailing separator: lines
                    // liba.so#h1 and libb.so#h2 give liba.so#libb.so#.
                    soLoadOrder.append(segment[0]).append(separator);
                }
            }
        }

        if (soFilesValid) {
            // Moves the current newest version, or -1 when none is stored, to the old key before
            // storing this version, so init can later delete the previous directory.
            AppPrefs.getEditor().putIntApply(oldVersionKey, AppPrefs.getEditor().getInt(newestVersionKey, -1));
            AppPrefs.getEditor().putIntApply(newestVersionKey, version);
            AppPrefs.getEditor().putStringApply(newestLoadOrderKey, soLoadOrder.toString());
        }
        return soFilesValid;
    }

    private String getSoRootDir() {
        // Ends with a slash so callers can append the version number directly, giving
        // <filesDir>/dynamic/<version>.
        return AppState.getContext().getFilesDir() + "/" + dynamicDir + "/";
    }

    private boolean hasEnoughStorage() {
        // Requires more than 10 * 1024 * 1024 = 10485760 units free in the files directory, as
        // reported by StorageSizeUtils.
        return StorageSizeUtils.getAvailableSize(AppState.getContext().getFilesDir().getAbsolutePath()) > 10 * 1024 * 1024;
    }

    private boolean loadNewestSo() {
        // A missing key reads as -1, which loadSoVersion rejects.
        int version = AppPrefs.getEditor().getInt(newestVersionKey, -1);
        return loadSoVersion(version);
    }

    /**
     * Calls System.load on each name from the single stored load order, in manifest order, taking
     * the files from dynamic/<version>/. A version of zero or below, or an empty stored order,
     * returns false and leaves AppState.isLibraryLoadOk unchanged.
     */
    private boolean loadSoVersion(int version) {
        boolean loadResult = false;
        if (Logger2.isEnabled()) {
            Logger2.debug(tag, "execute load so version : " + version);
        }
        if (version <= 0) {
            return loadResult;
        }

        String hardPath = getSoRootDir() + version + "/";
        if (Logger2.isEnabled()) {
            Logger2.debug(tag, "load so from : " + hardPath);
        }

        String soNames = AppPrefs.getEditor().getString(newestLoadOrderKey, "");
        if (!TextUtils.isEmpty(soNames)) {
            // String.split drops trailing empty strings, so liba.so#libb.so# yields two names; the
            // check below still skips an empty name, such as one from a leading separator.
            String[] names = soNames.split(separator);
            try {
                for (String item : names) {
                    if (!TextUtils.isEmpty(item)) {
                        String soPath = hardPath + item;
                        if (Logger2.isEnabled()) {
                            Logger2.debug(tag, "so path : " + soPath);
                        }
                        System.load(soPath);
                    }
                }
                // Reached only when every System.load call returned, so the version and the flag
                // are set only after the whole list has loaded.
                soVersion = version;
                AppState.isLibraryLoadOk = true;
                loadResult = true;
            } catch (Throwable e) {
                // A failing System.load throws an Error such as UnsatisfiedLinkError, hence the
                // Throwable catch; loading stops at the failing file and the flag is set to false.
                e.printStackTrace();
                AppState.isLibraryLoadOk = false;
            }
            if (Logger2.isEnabled()) {
                Logger2.debug(tag, "so load result : " + AppState.isLibraryLoadOk);
            }
        }

        return loadResult;
    }

    /**
     * Clears any existing directory for this version, then creates it again with its parents; the
     * results are only logged, and the download is attempted whatever they are.
     */
    private void recreateDir(int version) {
        String dest = getSoRootDir() + version;
        File destDirectory = new File(dest);
        if (destDirectory.exists()) {
            boolean isClear = FileUtils.clearDirectory(destDirectory, true);
            if (Logger2.isEnabled()) {
                Logger2.debug(tag, "clear directory " + dest + "; result = " + isClear);
            }
        }
        boolean mkdirsResult = destDirectory.mkdirs();
        if (Logger2.isEnabled()) {
            Logger2.debug(tag, "mk directory " + dest + "; mkdirsResult = " + mkdirsResult);
        }
    }

    /**
     * Deletes the directory of the version recorded as old, then resets the key to -1, so later
     * init calls skip cleanup until another verification records an old version.
     */
    private void cleanOldSo() {
        String rootDir = getSoRootDir();

        int oldVersion = AppPrefs.getEditor().getInt(oldVersionKey, -1);
        if (Logger2.isEnabled()) {
            Logger2.debug(tag, "clean old so version : " + oldVersion);
        }
        if (oldVersion <= 0) {
            return;
        }
        String oldHardPath = rootDir + oldVersion;
        File oldSoDir = new File(oldHardPath);
        FileUtils.clearDirectory(oldSoDir, true);

        AppPrefs.getEditor().putIntApply(oldVersionKey, -1);
    }
}
