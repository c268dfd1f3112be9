/*
 * Builds an ffmpeg command line that writes a rotation tag into the video stream metadata and
 * copies every stream without re-encoding. The Builder collects the paths and the angle, and build
 * formats them into the template.
 */
package com.lab.ugcmodule.media.ffmpeg.cmd;

import com.kg.v1.util.SystemUtil;
import com.lab.ugcmodule.media.ffmpeg.OperatorUtils;

public class RotateVideoCommand extends BaseCommand {
    /**
     * Placeholders fill in order: input path, rotation as an integer, output path.
     */
    private static final String CMD = "ffmpeg -y -i %s -metadata:s:v rotate=%d -codec copy %s";

    private RotateVideoCommand(String command) {
        super(command);
    }

    public static class Builder implements IBuilder {
        int rotate;
        String inputFile;
        String outputFile;

        /**
         * An unset rotation stays 0.
         */
        public Builder setRotate(int rotate) {
            this.rotate = rotate;
            return this;
        }

        public Builder setInputVideoFilePath(String inputVideoFilePath) {
            inputFile = SystemUtil.urlEncode(inputVideoFilePath);
            return this;
        }

        public Builder setOutputVideoPath(String path) {
            outputFile = path;
            return this;
        }

        @Override
        public Command build() {
            String command =OperatorUtils.cmdFormat(CMD,inputFile,rotate,outputFile);
            return new RotateVideoCommand(command);
        }
    }
}
