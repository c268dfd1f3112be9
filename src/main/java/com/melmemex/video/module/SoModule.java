/*
 * Represents one downloaded native module version, using ResourceItem's directory, index and label
 * fields. doRelease parses the meta file into soNames and soMd5s. isActive unzips the label
 * archive into directory+index, parses the meta file and checks each file's MD5. isValid loads the
 * listed .so files and starts a background deletion of other version directories. Subclasses
 * change the load step: ugc also applies .ttf files and registers FFmpeg, player records its
 * version with DynamicSoLoader, and videomaster and xiaokaxiu load no libraries but install an apk
 * after unzipping. directory is expected to end with a separator.
 */
package com.melmemex.video.module;

import android.text.TextUtils;

import com.kg.v1.file.FileUtils;
import com.kg.v1.file.Logger2;
import com.kg.v1.media.ListUtils;
import com.kg.v1.media.Md5Util;
import com.kg.v1.util.HelpThreadPool;
import com.lab.ugcmodule.FFmpegRegistry;
import com.lab.ugcmodule.sticker.StickerLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.List;

import video.perfection.com.commonbusiness.c.ResourceItem;
import video.perfection.com.playermodule.PlayerHelper;
import video.perfection.com.playermodule.f.DynamicSoLoader;

public class SoModule extends ResourceItem {

    private static final String TAG = "SoModule";
    /***
     * the meta file
     */
    public String infoFile;
    public String checksum;
    /***
     * the file names listed in the meta file, one "name#md5" per line
     */
    public List<String> soNames;

    /***
     * the md5 of each file in soNames
     */
    public List<String> soMd5s;

    /**
     * Schedules, on the thread pool, deletion of every subdirectory whose name differs from the
     * current index: index 5 keeps "5" and clears "3" and "4", and plain files are skipped.
     * Returns false at once without waiting.
     */
    @Override
    protected boolean doLoad() {
        Logger2.debug(TAG, "clearUnusedData START");
        HelpThreadPool.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    Logger2.debug(TAG,"clearUnusedData===>");
                    File soRootDir = new File(directory);
                    if (soRootDir.isDirectory()) {
                        String[] childPaths = soRootDir.list(new FilenameFilter() {
                            @Override
                            public boolean accept(File dir, String name) {
                                return !TextUtils.equals(name,String.valueOf(SoModule.this.index));
                            }
                        });
                        if(childPaths!=null && childPaths.length > 0){
                            for(String childPath : childPaths){
                                File oldDir = new File(soRootDir.getAbsolutePath()+File.separator+childPath);
                                Logger2.debug(TAG,"clear old dir:" + oldDir.getAbsolutePath());
                                if(oldDir.isDirectory()){
                                    // This FileUtils is com.kg.v1.file.FileUtils, because the
                                    // single-type import takes precedence over this package's
                                    // class.
                                    FileUtils.clearDirectory(oldDir,true);
                                }
                            }
                        }
                        Logger2.debug(TAG,"clearUnusedData===>end");
                    }
                } catch (Throwable r) {
                    Logger2.e(TAG, "clear old dir err:" + r.toString());
                }
            }
        });
        Logger2.debug(TAG, "clearUnusedData END");
        return false;
    }

    /**
     * Needs soNames already filled by doRelease, otherwise returns false without loading. Only
     * entries ending in ".so" are loaded, in meta file order. The first load failure stops the
     * loop and returns false, and libraries already loaded stay loaded.
     */
    @Override
    public boolean isValid() {
        boolean succ = false;
        if (infoFile != null
                && index >= 0
                && !ListUtils.isEmpty(soNames)
                && directory != null
                ) {
            doLoad();
            Logger2.debug(TAG, "load  so from : " + directory);
            Logger2.debug(TAG, "load  so version: " + index);
            try {
                for (String soName : soNames) {
                    if (!TextUtils.isEmpty(soName)) {
                        // With directory ".../module/player/" and index 5 this is
                        // ".../module/player/5/" plus the name.
                        String soFile = directory + index + File.separator + soName;

                        if (Logger2.isDebug()) {
                            Logger2.debug(TAG, " so path : " + soFile);
                        }
                        if(soName.endsWith(".so")){
                            System.load(soFile);
                        }

                    }
                }
                Logger2.debug(TAG, "load  so succ>>");
                succ = true;
            } catch (Throwable r) {
                succ = false;
                Logger2.e(TAG, "load so err:" + r.toString());
            }
        }
        return succ;
    }

    /**
     * Returns true only if the zip exists, unzips into directory+index, has parsed lists of equal
     * non-zero length, and every listed file's MD5 matches. Any missing or differing MD5 returns
     * false, and already extracted files stay in place.
     */
    @Override
    public boolean isActive() {
        Logger2.debug(TAG, this.getClass().getSimpleName() + " install START");
        try {
            if (label != null) {
                File zip = new File(label);
                if (zip.isFile() && FileUtils.unzip(zip.getAbsolutePath(), directory + index)) {
                    // doRelease parses only when soNames is empty, so a module from loadModule
                    // keeps its earlier lists. For a module from createModule, this is the first
                    // parse of the meta file extracted from the zip.
                    doRelease();
                    if (!ListUtils.isEmpty(soNames)
                            && !ListUtils.isEmpty(soMd5s)
                            && soNames.size() == soMd5s.size()
                            ) {
                        int size = soNames.size();
                        for (int i = 0; i < size; i++) {
                            String soName = soNames.get(i);
                            String soPath = directory + index + File.separator + soName;
                            Logger2.debug(TAG, "valid so:" + soPath);
                            Logger2.debug(TAG, "valid so md5:" + soMd5s.get(i));
                            String md5 = Md5Util.computeFileMd5(soPath);
                            // Case-sensitive string comparison, so the meta file must use the same
                            // hex format that Md5Util produces.
                            if (md5 == null || !TextUtils.equals(md5, soMd5s.get(i))) {
                                return false;
                            }
                        }
                        return true;
                    }
                    Logger2.debug(TAG, "parse module info err");
                }
            }
        } catch (Throwable r) {
            Logger2.e(TAG, "install module err:" + r.toString());
        }
        Logger2.debug(TAG, "install END");
        return false;
    }

    /**
     * Parses only once, and is skipped when infoFile is empty or soNames is already filled. Blank
     * lines are ignored, lines with fewer than two '#' parts are dropped, and parts after the
     * second are ignored. Returns true after a successful read; otherwise it returns whether
     * infoFile is empty or soNames is still empty.
     */
    @Override
    public boolean doRelease() {
        if (!TextUtils.isEmpty(infoFile)
                && ListUtils.isEmpty(soNames)) {
            File infoFile = new File(this.infoFile);
            if (infoFile.exists()) {
                // init
                BufferedReader reader = null;
                try {
                    reader = new BufferedReader(new FileReader(infoFile));
                    String line;
                    List<String> lines = new ArrayList<String>();
                    while ((line = reader.readLine()) != null) {
                        if (!TextUtils.isEmpty(line)) {
                            lines.add(line);
                        }
                    }
                    // If every line is blank, the lists keep their previous values, so isValid
                    // later fails on empty soNames.
                    if (!lines.isEmpty()) {
                        soNames = new ArrayList<String>();
                        soMd5s = new ArrayList<String>();
                        for (String l : lines) {
                            String[] parts = l.split("#");
                            if (parts.length >= 2) {
                                soNames.add(parts[0]);
                                soMd5s.add(parts[1]);
                            }
                        }
                    }
                    return true;
                } catch (Exception e) {
                    // ignore
                    return TextUtils.isEmpty(this.infoFile) || ListUtils.isEmpty(soNames);
                } finally {
                    if (reader != null)
                        try {
                            reader.close();
                        } catch (Exception e) {
                            // ignore
                        }

                }
            }
        }
        return TextUtils.isEmpty(infoFile) || ListUtils.isEmpty(soNames);
    }


    /**
     * Loads .so files and passes .ttf files to StickerLoader, ignoring other extensions, then
     * registers FFmpeg and sets loaded. Any failure unregisters FFmpeg so no partial registration
     * is left.
     */
    public static class UgcSoModule extends SoModule {
        private static final String TAG = "UgcSoModule";

        @Override
        public boolean isValid() {
            boolean succ = false;
            if (infoFile != null
                    && index >= 0
                    && !ListUtils.isEmpty(soNames)
                    && directory != null
                    ) {
                doLoad();
                Logger2.debug(TAG, "load  so from : " + directory);
                Logger2.debug(TAG, "load  so version: " + index);
                try {
                    for (String soName : soNames) {
                        if (!TextUtils.isEmpty(soName)) {
                            String soFile = directory + index + File.separator + soName;

                            if (Logger2.isDebug()) {
                                Logger2.debug(TAG, "ugc so path : " + soFile);
                            }
                            if(soName.endsWith(".so")) {
                                System.load(soFile);
                            }else if(soName.endsWith(".ttf")){
                                StickerLoader.getInstance().applyEffect(soFile);
                            }
                        }
                    }

                    // Runs only after every listed file has been handled.
                    FFmpegRegistry.registerAll();
                    loaded = true;
                    Logger2.e(TAG, "ugc so module load succ>>>");
                    succ = true;
                } catch (Throwable r) {
                    r.printStackTrace();
                    succ = false;
                    FFmpegRegistry.unregisterAll();
                    Logger2.e(TAG, "ugc so module load err>>>");
                }
            }
            return succ;
        }
    }

    /**
     * Runs the base loading. On success it enables PlayerHelper debug mode, records index with
     * DynamicSoLoader and sets loaded; on failure it disables debug mode.
     */
    public static class PlayerSoModule extends SoModule {

        @Override
        public boolean isValid() {
            boolean succ = super.isValid();
            if (succ) {
                PlayerHelper.enableDebugMode();
                Logger2.e(TAG, "player so module load succ>>>");
                DynamicSoLoader.getInstance().setSoVersion(index);
                loaded = true;
            } else {
                PlayerHelper.disableDebugMode();
                Logger2.e(TAG, "player so module load err>>>");
            }
            return succ;
        }
    }


    /**
     * isActive adds the installation of xiaokaxiu.apk after the base unzip and MD5 checks. isValid
     * loads no native library: it only starts the cleanup and sets loaded once the meta lists are
     * parsed.
     */
    public static class XiaokaxiuSoModule extends SoModule {
        @Override
        public boolean isActive() {
            boolean succ = super.isActive();
            // Short-circuit evaluation means the plugin is installed only when the base install
            // succeeded.
            return succ && XiaokaxiuPluginManager.getInstance().installPlugin(this.getDirectory() + "xiaokaxiu.apk");
        }

        @Override
        public boolean isValid() {
            boolean succ = false;
            if (infoFile != null
                    && index >= 0
                    && !ListUtils.isEmpty(soNames)
                    && directory != null
                    ) {
                doLoad();
                Logger2.debug(TAG, "load  so from : " + directory);
                Logger2.debug(TAG, "load  so version: " + index);
                loaded = true;
                Logger2.e(TAG, "videoMaster module load result>>> " + loaded);
                succ = loaded;
            }
            return succ;
        }
    }


    /**
     * Same pattern as XiaokaxiuSoModule, but installs videomaster.apk through
     * VideoMasterPluginManager and logs with its own TAG.
     */
    public static class VideoMasterSoModule extends SoModule {
        private static final String TAG = "VideoMasterSoModule";

        @Override
        public boolean isActive() {
            boolean succ = super.isActive();
            return succ && VideoMasterPluginManager.getInstance().installPlugin(this.getDirectory() + "videomaster.apk");
        }

        @Override
        public boolean isValid() {
            boolean succ = false;
            if (infoFile != null
                    && index >= 0
                    && !ListUtils.isEmpty(soNames)
                    && directory != null
                    ) {
                doLoad();
                Logger2.debug(TAG, "load  so from : " + directory);
                Logger2.debug(TAG, "load  so version: " + index);
                loaded = true;
                Logger2.e(TAG, "videoMaster module load result>>> " + loaded);
                succ = loaded;
            }
            return succ;
        }
    }
}
