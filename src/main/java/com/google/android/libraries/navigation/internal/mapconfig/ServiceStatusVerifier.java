/*
 * Checks whether an int is a known ServiceResponse.ServiceStatus number by calling forNumber. So 0
 * to 7 pass, and every other value, such as 8 or -1, fails.
 */
package com.google.android.libraries.navigation.internal.mapconfig;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class ServiceStatusVerifier implements bb {
    public static final bb INSTANCE;
    
    static {
        INSTANCE = new ServiceStatusVerifier();
    }
    
    private ServiceStatusVerifier() {
    }
    
    @Override
    public final boolean a(final int n) {
        // forNumber returns null for any number outside 0 to 7, which turns into false here.
        return ServiceResponse.ServiceStatus.forNumber(n) != null;
    }
}
