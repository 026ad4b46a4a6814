/*
 * Holds entries as a public list plus an id-keyed sparse array; a(long) looks up by id and gives
 * null for an unknown id, and toString lists each entry's a("\t") text under a header line.
 */
package com.google.android.libraries.navigation.internal.b;

import androidx.collection.LongSparseArray;

import com.google.android.libraries.navigation.internal.d.a_2;

import java.util.List;

public final class LottieComposition {
    public List<a_2> a;
    private LongSparseArray<a_2> b;

    public final a_2 a(long id) {
        return this.b.get(id);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LottieComposition:\n");
        for (a_2 layer : this.a) {
            sb.append(layer.a("\t"));
        }
        return sb.toString();
    }
}
