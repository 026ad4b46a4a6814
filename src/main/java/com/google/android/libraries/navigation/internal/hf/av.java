/*
 * A db implementation, shared as instance a, that returns model.b() after a cast to hh.g; am
 * passes it as the first argument of its text appearance and text color rules on both texts.
 */
package com.google.android.libraries.navigation.internal.hf;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class av implements db {
    public static final av a = new av(0);

    private av() {}

    @Override
    public final Object a(cq model) {
        return ((com.google.android.libraries.navigation.internal.hh.g) model).b();
    }

    @Override
    public final boolean a() {
        return false;
    }

    public av(int i) {}
}
