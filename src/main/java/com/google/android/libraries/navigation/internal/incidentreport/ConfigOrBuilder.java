/*
 * Extends ci without adding members; FeatureToggle and its Builder implement it.
 */
package com.google.android.libraries.navigation.internal.incidentreport;

import com.google.android.libraries.navigation.internal.ahb.ci;

public interface ConfigOrBuilder extends ci {
}
