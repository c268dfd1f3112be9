package com.lab.ugcmodule.media.ffmpeg.cmd;

/**
 * Builds one command from the values set on it.
 */
public interface IBuilder {
    Command build();
}
