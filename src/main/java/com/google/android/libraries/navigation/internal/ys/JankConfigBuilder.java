/*
 * setEnabled passes the boolean through Enablement.fromBoolean into setMode, which only code in
 * this package can override or call.
 */
package com.google.android.libraries.navigation.internal.ys;

import com.google.android.libraries.navigation.internal.yl.Enablement;

public abstract class JankConfigBuilder {

    abstract JankConfigBuilder setMode(Enablement mode);

    public abstract JankConfig build();

    public final JankConfigBuilder setEnabled(boolean enabled) {
        return this.setMode(Enablement.fromBoolean(enabled));
    }
}
