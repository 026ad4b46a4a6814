/*
 * Extends a style key with an enabled flag and a location, both of which join the holder, index
 * and departure time in equality and hashing, and reports readiness as the flag. The fade argument
 * is not kept.
 */
package com.google.android.libraries.navigation.internal.mapcontrols;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.navigation.internal.overlay4.ExtendedItem;
import com.google.android.libraries.navigation.internal.overlay4.Holder;
import com.google.android.libraries.navigation.internal.overlay4.ProtoHolder;
import com.google.android.libraries.navigation.internal.time.DepartureTime;

import java.util.Arrays;

// Style key that also carries an enabled flag and a copy of a location
public final class ParamsKey extends StyleKey implements ExtendedItem {
	private final LatLng2 location;
	private final boolean enabled;

	ParamsKey(final ProtoHolder holder, final boolean fade, final int index,
						final DepartureTime departureTime,
						final boolean enabled, final LatLng2 location) {
		super(holder, index, departureTime);
		this.enabled = enabled;
		this.location = new LatLng2(location);
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		// Comparing exact classes rather than using instanceof means a ParamsKey never equals a
		// plain StyleKey or a subclass, which keeps equals symmetric.
		if (o == null || o.getClass() != this.getClass()) {
			return false;
		}
		ParamsKey other = (ParamsKey) o;
		// Both holders pass through getHolder, which casts to ProtoHolder, so a holder of another
		// type throws ClassCastException.
		return ((ProtoHolder) getHolder()).equals((ProtoHolder) other.getHolder())
				&& this.index == other.index
				&& this.departureTime.equals(other.departureTime)
				&& this.enabled == other.enabled
				&& this.location.equals(other.location);
	}

	@Override
	public final Holder getHolder() {
		return (ProtoHolder) super.getHolder();
	}

	@Override
	public final int hashCode() {
		// The superclass hash is boxed together with the flag and location, so two keys with the
		// same style fields but opposite flags usually hash apart.
		return Arrays.hashCode(
				new Object[] {Integer.valueOf(super.hashCode()), Boolean.valueOf(this.enabled),
						this.location});
	}

	@Override
	public final boolean isReady() {
		// A disabled key is never ready, whatever its holder, index or location.
		return this.enabled;
	}
}
