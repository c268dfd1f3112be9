/*
 * Builds ffmpeg command strings and compares each one in full, so any change to argument order or
 * spacing breaks these tests.
 */
package com.lab.ugcmodule.media.ffmpeg.cmd;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CommandBuilderTest {

    @Test
    public void rotateCopiesStreamsAndOnlyRewritesTheRotation() {
        Command command = new RotateVideoCommand.Builder()
                .setInputVideoFilePath("in.mp4")
                .setRotate(90)
                .setOutputVideoPath("out.mp4")
                .build();

        assertEquals("ffmpeg -y -i in.mp4 -metadata:s:v rotate=90 -codec copy out.mp4", command.getCommand());
    }

    @Test
    public void bitrateIsGivenInBitsAndWrittenInKilobits() {
        // The bitrate is passed in bits: 2048 × 1000 = 2,048,000, and 2,048,000 / 1024 = 2000, so
        // the "k" here means 1024 bits.
        Command command = new ScaleBitrateCommand.Builder()
                .setInputVideoFilePath("in.mp4")
                .setBitrate(2048 * 1000)
                .setOutputVideoPath("out.mp4")
                .build();

        assertEquals("ffmpeg -y -i in.mp4 -b:v 2000k -c:a copy -c:v libx264 -preset superfast out.mp4", command.getCommand());
    }
}
