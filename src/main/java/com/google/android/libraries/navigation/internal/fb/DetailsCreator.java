/*
 * Lets the Android parcel system rebuild DetailsParcelable objects: reading is delegated to
 * DetailsParcelReader, and newArray makes typed arrays whose slots start as null.
 */
package com.google.android.libraries.navigation.internal.fb;

import android.os.Parcel;
import android.os.Parcelable;

final class DetailsCreator implements Parcelable.Creator {
    DetailsCreator() {
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel source) {
        return DetailsParcelReader.fromParcel(source);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new DetailsParcelable[size];
    }
}
