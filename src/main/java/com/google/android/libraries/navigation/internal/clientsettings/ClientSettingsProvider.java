/*
 * Component interface for reading the Enablement settings; implementations decide how getSettings
 * obtains them.
 */
package com.google.android.libraries.navigation.internal.clientsettings;

import com.google.android.libraries.navigation.internal.jt.Component;
import com.google.android.libraries.navigation.internal.config2.Enablement;

/**
 * Accessor for {@link Enablement} settings.
 */
public interface ClientSettingsProvider extends Component {
    Enablement getSettings();
}
