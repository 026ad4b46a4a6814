package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class NavigationEventTypeVerifier implements bb
{
    public static final bb INSTANCE;
    
    static {
        INSTANCE = new NavigationEventTypeVerifier();
    }
    
    private NavigationEventTypeVerifier() {
    }
    
    @Override
    public final boolean a(final int n) {
        return NavigationEvent.NavigationEventType.forNumber(n) != null;
    }
}
