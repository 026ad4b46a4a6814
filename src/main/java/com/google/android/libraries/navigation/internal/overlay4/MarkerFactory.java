package com.google.android.libraries.navigation.internal.overlay4;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;

import java.util.List;

/** Represents a factory for creating marker presenters. */
public interface MarkerFactory {

  /** Creates a marker presenter based on the method inputs. */
  public Renderable markerPresenterFor(
     List<Renderable> oldMarkerPresenter, LatLng2 latLng);
}
