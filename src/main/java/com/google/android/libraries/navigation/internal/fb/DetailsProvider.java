/*
 * Interface for anything that can supply a DetailsParcelable on request.
 */
package com.google.android.libraries.navigation.internal.fb;

public interface DetailsProvider {
    DetailsParcelable getDetails();
}
