/*
 * Component whose getNavigator hands out the current ConfigSource.
 */
package com.google.android.libraries.navigation.internal.config;

import com.google.android.libraries.navigation.internal.jt.Component;

public interface ProviderHolder extends Component {
   ConfigSource getNavigator();
}
