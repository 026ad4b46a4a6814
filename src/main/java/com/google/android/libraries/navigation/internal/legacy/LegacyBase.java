package com.google.android.libraries.navigation.internal.legacy;

import com.google.android.libraries.navigation.internal.jn.MarkerInterface;

/** Deprecated base class implementing {@link MarkerInterface}. */
@Deprecated
public class LegacyBase implements MarkerInterface {
}
