/*
 * A one-method interface through which callers obtain a ViewBuilder.
 */
package com.google.android.libraries.navigation.internal.viewfactory;

import com.google.android.libraries.navigation.internal.views.ViewBuilder;

public interface ViewFactory {

  ViewBuilder getViewFactory();
}
