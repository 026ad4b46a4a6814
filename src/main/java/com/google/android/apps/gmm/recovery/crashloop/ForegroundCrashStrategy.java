package com.google.android.apps.gmm.recovery.crashloop;

/**
 * Strategy used by the foreground java crash loop handler.
 */
public final class ForegroundCrashStrategy implements JavaCrashLoopHandler.CrashLoopStrategy {}
