/*
 * Holds mutable paging settings: a current index and a limit, plus optional label and hint text.
 * It also defines step constants from zero to five.
 */
package com.lab.ugcmodule.model2;

public class PagerConfig {

    /**
     * Each step constant equals its own number, from STEP_5 = 5 down to STEP_0 = 0.
     */
    public static final int STEP_5 = 5;
    public static final int STEP_4 = 4;
    public static final int STEP_3 = 3;
    public static final int STEP_2 = 2;
    public static final int STEP_1 = 1;
    public static final int STEP_0 = 0;
    /**
     * These fields are package-private, so other model2 classes can change them without going
     * through the setters.
     */
    int index;
    int limit;
    String label;
    String hint;

    /**
     * Label and hint stay null until their setters are called; no range check is made on index or
     * limit.
     */
    public PagerConfig(int index, int limit) {
        this.index = index;
        this.limit = limit;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }
}
