/*
 * Holds one float and compares it by bit pattern, so NaN equals NaN while 0.0 and -0.0 are
 * unequal.
 */
package com.google.android.libraries.navigation.internal.resources2;

final class FixedDimension extends ViewPropertyValue {
	private final float value;

	@Override
	final float value() {
		return this.value;
	}

	@Override
	public final int hashCode() {
		return 1000003 ^ Float.floatToIntBits(this.value);
	}

	@Override
	public final String toString() {
		float f = this.value;
		StringBuilder sb = new StringBuilder(60);
		sb.append("FixedFloatDimensionViewPropertyValue{value=");
		sb.append(f);
		sb.append("}");
		return sb.toString();
	}

	FixedDimension(float f) {
		this.value = f;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Any property value whose value has the same bits counts as equal, not only another
		// instance of this class.
		if (obj instanceof ViewPropertyValue) {
			ViewPropertyValue valapropertyValue = (ViewPropertyValue) obj;
			if (Float.floatToIntBits(this.value) == Float.floatToIntBits(valapropertyValue.value())) {
				return true;
			}
		}
		return false;
	}
}
