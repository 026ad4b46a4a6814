/*
 * Logs one code describing the device's radios each time a navigation session starts, through the
 * logger obtained from configProvider.a(w.w) at construction. On session start a fresh status is
 * read from the supplier; if any of its three readings is UNKNOWN the UNKNOWN code is logged,
 * otherwise each reading counts as present unless it is HARDWARE_MISSING and classifyRadios maps
 * the three flags to a combination. Session end does nothing.
 */
package com.google.android.libraries.geo.navcore.service.base;

import com.google.android.libraries.navigation.internal.clearcut.ar;
import com.google.android.libraries.navigation.internal.metrics.w;

/**
 * Logs which radios (cellular, wifi, GPS) the device has when a navigation session starts.
 */
public final class RadioStateReporter implements com.google.android.libraries.navigation.internal.vo.a_2 {

	private final com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.eo.b> radioStatusSupplier;
	private final ar radioStatusLogger;

	RadioStateReporter(
			com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.eo.b> radioStatusSupplier,
			com.google.android.libraries.navigation.internal.nr.c configProvider) {
		this.radioStatusSupplier = radioStatusSupplier;
		this.radioStatusLogger =
				(ar) configProvider.a(w.w);
	}

	/**
	 * Covers all eight flag combinations; for example network false, wifi true and gps true gives
	 * GPS_WIFI, code 3.
	 */
	private static RadioCombination classifyRadios(
			boolean hasNetwork, boolean hasWifi, boolean hasGps) {
		if (hasNetwork) {
			if (hasGps) {
				if (hasWifi) {
					return RadioCombination.CELLULAR_GPS_WIFI;
				}
				return RadioCombination.CELLULAR_GPS;
			} else {
				if (hasWifi) {
					return RadioCombination.CELLULAR_WIFI;
				}
				return RadioCombination.CELLULAR;
			}
		} else {
			if (hasGps) {
				if (hasWifi) {
					return RadioCombination.GPS_WIFI;
				}
				return RadioCombination.GPS;
			} else {
				if (hasWifi) {
					return RadioCombination.WIFI;
				}
				return RadioCombination.NO_RADIOS;
			}
		}
	}

	@Override
	public final void a(com.google.android.libraries.navigation.internal.vo.d session) {
		com.google.android.libraries.navigation.internal.eo.d radioStatus = radioStatusSupplier.a().b();
		if (radioStatus.b == com.google.android.libraries.navigation.internal.eo.c.UNKNOWN
				|| radioStatus.c_3 == com.google.android.libraries.navigation.internal.eo.c.UNKNOWN
				|| radioStatus.a == com.google.android.libraries.navigation.internal.eo.c.UNKNOWN) {
			radioStatusLogger.b(RadioCombination.UNKNOWN.code);
		} else {
			// Field b feeds hasNetwork, c_3 hasWifi and a hasGps; any value besides
			// HARDWARE_MISSING, not only an active one, counts as present.
			RadioCombination combination =
					classifyRadios(
							radioStatus.b != com.google.android.libraries.navigation.internal.eo.c.HARDWARE_MISSING,
							radioStatus.c_3 != com.google.android.libraries.navigation.internal.eo.c.HARDWARE_MISSING,
							radioStatus.a != com.google.android.libraries.navigation.internal.eo.c.HARDWARE_MISSING);
			radioStatusLogger.b(combination.code);
		}
	}

	@Override
	public final void a(boolean abort) {
		// Deliberately empty
	}

	/**
	 * The logged number is code, not the ordinal, though the two coincide for every constant here.
	 */
	public enum RadioCombination {
		CELLULAR_GPS_WIFI(0),
		CELLULAR_GPS(1),
		CELLULAR_WIFI(2),
		GPS_WIFI(3),
		CELLULAR(4),
		GPS(5),
		WIFI(6),
		NO_RADIOS(7),
		UNKNOWN(8);

		public final int code;

		RadioCombination(int code) {
			this.code = code;
		}
	}

  private static final com.google.android.libraries.navigation.internal.abf.c logger =
      com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/libraries/geo/navcore/service/base/q");

}
