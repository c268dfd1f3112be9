/*
 * Runs a fixed list of ITransaction objects as one, calling each in the order it was added against
 * the same DatabaseWrapper.
 */
package com.raizlabs.android.dbflow.structure.b.a;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class k implements ITransaction {

    private final List<ITransaction> a = new ArrayList<>();

    public k(Collection<ITransaction> transactions) {
        a.addAll(transactions);
    }

    public k(ITransaction... transactions) {
        a.addAll(Arrays.asList(transactions));
    }

    @Override
    public void execute(DatabaseWrapper transaction) {
        // If one transaction throws, the loop stops, later ones do not run, and the exception
        // propagates to the caller.
        for (ITransaction executable : a) {
            executable.execute(transaction);
        }
    }
}
