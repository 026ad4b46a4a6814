/*
 * Extends AppComponent with the map-specific pieces MapViewController reads during setup: its
 * FeatureConfig supplies traffic, styles, layers and annotations, and its listener, when non-null,
 * receives forwarded frame events.
 */
package com.google.android.libraries.navigation.internal.maprender;

import com.google.android.libraries.navigation.internal.components.AppComponent;
import com.google.android.libraries.navigation.internal.featureconfig.FeatureConfig;
import com.google.android.libraries.navigation.internal.mapcontrols.RendererFactory;
import com.google.android.libraries.navigation.internal.mapmodel.MapOptions;
import com.google.android.libraries.navigation.internal.session.SessionProvider;

public interface MapHost
    extends AppComponent {
  MapOptions getMapOptions();

  SessionProvider getDataSource();

  RendererFactory getMapFactory();

  FeatureConfig getComponent();

  MapListener getListener();
}
