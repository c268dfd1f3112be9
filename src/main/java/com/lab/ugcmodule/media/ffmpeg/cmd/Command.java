/*
 * Contract for objects that expose an assembled ffmpeg command line as a string.
 */
package com.lab.ugcmodule.media.ffmpeg.cmd;

public interface Command {
    String getCommand();
}
