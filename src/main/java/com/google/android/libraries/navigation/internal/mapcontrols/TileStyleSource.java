package com.google.android.libraries.navigation.internal.mapcontrols;

import com.google.android.libraries.navigation.internal.abb.ax;
import com.google.android.libraries.navigation.internal.labels.LabelStyle;
import com.google.android.libraries.navigation.internal.linestyle.VehicleUpdate;
import com.google.android.libraries.navigation.internal.mapconfig.MapSettings;
import com.google.android.libraries.navigation.internal.overlay4.AttachedToken;
import com.google.android.libraries.navigation.internal.overlay4.ShapeQuery;

/** The live source of label tiles. */
final class TileStyleSource implements ShapeQuery {
  /** The implementation-specific insertion info for this view; may be {@code null}. */
  private final VehicleUpdate status;

  /** Style query reused for every request. */
  private final StyleQuery query;

  /** Predicate controlling whether a request can be handled by the current source. */
  private final ax<LabelStyle> predicate;

  /** Styling and request converter. */
  private final StyledRequestBuilder context;

  /** Static request builder. */
  private final RenderRequestBuilder requestBuilder;

  @Override
  public final boolean isAvailable(LabelStyle request) {
    return predicate.a(request);
  }

  @Override
  public final AttachedToken resolve(LabelStyle desired, float fractionalZoom) {
    // The fractional zoom is floored, so 14.9 resolves at zoom 14, and -0.5 at -1, which the
    // resolver then clamps to 0.
    query.setStyle(desired, (int) Math.floor(fractionalZoom));
    MapSettings.MapType mapType;
    // The map type is read under the builder's lock.
    synchronized (context) {
      mapType = StyledRequestBuilder.getMapType(context);
    }
    // The shared query is mutated by setStyle just before this call, so concurrent resolve calls
    // on one source would see each other's style.
    return requestBuilder.createRenderRequest(desired, query, mapType);
  }

  @Override
  public final AttachedToken getResult() {
    return requestBuilder.buildBaseRequest();
  }

  TileStyleSource(
      StyledRequestBuilder finder, ax predicate, RenderRequestBuilder requestBuilder) {
    this(finder, predicate, requestBuilder, null);
  }

  TileStyleSource(
      StyledRequestBuilder context,
      ax predicate,
      RenderRequestBuilder requestBuilder,
      VehicleUpdate status) {
    this.context = context;
    // The query is created once and reused; its zoom is set on every resolve call.
    query = new StyleQuery(context, 0);
    this.predicate = predicate;
    this.requestBuilder = requestBuilder;
    this.status = status;
  }

  @Override
  public final VehicleUpdate getStatus() {
    return status;
  }
}
