package com.lab.ugcmodule.media;

/**
 * Outcome of one media processing job: whether it succeeded and the path of the file it wrote.
 */
public class OperatorResult {
    private final boolean success;
    private final String output;

    public OperatorResult(boolean success, String output) {
        this.success = success;
        this.output = output;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getOutput() {
        return output;
    }

    @Override
    public String toString() {
        return "OperatorResult{success=" + success + ", output=" + output + "}";
    }
}
