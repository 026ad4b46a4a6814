package com.google.android.libraries.navigation.internal.locationrender;

/** Used for selectively enabling or disabling possible renderings. */
public interface VisibilityControl {
	
	/** Changes whether the overlay is shown. */
	void setActive(boolean visible);
	
	/** Resets the overlay. */
	void reset();
}
