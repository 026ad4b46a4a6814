/*
 * An empty resource key that NightStyles passes when it builds the night-aware attribute.
 */
package com.google.android.libraries.navigation.internal.bh;

import com.google.android.libraries.navigation.internal.resources2.ResourceKey;

final class NightStyleFactory implements ResourceKey {}
