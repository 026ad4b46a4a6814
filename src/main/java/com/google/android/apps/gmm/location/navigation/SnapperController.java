/*
 * Writes snapper statistics into an nr.b store when one is present. recordRouteMetrics and
 * recordSessionMetrics each pass the original and snapped es.k lists to a JumpDistanceLogger
 * twice, once for totals and once for histograms. The two methods differ only in which ns.b keys
 * they use. setSnapperEnabled records an enabled or disabled code under key ns.b.a, and every
 * method returns without writing when the store is null.
 */
package com.google.android.apps.gmm.location.navigation;

import java.util.List;

public class SnapperController {
	private static final com.google.android.libraries.navigation.internal.abf.c logger = com.google.android.libraries.navigation.internal.abf.c.a(
	"com/google/android/apps/gmm/location/navigation/ap");
	private final com.google.android.libraries.navigation.internal.nr.b statsStore;
	private final JumpDistanceLogger metricWriter;

	public SnapperController(com.google.android.libraries.navigation.internal.nr.b statsStore) {
		this.statsStore = statsStore;
		this.metricWriter = new JumpDistanceLogger(statsStore);
	}

	void recordRouteMetrics(List<com.google.android.libraries.navigation.internal.es.k> original,
			List<com.google.android.libraries.navigation.internal.es.k> snapped) {
		// The constructor accepts a null store, so each method checks it before any write.
		if (this.statsStore == null) {
			return;
		}
		// Route metrics use keys n and m for totals and g and f for histograms. Session metrics
		// use l, k, e_3 and d instead.
		this.metricWriter.logJumpTotals(original,
				com.google.android.libraries.navigation.internal.ns.b.n,
				snapped,
				com.google.android.libraries.navigation.internal.ns.b.m);
		this.metricWriter.logJumpHistograms(original,
				com.google.android.libraries.navigation.internal.ns.b.g,
				snapped,
				com.google.android.libraries.navigation.internal.ns.b.f);
	}

	void recordSessionMetrics(List<com.google.android.libraries.navigation.internal.es.k> original,
			List<com.google.android.libraries.navigation.internal.es.k> snapped) {
		if (this.statsStore == null) {
			return;
		}
		this.metricWriter.logJumpTotals(original,
				com.google.android.libraries.navigation.internal.ns.b.l,
				snapped, com.google.android.libraries.navigation.internal.ns.b.k);
		this.metricWriter.logJumpHistograms(original,
				com.google.android.libraries.navigation.internal.ns.b.e_3, snapped,
				com.google.android.libraries.navigation.internal.ns.b.d);
	}

	void setSnapperEnabled(boolean toggle) {
		if (this.statsStore == null) {
			return;
		}
		// The chosen state's code, 0 for enabled or 1 for disabled, is written to the value
		// fetched from the store under ns.b.a and cast to nq.ar.
		if (toggle) {
			((com.google.android.libraries.navigation.internal.nq.ar) this.statsStore.a(
					com.google.android.libraries.navigation.internal.ns.b.a))
					.b(SnapperController.SnapperState.ENABLED.code);
			return;
		} else {
			((com.google.android.libraries.navigation.internal.nq.ar) this.statsStore.a(
					com.google.android.libraries.navigation.internal.ns.b.a))
					.b(SnapperController.SnapperState.DISABLED.code);
			return;
		}
	}

	/**
	 * Maps each snapper state to the integer code that setSnapperEnabled records.
	 */
	public static enum SnapperState {
		ENABLED(0), DISABLED(1);
		public final int code;

		private SnapperState(int code) {
			this.code = code;
		}
	}
}
