/*
 * Checks whether an int is a known MapExportRequest.OutputFormat number by asking forNumber. So 0
 * to 5 and 7 to 10 pass, while 6, negatives and values above 10 fail.
 */
package com.google.android.libraries.navigation.internal.mapconfig;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class OutputFormatVerifier implements bb {
    public static final bb INSTANCE;
    
    static {
        INSTANCE = new OutputFormatVerifier();
    }
    
    private OutputFormatVerifier() {
    }
    
    @Override
    public final boolean a(final int n) {
        // A null result from forNumber means the number is unknown, so this returns false for it.
        return MapExportRequest.OutputFormat.forNumber(n) != null;
    }
}
