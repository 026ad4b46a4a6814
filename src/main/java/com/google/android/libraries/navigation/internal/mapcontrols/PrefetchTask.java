package com.google.android.libraries.navigation.internal.mapcontrols;

import com.google.android.libraries.navigation.internal.style.RenderStyle;
import com.google.android.libraries.navigation.internal.style.SuperSampledImage;

/**
 * Data required to request bitmaps to be prefetched
 */
final class PrefetchTask {
	/** The label text, or empty for a whole Labels object */
	public String name;

	/** The icon to request */
	public SuperSampledImage source;

	/** The resolved style */
	public RenderStyle result;

	/**
	 * The fields are public and not final; holders may reassign them after construction.
	 */
	PrefetchTask(
			final String name, final SuperSampledImage source, final RenderStyle result) {
		this.name = name;
		this.source = source;
		this.result = result;
	}
}
