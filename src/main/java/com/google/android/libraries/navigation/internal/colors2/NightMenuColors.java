/*
 * Exposes the Android color resource id for the night menu button as a constant.
 */
package com.google.android.libraries.navigation.internal.colors2;

import com.google.android.libraries.navigation.R;

public final class NightMenuColors {

	public static final int nightMenuButtonColor = R.color.nav_menu_button_night;
}
