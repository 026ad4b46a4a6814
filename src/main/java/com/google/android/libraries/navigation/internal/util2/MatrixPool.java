/*
 * Keeps at most one spare matrix per thread. obtain takes the matrix from the slot and clears it,
 * or allocates a new one when the slot is empty. release recycles a matrix into the slot,
 * replacing any earlier one, and ignores null.
 */
package com.google.android.libraries.navigation.internal.util2;

public final class MatrixPool {
    private static final ThreadLocal<PoolableMatrix> pool = new ThreadLocal<>();

    public static PoolableMatrix obtain() {
        PoolableMatrix matrix = pool.get();
        if (matrix == null) {
            matrix = new PoolableMatrix(0);
        } else {
            pool.remove();
            matrix.reset(0);
        }
        return matrix;
    }

    public static void release(PoolableMatrix matrix) {
        if (matrix == null) {
            return;
        }
        matrix.recycle();
        pool.set(matrix);
    }
}
