/*
 * Fixes km.g's request and response types to fo and fp, adding no members.
 */
package com.google.android.libraries.navigation.internal.rpc;

import com.google.android.libraries.navigation.internal.protos.fo;
import com.google.android.libraries.navigation.internal.protos.fp;

public interface RequestCall extends com.google.android.libraries.navigation.internal.km.g<fo, fp> {
}
