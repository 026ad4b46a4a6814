/*
 * Rebuilds a StyleParams from a Parcel by reading every field in one fixed sequence. The sequence
 * must match the order in which the values were written; otherwise fields shift and the casts can
 * throw ClassCastException. createFromParcel delegates to readParams, and newArray returns a typed
 * StyleParams array of the requested size.
 */
package com.google.android.libraries.navigation.internal.styleparams;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates instances of {@link StyleParams} according
 * specified order of fields when incoming {@link Parcel}
 * is being unpacked.
 */
final class ParamsCreator implements Parcelable.Creator {

	private static StyleParams readParams(Parcel in){

		StyleParams nav = new StyleParams();
		// type only chooses which class loader is passed to readValue, and it is switched to match
		// the field about to be read.
		Class<?> type;

		type=Integer.class;
		nav.normalOutline   = (Integer) in.readValue(type.getClassLoader());
		nav.otherOutline    = (Integer) in.readValue(type.getClassLoader());
		nav.tallOutline     = (Integer) in.readValue(type.getClassLoader());
		nav.narrowOutline   = (Integer) in.readValue(type.getClassLoader());
		nav.labelFirst      = (Integer) in.readValue(type.getClassLoader());
		nav.labelSecond     = (Integer) in.readValue(type.getClassLoader());
		// The typeface paths are read with readString, which returns null where a null was
		// written, as readValue does for the boxed fields.
		nav.primaryTypefacePath   = in.readString();
		nav.textColor       = (Integer) in.readValue(type.getClassLoader());
		type=Float.class;
		nav.textSize        = (Float  ) in.readValue(type.getClassLoader());
		nav.textSpacing     = (Float  ) in.readValue(type.getClassLoader());
		nav.secondaryTypefacePath = in.readString();
		type=Integer.class;
		nav.secondaryColor  = (Integer) in.readValue(type.getClassLoader());
		type=Float.class;
		nav.secondarySize   = (Float  ) in.readValue(type.getClassLoader());
		nav.boldTypefacePath      = in.readString();
		type=Integer.class;
		nav.strokeColor     = (Integer) in.readValue(type.getClassLoader());
		type=Float.class;
		nav.strokeWidth     = (Float  ) in.readValue(type.getClassLoader());
		type=Integer.class;
		nav.shadowColor     = (Integer) in.readValue(type.getClassLoader());
		type=Float.class;
		nav.shadowRadius    = (Float  ) in.readValue(type.getClassLoader());
		type=Integer.class;
		// baseColor is read last, after the stroke and shadow values.
		nav.baseColor       = (Integer) in.readValue(type.getClassLoader());

		return nav;
	}

	@Override
	public final Object createFromParcel(Parcel in){
		return readParams(in);
	}

	@Override
	public final Object[] newArray(int size){
		return new StyleParams[size];
	}
}
