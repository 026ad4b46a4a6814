// Stand-in: the verification SDK's relocated Sentry had a public AndroidOptionsInitializer.init(options, context);
// the served sentry-android-core (6.34.0, relocated by tools/relocate.py) keeps that class package-private
// with other method names. tools/relocate.py renames the served class to DefaultAndroidOptionsInitializer,
// and this class hands on to it.
package com.bravirex.sdk_components.crash_reporter.sentry.io.sentry.android.core;

import android.content.Context;

public final class AndroidOptionsInitializer {

    private AndroidOptionsInitializer() {
    }

    /** Loads the default and manifest options, then the default integrations and processors. */
    public static void init(SentryAndroidOptions options, Context context) {
        DefaultAndroidOptionsInitializer.loadDefaultAndMetadataOptions(options, context);
        LoadClass loadClass = new LoadClass();
        DefaultAndroidOptionsInitializer.initializeIntegrationsAndProcessors(
                options, context, loadClass, new ActivityFramesTracker(loadClass, options));
    }
}
