/*
 * Static helper that builds an im.a_2 from a config, a paint cache and a resource provider and
 * returns it typed as the tu.d interface.
 */
package com.google.android.libraries.navigation.internal.il;

import com.google.android.libraries.navigation.internal.mappin.c;
import com.google.android.libraries.navigation.internal.rn.o;
import com.google.android.libraries.navigation.internal.tu.d;

public final class a_2 {
    static d a(c config, com.google.android.libraries.navigation.internal.ig.a_2 paintCache, com.google.android.libraries.navigation.internal.ajn.a_2<o> resourceProvider) {
        return new com.google.android.libraries.navigation.internal.im.a_2(config, paintCache, resourceProvider);
    }
}
