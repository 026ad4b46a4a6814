/*
 * BaseAlert.Callback that NavigationStyles.createAlertCallback builds from a Context; it stores no
 * fields.
 */
package com.google.android.libraries.navigation.internal.styles4;

import android.content.Context;

import com.google.android.libraries.navigation.internal.eta.display.BaseAlert;

final class ContextBinder implements BaseAlert.Callback {
    ContextBinder(Context context) {}
}
