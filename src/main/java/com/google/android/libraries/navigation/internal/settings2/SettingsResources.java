/*
 * Exposes the Android resource id of the settings XML as a public constant.
 */
package com.google.android.libraries.navigation.internal.settings2;

import com.google.android.libraries.navigation.R;

/** Internal resource constants. */
public final class SettingsResources {

  public static final int SETTINGS_XML = R.xml.settings;
}
