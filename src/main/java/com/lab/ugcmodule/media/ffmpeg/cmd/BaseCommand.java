package com.lab.ugcmodule.media.ffmpeg.cmd;

/**
 * A command whose whole ffmpeg command line is fixed when it is built.
 */
public abstract class BaseCommand implements Command {
    private final String command;

    protected BaseCommand(String command) {
        this.command = command;
    }

    @Override
    public String getCommand() {
        return command;
    }
}
