/*
 * Event with no fields; factory2's e posts it on retries and before single fetches.
 */
package com.google.android.libraries.navigation.internal.vv;

public final class h implements com.google.android.libraries.navigation.internal.jn.a_2 {

}
