/*
 * Prepares one default builder each for the al, ai and cu settings messages. The al builder gets e
 * set to the number of CONSISTENT along with bit 0x40 of b. The ai builder gets e set to the
 * number of DEFAULT along with bit 0x400. The cu builder is left as cu.a.q() returns it. The
 * fields are public and final, and dm.a_2 builds all three when it needs its defaults.
 */
package com.google.android.libraries.navigation.internal.dm;

import com.google.android.libraries.navigation.internal.incidentreport.cu;
import com.google.android.libraries.navigation.internal.camera3.ai;
import com.google.android.libraries.navigation.internal.camera3.al;

public final class d {
    public final al.b a;
    public final ai.b b;
    public final cu.a_2 c;

    public d() {
        al.b accountBuilder = (al.b) al.a.q();
        al.a_2 mode = al.a_2.CONSISTENT;
        // Calls r() before the direct field writes below whenever b_4.B() is false, the same guard
        // the builders use.
        if (!accountBuilder.b_4.B()) {
            accountBuilder.r();
        }
        al accountSettings = (al) accountBuilder.b_4;
        accountSettings.e = mode.b;
        // Sets bit 0x40 of b in the same step as e, so the flags in b agree with the value
        // written.
        accountSettings.b |= 0x40;
        this.a = accountBuilder;
        ai.b displayBuilder = (ai.b) ai.a.q();
        ai.a_2 displayMode = ai.a_2.DEFAULT;
        if (!displayBuilder.b_4.B()) {
            displayBuilder.r();
        }
        ai displaySettings = (ai) displayBuilder.b_4;
        displaySettings.e = displayMode.b;
        // Bit 0x400 of b goes with e in the same way.
        displaySettings.b |= 0x400;
        this.b = displayBuilder;
        this.c = (cu.a_2) cu.a.q();
    }
}
