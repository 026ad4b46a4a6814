/*
 * Event type with no fields that implements jn.a_2.
 */
package com.google.android.libraries.navigation.internal.vv;

public final class m implements com.google.android.libraries.navigation.internal.jn.a_2 {

}
