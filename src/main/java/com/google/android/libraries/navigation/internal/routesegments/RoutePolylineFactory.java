/*
 * Chooses and builds the polyline renderer for a route segment from its travel mode, hop and route
 * flags, and the night mode setting. The constructor stores one supplier per style set, and every
 * call to a supplier resolves its styles again, from resources or from the renderer's legend
 * styles, returning a future. getStyle picks one supplier, and collectStyles turns that future
 * style factory into a future SegmentRenderer, pairing it with the shared renderer, the memoized
 * FeatureMetadata and the render options.
 */
package com.google.android.libraries.navigation.internal.routesegments;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.libraries.geo.mapcore.renderer.BuildingOrderGroup;
import com.google.android.libraries.navigation.internal.base.Supplier;
import com.google.android.libraries.navigation.internal.base.Suppliers;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.concurrent.DirectExecutor;
import com.google.android.libraries.navigation.internal.concurrent.Futures;
import com.google.android.libraries.navigation.internal.concurrent.ResultCallback;
import com.google.android.libraries.navigation.internal.concurrent.ListenableFuture;
import com.google.android.libraries.navigation.internal.concurrent.SettableFuture;
import com.google.android.libraries.navigation.internal.futures.TracingFutures;
import com.google.android.libraries.navigation.internal.mapstyle.LegendStyle;
import com.google.android.libraries.navigation.internal.transit.TravelMode;
import com.google.android.libraries.navigation.internal.inject.Provider2;
import com.google.android.libraries.navigation.internal.featuremetadata.FeatureMetadata;
import com.google.android.libraries.navigation.internal.resources.RouteStyleResources;
import com.google.android.libraries.navigation.internal.theme.ThemeStatus;
import com.google.android.libraries.navigation.internal.overlay4.RendererController;
import com.google.android.libraries.navigation.internal.overlay4.Renderer;

public class RoutePolylineFactory {

  /**
   * Taken once from the provider at construction; every SegmentRenderer built by collectStyles is
   * given this instance.
   */
  public final Renderer route;

  public final RenderOptions renderState;

  /**
   * None of the style suppliers is memoized, so each get starts a new resolution and returns a new
   * future.
   */
  private final Supplier<ListenableFuture<PolylineStyles>> routeStyle;
  private final Supplier<ListenableFuture<PolylineStyles>> dimmedRouteStyle;
  private final Supplier<ListenableFuture<PolylineStyles>> stampedRouteStyle;
  private final Supplier<ListenableFuture<PolylineStyles>> altRouteStyle;
  private final Supplier<ListenableFuture<PolylineStyles>> altStampedRouteStyle;
  private final Supplier<ListenableFuture<PolylineStyles>> altDimmedRouteStyle;
  private final Supplier<ListenableFuture<PolylineStyles>> legendStyle;
  private final Supplier<ListenableFuture<LegendStyles>> transitStyle;
  private final Supplier<ListenableFuture<RouteWrapper>> pathOverlayStyle;
  private final ThemeStatus featureFlags;

  /**
   * Memoized, so a single FeatureMetadata is created from the renderer controller on first use and
   * shared by every renderer built afterwards.
   */
  public final Supplier<FeatureMetadata> anchorPoint;

  /**
   * Wraps the options, renderer and anchor metadata in a RouteStyleBuilder and lets the style
   * factory create the SegmentRenderer from it.
   */
  static SegmentRenderer createStyledItem(
      Renderer route,
      StyleFactory styleFactory,
      FeatureMetadata anchorPoint,
      RenderOptions renderOptions) {
    var builder = new RouteStyleBuilder(renderOptions, route, anchorPoint);
    return styleFactory.createRenderer(builder);
  }

  /**
   * Resolves three resource ids into the normal, dimmed and stamped polyline styles, each in its
   * own building order group but at the same zOrder, and combines the three futures into one
   * PolylineStyles future.
   */
  private static ListenableFuture<PolylineStyles> createStyle(
      int routeStyle,
      int dimmedRouteStyle,
      int stampedRouteStyle,
      Resources resources,
      Renderer route,
      int zOrder) {
    return PolylineStyleSet.combineStyles(
        StyleResolver.resolve(resources, routeStyle, route, BuildingOrderGroup.POLYLINE, zOrder),
        StyleResolver.resolve(
            resources, dimmedRouteStyle, route, BuildingOrderGroup.POLYLINE_DIMMED, zOrder),
        StyleResolver.resolve(
            resources,
            stampedRouteStyle,
            route,
            BuildingOrderGroup.POLYLINE_DEACTIVATED_WITH_STAMPS,
            zOrder));
  }

  /**
   * Turns a future style factory into a future renderer on the thread that completes the style. If
   * the style future fails, the returned future fails with the same error.
   */
  private final <T extends StyleFactory> ListenableFuture<SegmentRenderer> collectStyles(
      ListenableFuture<T> styles) {
    // Returned to the caller at once and completed later from the callback, with either a renderer
    // or the style's failure.
    var result = new SettableFuture<SegmentRenderer>();
    TracingFutures.addCallback(
        styles,
        new ResultCallback<T>() {
          private void addStyledItem(T s) {
            // anchorPoint.get() runs here, so the first style to complete may be the call that
            // creates the memoized metadata.
            result.set(
                createStyledItem(route, s, anchorPoint.get(), renderState));
          }

          @Override
          public void onSuccess(T result) {
            addStyledItem(result);
          }

          @Override
          public void onFailure(Throwable t) {
            result.setException(t);
          }
        },
        DirectExecutor.INSTANCE);
    return result;
  }

  public final ListenableFuture<SegmentRenderer> getStyle(
      TravelMode travelMode, boolean isCurrentHop, boolean isCurrentRoute) {
    // Ordinals 0, 5, 7 and 9 use the transit legend styles, 3 uses the path overlay, 2 uses the
    // polyline styles chosen by the flags, and every other ordinal uses legendStyle. For ordinal
    // 2, isCurrentHop wins over isCurrentRoute: with isCurrentHop false, isCurrentRoute true and
    // night mode on, the result comes from dimmedRouteStyle. The two boolean flags are ignored for
    // every ordinal except 2.
    int ordinal = travelMode.ordinal();
    return collectStyles(
        ordinal != 0 && ordinal != 5 && ordinal != 7 && ordinal != 9
            ? ordinal != 2
                ? ordinal != 3 ? legendStyle.get() : pathOverlayStyle.get()
                : isCurrentHop
                    ? featureFlags.isNightMode()
                        ? altStampedRouteStyle.get()
                        : stampedRouteStyle.get()
                    : isCurrentRoute
                        ? (featureFlags.isNightMode()
                            ? dimmedRouteStyle.get()
                            : routeStyle.get())
                        : (featureFlags.isNightMode()
                            ? altDimmedRouteStyle.get()
                            : altRouteStyle.get())
            : transitStyle.get());
  }

  public RoutePolylineFactory(
      Provider2<RendererController> rendererController,
      Provider2<Renderer> route,
      Context context,
      ThemeStatus featureFlags,
      RenderOptions renderState) {
    this.featureFlags = featureFlags;
    this.route = route.get();
    this.renderState = renderState;
    // Current route by day; the hop styles below use zOrder 2, one above the others.
    routeStyle =
        () ->
            createStyle(
                RouteStyleResources.route,
                RouteStyleResources.routeDimmed,
                RouteStyleResources.routeStamped,
                context.getResources(),
                route.get(),
                1);
    // Night current route; it uses the same resources as altDimmedRouteStyle, so at night current
    // and other routes look the same.
    dimmedRouteStyle =
        () ->
            createStyle(
                RouteStyleResources.nightRoute,
                RouteStyleResources.nightRoute,
                RouteStyleResources.nightRouteStamped,
                context.getResources(),
                route.get(),
                1);
    // Current hop by day.
    stampedRouteStyle =
        () ->
            createStyle(
                RouteStyleResources.hopRoute,
                RouteStyleResources.hopRouteDimmed,
                RouteStyleResources.hopRouteStamped,
                context.getResources(),
                route.get(),
                2);
    // Other routes by day use the dimmed resource for both their normal and their dimmed style.
    altRouteStyle =
        () ->
            createStyle(
                RouteStyleResources.routeDimmed,
                RouteStyleResources.routeDimmed,
                RouteStyleResources.routeStamped,
                context.getResources(),
                route.get(),
                1);
    // Current hop at night differs from stampedRouteStyle only in its stamped resource.
    altStampedRouteStyle =
        () ->
            createStyle(
                RouteStyleResources.hopRoute,
                RouteStyleResources.hopRouteDimmed,
                RouteStyleResources.hopRouteNightStamped,
                context.getResources(),
                route.get(),
                2);
    altDimmedRouteStyle =
        () ->
            createStyle(
                RouteStyleResources.nightRoute,
                RouteStyleResources.nightRoute,
                RouteStyleResources.nightRouteStamped,
                context.getResources(),
                route.get(),
                1);
    // Built from the renderer's primary, primary-inactive and secondary-route legend styles rather
    // than from resource ids.
    legendStyle =
        () ->
            PolylineStyleSet.combineStyles(
                route.get().getLegendStyle(LegendStyle.LEGEND_STYLE_PRIMARY_ROUTE),
                route.get().getLegendStyle(LegendStyle.LEGEND_STYLE_PRIMARY_ROUTE_INACTIVE),
                route.get().getLegendStyle(LegendStyle.LEGEND_STYLE_SECONDARY_ROUTE));
    // Transit styles come from the renderer's default legend styles.
    transitStyle = () -> DefaultLegendStyles.create(route.get());
    // Already complete, since wrapping the renderer needs no resolution.
    pathOverlayStyle = () -> Futures.immediateFuture(new RouteWrapper(route.get()));
    anchorPoint = Suppliers.memoize(() -> new FeatureMetadata(rendererController.get()));
  }

  private static final Logger2 logger =
      Logger2.create("com/google/android/libraries/navigation/internal/dy/o");
}
