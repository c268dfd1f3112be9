/*
 * Places comments into four rows and animates them. Each tracks slot remembers the item most
 * recently placed in its row, while items holds every item on screen in insertion order.
 * drawTracks draws each item, removes those that have left the screen, and calls the idle callback
 * whenever a row can take another item. The view answers that callback by adding the next comment.
 * Setting the exiting flag stops a drawing pass midway.
 */
package video.perfection.com.playermodule.danmu;

import android.graphics.Canvas;
import android.support.annotation.NonNull;

import com.kg.v1.file.DisplayUtil2;
import com.kg.v1.file.Logger;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

class DanMuTrackManager {

    private DanMuItem[] tracks;
    private final List<DanMuItem> items;

    /**
     * Set from the view's public methods and read inside the drawing loop on the handler thread.
     * volatile makes the change visible there.
     */
    private volatile boolean exiting = false;
    private IdleCallback callback;

    DanMuTrackManager(IdleCallback cb) {
        callback = cb;
        tracks = new DanMuItem[4];
        items = Collections.synchronizedList(new LinkedList<>());
    }

    public void setExiting(boolean exiting) {
        this.exiting = exiting;
    }

    public void clear() {
        Iterator<DanMuItem> it = items.iterator();
        while (it.hasNext()) {
            DanMuItem item = it.next();
            item.reset();
            it.remove();
        }
        for (int i = 0; i < 4; i++) {
            tracks[i] = null;
        }
    }

    public void addItem(@NonNull DanMuItem i) {
        if (i != null) {
            i.prepare();
            // The item goes into the first empty row, or else into the row whose last item ends
            // farthest left, and replaces that row's entry.
            int row = findFreeTrack();
            i.setY(row);

            tracks[row] = i;
            items.add(i);
        }

    }

    /**
     * @return 是否还需要继续绘制
     */
    public boolean drawTracks(Canvas canvas) {
        if (!items.isEmpty()) {
            Iterator<DanMuItem> it = items.iterator();
            while (it.hasNext()) {
                // Checked before and after each item, so a pass ends as soon as exiting is set.
                if (exiting) {
                    if (Logger.isDebug()) {
                        Logger.d(DanMuView.TAG, "exitDraw is true");
                    }
                    return false;
                }
                DanMuItem item = it.next();
                item.draw(canvas);
                if (item.isOutOfScreen()) {
                    item.reset();
                    it.remove();
                }
                if (exiting) {
                    return false;
                }
            }

            // A row counts as free when it is empty, when its last item has been reset, or when
            // that item has moved far enough left for a follower. Once a free row is found,
            // tryTriggerNext is not called for later rows, so their items keep their trigger for a
            // later frame.
            boolean hasVacancy = false;
            for (int i = 0; i < 4; i++) {
                if (tracks[i] != null) {
                    if (tracks[i].isRecycled()) {
                        tracks[i] = null;
                        hasVacancy = true;
                    } else if (!hasVacancy && tracks[i].tryTriggerNext()) {
                        hasVacancy = true;
                    }
                } else {
                    hasVacancy = true;
                }
            }

            if (hasVacancy) {
                notifyIdle();
            }

            // Items are still on screen, so drawing continues even when no row is free.
            return true;
        }

        // With nothing on screen the callback still fires so queued comments can start. Drawing
        // stops until a new item restarts it.
        notifyIdle();

        if (Logger.isDebug()) {
            Logger.d(DanMuView.TAG, "no drawing task");
        }
        return false;
    }

    public boolean canAddItem() {
        int i = findFreeTrack();
        // Allows an add when a row is empty, or when the last item that ends leftmost ends left of
        // three quarters of the screen: with width 1080, a right edge below 810.
        return tracks[i] == null || tracks[i].getRight() < DisplayUtil2.getScreenWidth() * 3 / 4;
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    private void notifyIdle() {
        if (callback != null) {
            callback.onIdle();
        }
    }

    private int findFreeTrack() {
        int index = 0;
        for (int i = 0; i < 4; i++) {
            if (tracks[i] == null) {
                return i;
            }
            // Keeps the row whose item has the smallest right edge. For right edges 500, 300, 900
            // and 400 it returns row 1.
            if (tracks[index].getRight() > tracks[i].getRight()) {
                index = i;
            }
        }
        return index;
    }

    public interface IdleCallback {
        void onIdle();
    }
}
