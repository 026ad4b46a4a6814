/*
 * A Runnable that calls h() on the enclosing ft instance of the captured ft.b when it runs.
 */
package com.google.android.libraries.navigation.internal.ady;

public final class gb implements Runnable {
    private ft.b a;

    @Override
    public final void run() {
        this.a.this$0.h();
    }
    public gb(ft.b owner) {
        super();
        this.a = owner;
    }
}
