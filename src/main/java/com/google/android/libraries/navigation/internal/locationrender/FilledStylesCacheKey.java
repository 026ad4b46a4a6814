package com.google.android.libraries.navigation.internal.locationrender;

/**
 * Key identifying a filled rendition of the blue dot by its color and outline.
 */
final class FilledStylesCacheKey extends ImageKey {
	/**
	 * Must stay consistent with equals, which compares the same two fields.
	 */
	@Override
	public int hashCode() {
		int h = 1;
		h *= 1000003;
		h ^= colorArgb;
		h *= 1000003;
		// 1231 and 1237 are the constants that Boolean.hashCode uses for true and false.
		h ^= hasOutline ? 1231 : 1237;
		return h;
	}
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ImageKey)) {
			return false;
		}
		ImageKey other = (ImageKey) obj;
		// Compares through the ImageKey accessors, so any ImageKey with the same values is equal.
		return colorArgb == other.getSize()
				&& hasOutline == other.isCompact();
	}
	@Override
	public String toString() {
		return "FilledStylesCacheKey{colorArgb=" + colorArgb + ", hasOutline=" + hasOutline + "}";
	}

	/** The ARGB setting of the fill color. */
	private final int colorArgb;
	@Override
	final int getSize() {
		return colorArgb;
	}
	@Override
	final boolean isCompact() {
		return hasOutline;
	}

	/** Whether the rendition has an outline. */
	private final boolean hasOutline;

	FilledStylesCacheKey(int colorArgb, boolean hasOutline) {
		this.colorArgb = colorArgb;
		this.hasOutline = hasOutline;
	}
}
