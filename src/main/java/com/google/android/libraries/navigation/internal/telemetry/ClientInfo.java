/*
 * Holds the three client fields that RequestUtil.writeRequestHeader writes: name and type are
 * written as they are, and value is a supplier that is called only when the header is written.
 */
package com.google.android.libraries.navigation.internal.telemetry;

import com.google.android.libraries.navigation.internal.base.Supplier;

public final class ClientInfo {

    public final String name;

    public final String type;

    /**
     * Read through get() at write time, so each header carries the value current at that moment.
     */
    public final Supplier<String> value;

    public ClientInfo(String name, String type, Supplier<String> value) {
        this.name = name;
        this.type = type;
        this.value = value;
    }

}
