/*
 * Shows floating heart images on a transparent surface drawn above the window. addHeart, at most
 * once per 200 ms, adds a Heart that rises straight from the touch point towards the top. It
 * starts a drawing thread if none is running. That thread redraws every heart about every 30 ms;
 * each one moves along its path, grows in with an overshoot, then fades. Hearts at zero alpha are
 * removed, and the thread ends once the list is empty. The surface callbacks load the bitmap into
 * the pool and clear and recycle everything on destruction.
 */
package lab.com.commonview.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.animation.OvershootInterpolator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import lab.com.commonview.R;

public class HeartLikeSurfaceView extends SurfaceView implements SurfaceHolder.Callback, Runnable{
    private static final String TAG = "HeartLikeSurfaceView";
    /**
     * Live hearts. addHeart adds to this list on its caller's thread, and the drawing thread reads
     * and prunes it.
     */
    private List<Heart> hearts=new ArrayList<>();
    private Random    random = new Random();
    /**
     * Pool that addHeart picks from at random. surfaceCreated fills it and surfaceDestroyed
     * empties it, so no hearts are added while the surface is gone.
     */
    private ArrayList<Bitmap> bitmaps;
    private SurfaceHolder     holder;
    /**
     * Volatile so the run loop sees the stops set by surfaceDestroyed and drawHearts.
     */
    private volatile boolean  running;
    private Canvas canvas;
    private Thread animThread;
    public static int heartWidth;
    public static int heartHeight;
    private Bitmap heartBitmap;

    public HeartLikeSurfaceView(Context context) {
        super(context);
        init(context);
    }

    public HeartLikeSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HeartLikeSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(21)
    public HeartLikeSurfaceView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Time of the last accepted addHeart. It is reset to 0 on surface destruction so the next tap
     * is accepted at once.
     */
    private long lastAddTime = 0l;
    private void init(Context context) {
        holder = getHolder();
        holder.addCallback(this);
        holder.setFormat(PixelFormat.TRANSLUCENT);
        setFocusable(true);
        bitmaps = new ArrayList<>();
        // Together with the translucent format, this lets the hearts float over the views beneath.
        setZOrderOnTop(true);
    }

    public void addBitmap(Bitmap bitmap){
        bitmaps.add(bitmap);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Decoding at half size in RGB_565 cuts the pixel count to a quarter and halves bytes
            // per pixel on these versions.
            if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                // 4.4及以下按1/2比例、RGB_565解码
                BitmapFactory.Options opt = new BitmapFactory.Options();
                opt.inSampleSize = 2;
                opt.inPreferredConfig = Bitmap.Config.RGB_565;
                opt.inPurgeable = true;
                heartBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.video_heart_like_icon, opt);
            }else{
                heartBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.video_heart_like_icon);
            }
            // Hearts from a previous surface are dropped before the new bitmap joins the pool.
            hearts.clear();
            addBitmap(heartBitmap);
        }catch (OutOfMemoryError error){
            error.printStackTrace();
            // After a failed decode, any bitmap that was produced is freed.
            if(heartBitmap!=null&&!heartBitmap.isRecycled()){
                heartBitmap.recycle();
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        running = false;
        hearts.clear();
        if(bitmaps != null)
            bitmaps.clear();
        if(heartBitmap!=null&&!heartBitmap.isRecycled()){
            heartBitmap.recycle();
        }
        lastAddTime = 0l;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void run() {
        long    startTime ;
        while (running) {
            try {
                startTime = System.currentTimeMillis();
                synchronized (holder) {
                    drawFrame();
                }
                long endTime = System.currentTimeMillis() - startTime;
                // Sleeps for whatever remains of a 30 ms frame. Example: a 12 ms frame sleeps 18
                // ms, and a frame of 30 ms or more goes straight to the next. Exceptions inside
                // the loop are ignored.
                if (endTime < 30) {
                    Thread.sleep(30-endTime > 0 ? 30-endTime : 0);
                }
            }catch (Exception  e){
            }
        }
    }

    public void drawFrame(){
        try {
            canvas = holder.lockCanvas();
            if (canvas != null) {
                // CLEAR wipes the previous frame to full transparency before this frame's hearts
                // are drawn.
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                drawHearts(canvas);
            }
        }catch (Exception ex){
        }finally {
            try {
                // Posting sits in finally so a locked canvas is released even when drawing throws.
                if(canvas!=null)
                    holder.unlockCanvasAndPost(canvas); // 结束锁定画图，并提交改变。
            }catch (Exception ex){}
        }
    }

    public void drawHearts(Canvas canvas){
        // An empty list ends the run loop. The next addHeart then starts a new thread.
        if(hearts.size()<=0){//stop thread when no draw
            running = false;
        }
        // The loop also stops mid-frame once running turns false. Decrementing i after a removal
        // keeps the next heart from being skipped.
        for (int i = 0; i < hearts.size()&& running; i++) {
            try {
                Heart heart = hearts.get(i);
                if (heart.getAlpha() <= 0) {
                    hearts.remove(i);
                    i--;
                    continue;
                }
                Matrix matrix = heart.buildMatrix();

                if (!heart.getBitmap().isRecycled()) {
                    canvas.drawBitmap(heart.getBitmap(), matrix, heart.getPaint());
                }
            }catch (Exception ex){
                // Any exception while advancing or drawing a heart removes it, including the case
                // where advance returned null at the path's end.
                hearts.remove(i);
                i--;
            }
        }
    }

    public void addHeart(float x, float y) {
        // Example: taps 150 ms apart add one heart, and a tap 250 ms after the last accepted one
        // adds another.
        if(System.currentTimeMillis() - lastAddTime > 200 && bitmaps != null && bitmaps.size()>0){
            lastAddTime = System.currentTimeMillis();
            Bitmap heart = bitmaps.get(random.nextInt(bitmaps.size()));
            hearts.add(new Heart(heart, x, y));
            startThread();
        }
    }

    private void startThread(){
        // A new thread is made when running is off or the previous thread has ended. Otherwise the
        // live thread picks up the new heart.
        if(!running || animThread == null || ! animThread.isAlive()) {
            running = true;
            animThread = new Thread(this);
            animThread.setPriority(Thread.MAX_PRIORITY);
            animThread.start();
        }
    }

    /**
     * One floating heart with its path, motion, scale and fade state. buildMatrix moves it forward
     * one frame per draw.
     */
    public class Heart {
        private final float  initialScale = 0.8f;//初始缩放值
        private final float  maxSpeed = 15f;
        private Bitmap       bitmap;
        private Rect         srcRect, dstRect;
        private Paint        paint;
        private Matrix       matrix;
        private float[]      position = new float[2];
        private int          width, height;
        private int          halfWidth, halfHeight;
        public Path          path;
        public float         speed;
        public int           length;
        public PathMeasure   pathMeasure;
        public int           distance;
        private int          frame;//帧
        private int          rotation;
        private final int totalFrames = 30;    // total frames
        /**
         * 20 of the 30 frames. During these the heart grows in at a fixed speed.
         */
        private  int warmupFrames =totalFrames * 2 / 3;    // warmup frames
        private int alpha = 255;
        OvershootInterpolator interpolator;

        public Heart(Bitmap bitmap, float x, float y) {
            this.bitmap = bitmap;
            this.width = bitmap.getWidth();
            this.height = bitmap.getHeight();
            halfWidth = width / 2;
            halfHeight = height / 2;
            this.srcRect = new Rect(0, 0, width, height);
            this.dstRect = new Rect(0, 0, halfWidth, halfHeight);
            this.paint = new Paint();
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setFilterBitmap(true);

            this.path = new Path();
            this.pathMeasure = new PathMeasure();
            // A straight vertical path from the start point to y = 0, so its length equals the
            // start y in pixels.
            path.moveTo((int) x, (int) y);
            path.lineTo((int) x, 0);

            pathMeasure.setPath(path, false);
            length = (int) pathMeasure.getLength();

            // nextInt(1) always returns 0, so the first step is 1 px.
            speed = random.nextInt(1) + 1f;

            matrix = new Matrix();

            // A tilt between -14 and 15 degrees, fixed for the heart's life.
            rotation = 15 - (int) (Math.random() * 30d);

            interpolator = new OvershootInterpolator();
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public Paint getPaint() {
            return paint;
        }

        public Rect getSrcRect() {
            return srcRect;
        }

        /**
         * Adds the current speed to distance, then sets the next speed: 3 during warmup, and after
         * that it grows by 0.8 per frame until it passes 15. Returns the box centred on the new
         * path point, or null once distance passes the path length.
         */
        public Rect advance() {
            distance += speed;

            if (frame < warmupFrames) {
                speed = 3;
            } else if (speed <= maxSpeed) {
                speed += .8f;
            }
            if (distance > length) {
                distance = length;
            } else {
                pathMeasure.getPosTan(distance, position, null);
                if (frame < warmupFrames) {
                    // The warmupFrames factors cancel, leaving the overshoot curve at frame/20. It
                    // climbs from 0 past 1 and settles at 1 by frame 20.
                    float scale = warmupFrames * interpolator.getInterpolation(frame * 1f / warmupFrames) / warmupFrames;
                    // The box half-size is half of halfWidth, so at scale 1 the full box is about
                    // half the bitmap's size.
                    dstRect.left = (int) (position[0] - ((halfWidth >> 1)) * scale);
                    dstRect.right = (int) (position[0] + ((halfWidth >> 1)) * scale);
                    dstRect.top = (int) (position[1] - ((halfHeight >> 1)) * scale);
                    dstRect.bottom = (int) (position[1] + ((halfHeight >> 1)) * scale);
                } else {
                    dstRect.left = (int) (position[0] - ((halfWidth >> 1)));
                    dstRect.right = (int) (position[0] + ((halfWidth >> 1)));
                    dstRect.top = (int) (position[1] - ((halfHeight >> 1)));
                    dstRect.bottom = (int) (position[1] + ((halfHeight >> 1)));
                }

                frame++;
                updateAlpha();
                return dstRect;
            }

            return null;
        }

        /**
         * Each call moves the heart one frame. The matrix scales the bitmap to the box, rotates it
         * by the tilt about the origin, then shifts it by the path point less half the box size.
         * preScale applies first and postTranslate last.
         */
        public Matrix buildMatrix() {
            srcRect = getSrcRect();
            dstRect = advance();
            matrix.setRotate(rotation);//偏移旋转
            matrix.postTranslate((position[0] - dstRect.width() / 2),//位移
                                 (position[1] - dstRect.height() / 2));
            matrix.preScale(dstRect.width() * 1f / srcRect.width(),
                            dstRect.height() * 1f / srcRect.height());
            return matrix;
        }

        private int updateAlpha() {
            int currentDiatance = length - distance;
            // Fading starts once the remaining distance falls below length / 1.1, after about 9%
            // of the path. Alpha drops 30 per frame, so 255 reaches 0 in 9 frames. Example: a 1100
            // px path starts fading after 100 px.
            if (currentDiatance < length / 1.1) {
                alpha -= 30;
                if (alpha < 0)
                    alpha = 0;
                paint.setAlpha(alpha);
            } else if (currentDiatance <= 10) {
                alpha = 0;
                paint.setAlpha(alpha);
            }
            return 0;
        }

        public int getAlpha() {
            return alpha;
        }

        public int getFrame() {
            return frame;
        }
    }
}
