package com.google.android.libraries.navigation.internal.location;

import com.google.android.libraries.navigation.internal.abb.al;
import com.google.android.libraries.navigation.internal.abb.ap;

import java.util.Arrays;

public class LocationHolder<T extends TimedLocation> {

    public final T value;

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.value});
    }

    public LocationHolder(T t) {
        this.value = t;
    }

    public T getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj != null && obj.getClass().equals(getClass())) {
            LocationHolder locationHolder = (LocationHolder) obj;
            return ap.a(this.value, locationHolder.value);
        }
        return false;
    }

    @Override
    public String toString() {
        return al.a(this).a("location", getValue()).toString();
    }
}
