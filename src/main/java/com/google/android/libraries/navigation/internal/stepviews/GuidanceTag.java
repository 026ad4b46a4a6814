/*
 * Marker view model with no members beyond those of ViewModel2.
 */
package com.google.android.libraries.navigation.internal.stepviews;

import com.google.android.libraries.navigation.internal.binding.ViewModel2;

public interface GuidanceTag extends ViewModel2 {
}
