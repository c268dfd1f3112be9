package com.lab.ugcmodule.graphics;

/**
 * Works on the nine values of a 3x3 matrix, as Matrix.getValues gives them.
 */
public class MatrixHelper {
    private final float[] values;

    public MatrixHelper(float[] values) {
        this.values = values.clone();
    }

    /**
     * Divides every value by the last one, so that the matrix ends in 1.
     */
    public MatrixHelper normalize() {
        float w = values[8];
        if (w != 0 && w != 1) {
            for (int i = 0; i < values.length; i++) {
                values[i] /= w;
            }
        }
        return this;
    }

    public float[] toValues() {
        return values.clone();
    }
}
