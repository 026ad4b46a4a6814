/*
 * Declares chained setters: each one-argument method returns an o so calls can be strung together,
 * overloads of a differ only by argument type, and the no-argument a() ends the chain with an l.
 */
package com.google.android.libraries.navigation.internal.ct;

import com.google.android.libraries.navigation.internal.camera3.fd;
import com.google.android.libraries.navigation.internal.directions.y;
import com.google.android.libraries.navigation.internal.rpc3.r;

abstract class o {
    abstract l a();

    abstract o a(int value);

    abstract o a(fd.j value);

    abstract o a(n value);

    abstract o a(y value);

    abstract o a(com.google.android.libraries.navigation.internal.di.a_2 value);

    abstract o a(r value);

    abstract o a(boolean value);

    abstract o b(boolean value);

    abstract o c(boolean value);
}
