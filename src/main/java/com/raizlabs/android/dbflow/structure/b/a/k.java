package com.raizlabs.android.dbflow.structure.b.a;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Runs each wrapped item in insertion order against the same transaction. An exception stops the
 * items after it.
 */
public class k implements d_2 {

    private final List<d_2> a = new ArrayList<>();

    /**
     * The elements are copied into this object's own list, so later changes to the given
     * collection have no effect.
     */
    public k(Collection<d_2> transactions) {
        a.addAll(transactions);
    }

    public k(d_2... transactions) {
        a.addAll(Arrays.asList(transactions));
    }

    @Override
    public void a(com.raizlabs.android.dbflow.structure.b.i transaction) {
        for (d_2 executable : a) {
            executable.a(transaction);
        }
    }
}
