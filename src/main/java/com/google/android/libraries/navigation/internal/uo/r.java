package com.google.android.libraries.navigation.internal.uo;

public interface r extends f {
    void a(com.google.android.libraries.navigation.internal.wh.p previousRoute, t currentProgress, boolean isFinalStep);
}
