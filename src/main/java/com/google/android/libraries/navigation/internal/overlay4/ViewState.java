/*
 * Exposes builders for text labels, icons and Overlay shapes, an int count, SizeRange metadata and
 * a post method for Runnable work. The Renderer methods take and return this type.
 */
package com.google.android.libraries.navigation.internal.overlay4;

import com.google.android.libraries.navigation.internal.linestyle.Label2;
import com.google.android.libraries.navigation.internal.linestyle.Labels;
import com.google.android.libraries.navigation.internal.linestyle.Overlay;
import com.google.android.libraries.navigation.internal.linestyle.SizeRange;

public interface ViewState {

  Label2.Builder getTextBuilder();

  Labels.Builder getIconBuilder();

  Overlay.Builder getShapeBuilder();


  int getCount();

  SizeRange getMetadata();

  void post(Runnable runnable);
}
