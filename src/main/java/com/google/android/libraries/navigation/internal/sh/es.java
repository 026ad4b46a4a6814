/*
 * An abstract builder: the three setters return a builder for chaining, and `a()` produces an
 * `ea.b`.
 */
package com.google.android.libraries.navigation.internal.sh;

abstract class es {
    public abstract ea.b a();

    public abstract es a(int count);

    public abstract es a(com.google.android.libraries.navigation.internal.tn.e options);

    public abstract es a(boolean enabled);
}
