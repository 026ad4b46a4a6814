package com.google.android.apps.gmm.recovery.crashloop;

/**
 * Strategy used by the background java crash loop handler.
 */
public final class BackgroundCrashStrategy implements JavaCrashLoopHandler.CrashLoopStrategy {
}
