/*
 * Builds an ffmpeg command that re-encodes video with libx264 at a target bitrate while copying
 * audio. The Builder stores the input path, the bitrate in kilobits and the output path, and build
 * formats them into the string.
 */
package com.lab.ugcmodule.media.ffmpeg.cmd;

import com.kg.v1.util.SystemUtil;
import com.lab.ugcmodule.media.ffmpeg.OperatorUtils;

public class ScaleBitrateCommand extends BaseCommand {
    private final static String CMD = "ffmpeg -y -i %s -b:v %s -c:a copy -c:v libx264 -preset superfast %s";

    private ScaleBitrateCommand(String command) {
        super(command);
    }

    public static class Builder implements IBuilder {
        String inputVideoFilePath;
        String outputVideoFilePath;
        /**
         * The default evaluates to 1000, giving "-b:v 1000k".
         */
        int bitrate = 1024 * 1000 / 1024;

        public Builder setInputVideoFilePath(String videoFilePath) {
            inputVideoFilePath = SystemUtil.urlEncode(videoFilePath);
            return this;
        }

        public Builder setBitrate(int bitrate) {
            // The argument is divided by 1024 with integer truncation: 2048000 becomes "2000k",
            // and any value under 1024 yields "0k".
            this.bitrate = bitrate / 1024;
            return this;
        }


        public Builder setOutputVideoPath(String path) {
            outputVideoFilePath = path;
            return this;
        }

        @Override
        public Command build() {
            String bitrateStr = bitrate + "k";
            String command = OperatorUtils.cmdFormat(CMD, inputVideoFilePath, bitrateStr, outputVideoFilePath);
            return new ScaleBitrateCommand(command);
        }
    }
}
