/*
 * Declares one factory method that turns a result listener and a config source into a TtsProviders
 * pair of engines.
 */
package com.google.android.libraries.navigation.internal.ttsprovider;

import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.ttsprovider.TtsEngine.ResultListener;

public interface ProvidersFactory {
    TtsProviders createProviders(ResultListener resultListener, ConfigSource configSource);
}
