/*
 * Predicate whose answer comes only from NavigatorImpl.isOtherState(); the tested object is cast
 * to DirectionsStorageItem and otherwise ignored.
 */
package com.google.android.libraries.navigation.internal.follow;

import com.google.android.libraries.navigation.internal.directions.DirectionsStorageItem;

/** Predicate that ignores the directions and asks {@link NavigatorImpl} for the other state. */
public final class OtherStatePredicate  implements com.google.android.libraries.navigation.internal.base.Predicate {

        public static final OtherStatePredicate INSTANCE = new OtherStatePredicate(0);

        private OtherStatePredicate() {
        }

        public OtherStatePredicate(int unused) {
        }

        @Override
        public final boolean test(Object obj) {
            // A non-null argument of another type throws ClassCastException here; null passes the
            // cast.
            DirectionsStorageItem item = (DirectionsStorageItem) obj;
            return NavigatorImpl.isOtherState();
        }
    }
