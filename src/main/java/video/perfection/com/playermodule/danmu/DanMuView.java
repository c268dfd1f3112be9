/*
 * Shows comments scrolling over a transparent TextureView. Callers queue CommentBean objects, and
 * a handler on a background thread turns them into items one at a time (MSG_ADD). The same handler
 * draws frames (MSG_DRAW): it locks the surface, clears it and lets DanMuTrackManager draw. The
 * drawing thread lives only while the surface texture is available: it is started in
 * onSurfaceTextureAvailable and quit in onSurfaceTextureDestroyed. Each message runs while holding
 * the view's monitor, the same one release takes, and messages are skipped once release has set
 * manager to null.
 */
package video.perfection.com.playermodule.danmu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import video.perfection.com.commonbusiness.model.CommentBean;
import video.perfection.com.playermodule.R;

public class DanMuView extends TextureView implements TextureView.SurfaceTextureListener, DanMuTrackManager.IdleCallback {

    static final String TAG = "DanMuView";

    private Rect visibleRect;

    private Paint textPaint;
    private Paint selfTextPaint;


    private DanMuTrackManager manager;

    /**
     * Pending comments; index 0 is taken next, so comments added with showImmediately go ahead of
     * older ones. The public methods fill it and the handler thread drains it.
     */
    private final List<CommentBean> comments;
    private Surface surface;

    private DanMuHandler handler;
    private HandlerThread handlerThread;
    /**
     * While this is set, a finished frame does not schedule the next one.
     */
    private boolean paused = false;

    private final int MSG_DRAW = 1;
    private final int MSG_ADD = 2;
    private final int MSG_CLEAR = 3;
    private final int MSG_RESET = 4;

    /**
     * Target frame spacing in milliseconds. A frame under MIN_FRAME_COST waits for the rest: a 6
     * ms frame schedules the next after 10 ms, while a 12 ms frame schedules it at once.
     */
    private final int FRAME_INTERVAL = 16;
    private final int MIN_FRAME_COST = 10;

    public DanMuView(Context context) {
        this(context, null);
    }

    public DanMuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DanMuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Not opaque, so whatever lies beneath shows through the cleared areas.
        setOpaque(false);
        setSurfaceTextureListener(this);
        this.setFocusable(false);

        DanMuConfig.init(context);
        comments = Collections.synchronizedList(new LinkedList<>());
        initPaints();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Each time the texture becomes available, a new thread and handler are created. The
        // exiting flag is cleared so drawing can resume after an earlier teardown.
        this.surface = new Surface(surface);
        visibleRect.set(0, 0, width, height);
        handlerThread = new HandlerThread(TAG);
        handlerThread.start();

        handler = new DanMuHandler(handlerThread.getLooper());
        manager.setExiting(false);
        handler.sendEmptyMessage(MSG_DRAW);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        visibleRect.set(0, 0, width, height);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Pending messages are dropped and the thread is quit before the surface is released.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (handlerThread != null) {
            handlerThread.quit();
        }
        handler = null;
        handlerThread = null;
        if (manager != null) {
            manager.setExiting(true);
        }
        if (this.surface != null) {
            this.surface.release();
            this.surface = null;
        }

        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    public void addComments(List<CommentBean> c) {
        addComments(c, false);
    }

    /**
     * With showImmediately the list goes to the front, keeping its own order. When drawing is set
     * up and a row has room, an add is requested at once. Otherwise the next idle callback picks
     * the comments up.
     */
    public void addComments(List<CommentBean> c, boolean showImmediately) {
        if (c != null && !c.isEmpty()) {
            if (showImmediately) {
                comments.addAll(0, c);
            } else {
                comments.addAll(c);
            }
            // Before the surface exists, comments only wait. The first MSG_DRAW finds no items,
            // drawTracks calls onIdle, and MSG_ADD then starts the queue.
            if (surface != null && handler != null) {
                if (manager.canAddItem()) {
                    this.onIdle();
                }
            }
        }
    }

    public void addComment(CommentBean c) {
        List<CommentBean> single = new ArrayList<>(1);
        single.add(c);
        // 单条评论直接添加至开头
        addComments(single, true);
    }

    public boolean isPaused() {
        return paused;
    }

    /**
     * Only stops scheduling frames; items keep their positions and continue from there on resume.
     */
    public void pause() {
        paused = true;
        if (handler != null) {
            handler.removeMessages(MSG_DRAW);
        }
    }

    public void resume() {
        paused = false;
        manager.setExiting(false);
        if (handler != null) {
            handler.sendEmptyMessage(MSG_DRAW);
        }
    }

    /**
     * The surface is wiped on the handler thread, but items stay in the manager, so resume shows
     * them again where they stopped.
     */
    public void pauseAndClear() {
        pause();
        if (handler != null) {
            handler.sendEmptyMessage(MSG_CLEAR);
        }
    }

    public void restart() {
        resume();
    }

    /**
     * Drops queued comments and resets every item, through MSG_RESET on the handler thread or
     * directly when there is no handler. exiting stays set until resume or a new surface clears
     * it, so newly added items are not drawn before then.
     */
    public void clearAll() {
        pause();
        synchronized (comments) {
            comments.clear();
        }
        if (handler != null) {
            handler.sendEmptyMessage(MSG_RESET);
        } else if (manager != null) {
            manager.setExiting(true);
            manager.clear();
        }
    }

    /**
     * Synchronized on the view, like message dispatch, so it waits for a running message to
     * finish. Afterwards manager is null, so handler messages are ignored.
     */
    public synchronized void release() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        synchronized (comments) {
            comments.clear();
        }
        manager.setExiting(true);
        manager.clear();
        if (handlerThread != null) {
            handlerThread.quit();
        }
        handler = null;
        manager = null;
        handlerThread = null;
    }

    private void initPaints() {
        visibleRect = new Rect();
        TextPaint tp = new TextPaint();
        tp.density = getResources().getDisplayMetrics().density;
        textPaint = tp;
        textPaint.setShadowLayer(5f, 2f, 2f, Color.BLACK);
        textPaint.setColor(Color.parseColor("#ebFFFFFF"));
        textPaint.setTextSize(getResources().getDimension(R.dimen.text_size_15));
        textPaint.setTextAlign(Paint.Align.LEFT);

        // Copies the base paint's size and shadow; only the color differs for the user's own
        // comments.
        selfTextPaint = new Paint(textPaint);
        selfTextPaint.setColor(Color.parseColor("#EF693E"));
        manager = new DanMuTrackManager(this);
    }

    @Override
    public void onIdle() {
        if (handler != null) {
            handler.sendEmptyMessage(MSG_ADD);
        }
    }

    /**
     * Returns whether another frame should follow. Any exception during drawing ends the frame
     * loop instead of leaving the handler.
     */
    private boolean drawFrame() {
        boolean keepGoing = false;
        try {
            Canvas canvas = surface != null ? surface.lockCanvas(visibleRect) : null;
            if (canvas != null) {
                // Clears to transparent before drawing, since a locked canvas may hold earlier
                // content.
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                keepGoing = manager.drawTracks(canvas);
            }
            if (surface != null && canvas != null) {
                surface.unlockCanvasAndPost(canvas);
            }
        } catch (Exception e) {
            e.printStackTrace();
            keepGoing = false;
        }
        return keepGoing;
    }

    private void clearSurface() {
        Canvas canvas = surface != null ? surface.lockCanvas(visibleRect) : null;
        if (canvas != null) {
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        }
        if (surface != null && canvas != null) {
            surface.unlockCanvasAndPost(canvas);
        }
    }

    private void resetTracks() {
        if (manager != null) {
            manager.setExiting(true);
            manager.clear();
        }
        clearSurface();
    }

    private void dispatchNextComment() {
        // Moves at most one comment per MSG_ADD; the idle callback from drawTracks requests the
        // next.
        if (!comments.isEmpty() && manager.canAddItem()) {

            CommentBean comment = comments.remove(0);

            DanMuItem item = DanMuItemPool.obtain();
            item.setText(comment.getComment());
            item.setUserIcon(comment.getUserIcon());
            item.setMySelf(comment.isMySelfSend());
            item.setPaint(comment.isMySelfSend() ? selfTextPaint : textPaint);

            // Checked before adding: when no items were on screen the frame loop had stopped, so
            // it is restarted here.
            boolean needRestart = manager.isEmpty();
            manager.addItem(item);

            if (needRestart) {
                handler.sendEmptyMessage(MSG_DRAW);
            }

        }
    }

    private class DanMuHandler extends Handler {

        DanMuHandler(Looper l) {
            super(l);
        }

        @Override
        public void dispatchMessage(Message msg) {
            // Every message runs holding the view's monitor, and all messages are skipped once
            // release has cleared manager.
            synchronized (DanMuView.this) {
                if (manager != null) {
                    super.dispatchMessage(msg);
                }
            }
        }

        long lastFrameStart;
        long frameCost;
        boolean drawn;

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_ADD:
                    dispatchNextComment();
                    break;
                case MSG_DRAW:
                    // Removes queued draws so that only one frame loop runs.
                    removeMessages(MSG_DRAW);
                    lastFrameStart = System.currentTimeMillis();
                    drawn = drawFrame();
                    // A false result (nothing left, exiting set, or an error) ends the loop until
                    // resume, a new surface or dispatchNextComment sends MSG_DRAW again.
                    if (drawn && !paused) {
                        frameCost = System.currentTimeMillis() - lastFrameStart;
                        if (frameCost < MIN_FRAME_COST) {
                            sendEmptyMessageDelayed(MSG_DRAW, FRAME_INTERVAL - frameCost);
                        } else {
                            sendEmptyMessage(MSG_DRAW);
                        }
                    }
                    break;
                case MSG_CLEAR:
                    clearSurface();
                    break;
                case MSG_RESET:
                    resetTracks();
                    break;
                default:
                    break;
            }
        }
    }
}
