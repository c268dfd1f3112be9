/*
 * Keeps an ordered list of recording segments, each with a file path in the recording directory
 * and times taken from the wall clock. Callers add a clip, then mark its start and end through the
 * last-clip methods. removeLastClip drops the newest clip and deletes its file in the background.
 * getTotalDuration sums the segments.
 */
package com.lab.ugcmodule.record;

import com.kg.v1.file.FileUtils;
import com.kg.v1.util.AppState;
import com.kg.v1.util.HelpThreadPool;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ClipManager {

    private List<Clip> clips;

    public ClipManager() {
        clips = new ArrayList<>();
    }

    public void clear() {
        clips.clear();
    }

    public List<Clip> getClips() {
        return clips;
    }

    public long getTotalDuration() {
        long tt = 0;
        for (Clip c : clips) {
            // A clip that is still recording adds its elapsed time so far, so the total keeps
            // growing until stopLastClip is called.
            tt += c.getDuration();
        }
        return tt;
    }

    public Clip addClip() {
        // Produces names of the form <recording dir>tmp_<current millis>.mp4; getRecordingDir
        // creates the directory if it is missing.
        String path = RecordingPaths.getRecordingDir(AppState.getContext()) + "tmp" +
          "_" + System.currentTimeMillis() + RecordingPaths.VIDEO_EXT;

        Clip c = new Clip();
        c.path = path;
        clips.add(c);
        return c;
    }

    public Clip removeLastClip() {
        Clip last = null;
        if (!clips.isEmpty()) {
            last = clips.remove(clips.size() - 1);
            // The deletion is submitted to a thread pool, so the file may still be on disk when
            // this method returns.
            last.deleteFile();
        }
        return last;
    }

    public void startLastClip() {
        // Throws IndexOutOfBoundsException if no clip has been added yet; the same holds for
        // stopLastClip.
        clips.get(clips.size() - 1).markStart();
    }

    public void stopLastClip() {
        clips.get(clips.size() - 1).markEnd();
    }

    public class Clip {
        public String path;
        long startTime;
        long duration;

        void deleteFile() {
            HelpThreadPool.getInstance().submit(new Runnable() {
                @Override
                public void run() {
                    FileUtils.deleteFileByRename(new File(Clip.this.path));
                }
            });

        }

        void markStart() {
            startTime = System.currentTimeMillis();
        }

        void markEnd() {
            this.duration = System.currentTimeMillis() - startTime;
        }

        long getDuration() {
            // A duration of 0 means the clip has not been ended, so the time since markStart is
            // returned instead.
            return this.duration > 0 ? duration : System.currentTimeMillis() - startTime;
        }
    }

}
