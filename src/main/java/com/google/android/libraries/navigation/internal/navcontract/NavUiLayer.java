/*
 * Marks a style spec as a nav UI layer without adding members.
 */
package com.google.android.libraries.navigation.internal.navcontract;

import com.google.android.libraries.navigation.internal.style.StyleSpec;

public interface NavUiLayer extends StyleSpec {}
