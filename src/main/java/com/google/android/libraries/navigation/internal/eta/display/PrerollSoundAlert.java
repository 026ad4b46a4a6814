/*
 * An alert of type hc.c driven by a wh.z trigger. Its f() returns a preroll-sound-only result when
 * a parameter flag and the trigger's own setting both ask for a chime; otherwise it builds the
 * result through f_3.e(). The constructor fixes the value 6000L in the position where
 * TimeRemainingAlert passes its own delay. After running the superclass step, y() builds an event
 * from the trigger and stores it in m_2.
 */
package com.google.android.libraries.navigation.internal.eta.display;

import android.content.Context;

import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.camera3.cm;
import com.google.android.libraries.navigation.internal.camera3.dp;
import com.google.android.libraries.navigation.internal.power.ao;

import java.util.concurrent.Executor;

public class PrerollSoundAlert extends com.google.android.libraries.navigation.internal.hc.c<com.google.android.libraries.navigation.internal.wh.z> {
	@Override
	protected com.google.android.libraries.navigation.internal.vm.a_2 f() {
		// When aR is null, the default cm.d.a is used in its place, so the g flag below is never
		// read from a null reference.
		cm navigationParameters = e_3.c().a;
		// Only the chime is played when the parameters allow it and the incident asks for it.
		if((navigationParameters.aR == null ? cm.d.a : navigationParameters.aR).g
				&& ((com.google.android.libraries.navigation.internal.wh.z) b_4).a.n() ==
				com.google.android.libraries.navigation.internal.agc.ax.i.a_2.CHIME_ONLY) {
			// Both conditions must hold: if the g flag is false, the chime-only result is not used
			// even when the trigger asks for CHIME_ONLY, and control falls to the else branch.
			return com.google.android.libraries.navigation.internal.vm.a_2.a(
					com.google.android.libraries.navigation.internal.vm.a_2.a_3.PREROLL_SOUND_ONLY,
					"",
					com.google.android.libraries.navigation.internal.fu.f.v);
		} else {
			// Both branches pass the same fu.f.v value. This branch goes through f_3.e() and the
			// trigger's H() value, which abb.av.a turns into an agc.e and dz.a then wraps,
			// together with -1 and null.
			return f_3.e()
					.a(
							com.google.android.libraries.navigation.internal.fu.f.v,
							dz.a((com.google.android.libraries.navigation.internal.agc.e) com.google.android.libraries.navigation.internal.abb.av.a(
									((com.google.android.libraries.navigation.internal.wh.z) b_4).a.H())),
							-1, null);
		}

	}

	/**
	 * Passes context.getResources() separately from context, and passes 6000L where
	 * TimeRemainingAlert passes its DELAY_MILLIS of 5000, so the two alerts differ in that
	 * argument by one second.
	 */
	protected PrerollSoundAlert(
			com.google.android.libraries.navigation.internal.wh.z trigger,
			Context context,
			com.google.android.libraries.navigation.internal.jm.e eventBus,
			com.google.android.libraries.navigation.internal.ka.h state,
			com.google.android.libraries.navigation.internal.vj.a_2 soundSource,
			com.google.android.libraries.navigation.internal.qh.a_2 distanceFormatter,
			com.google.android.libraries.navigation.internal.na.l routeController,
			com.google.android.libraries.navigation.internal.na.h routeProgress,
			com.google.android.libraries.navigation.internal.ace.bf itemLoader,
			Executor executor,
			com.google.android.libraries.navigation.internal.hc.c.a_2 callback,
			boolean isEnabled,
			com.google.android.libraries.navigation.internal.t.a_2 preferences) {
		super(
				trigger,
				context,
				eventBus,
				state,
				soundSource,
				context.getResources(),
				distanceFormatter,
				routeController,
				routeProgress,
				itemLoader,
				executor,
				callback,
				isEnabled,
				6000L,
				preferences);
	}

	@Override
	public void y() {
		// super.y() runs first, so the event assigned to m_2 below replaces any value the
		// superclass step may have left in it.
		super.y();

		// The builder takes its b_4 field from the trigger's r() value; the remaining fields are
		// set on the builder that a(...) returns for the trigger's z() value, and its a() result
		// becomes m_2.
		ao.b builder = ao.a();
		builder.b_4 = ((com.google.android.libraries.navigation.internal.wh.z) b_4).a.r();
		ao.b eventBuilder = builder.a(((com.google.android.libraries.navigation.internal.wh.z) b_4).a.z());
		eventBuilder.e = dp.b.DIRECTIONS;
		eventBuilder.d = com.google.android.libraries.navigation.internal.ahz.j.l;
		m_2 = eventBuilder.a();
	}

	/**
	 * Returns true unconditionally, whatever the trigger or the parameters hold.
	 */
	@Override
	public boolean H() {
		return true;
	}
}
