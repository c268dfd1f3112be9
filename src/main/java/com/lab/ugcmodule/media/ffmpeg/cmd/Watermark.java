package com.lab.ugcmodule.media.ffmpeg.cmd;

/**
 * An image laid over the video at x, y (pixels from the top left corner).
 */
public class Watermark {
    private final String imagePath;
    private final int x;
    private final int y;

    public Watermark(String imagePath, int x, int y) {
        this.imagePath = imagePath;
        this.x = x;
        this.y = y;
    }

    public String getImagePath() {
        return imagePath;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

}
