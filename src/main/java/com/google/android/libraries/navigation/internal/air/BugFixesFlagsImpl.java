/*
 * Answers seventeen boolean bug-fix queries, each by unboxing the Boolean returned from a() on a
 * static ar field. The static initializer builds one object, replaces it with the result of its
 * a(), and then makes one call per key on it, with keys in alphabetical order. Each getter calls
 * its field's a() on every call, so instances keep no state and all share the same fields. Fields,
 * getters and the stored keys in the static block all appear in the same order, so a flag's three
 * places can be found by position.
 */
package com.google.android.libraries.navigation.internal.air;

import com.google.android.libraries.navigation.internal.abd.ev;
import com.google.android.libraries.navigation.internal.flags3.ar;
import com.google.android.libraries.navigation.internal.flags3.at;

/**
 * Implementation of the {@link BugFixesFlags} interface.
 */
public final class BugFixesFlagsImpl implements BugFixesFlags {
  /**
   * Every field below is static final and is assigned only in the static initializer; adding a
   * field means adding its single assignment there too, or the class will not compile.
   */
  private static final ar<Boolean> alphalessCustomColorsEnabled;
  private static final ar<Boolean> destroyInactiveLabelIconStyleEnabled;
  private static final ar<Boolean> destroyMultiZoomStylesInPolylineRendererEnabled;
  private static final ar<Boolean> fixMarkerPositioningWhenNoDragMovementEnabled;
  private static final ar<Boolean> focusedZoomCameraClampFixEnabled;
  private static final ar<Boolean> includeMapIdsInClientParamsRefreshEnabled;
  private static final ar<Boolean> infoWindowDrawOrderFixEnabled;
  private static final ar<Boolean> lazilySupplyDistributionChannelEnabled;
  private static final ar<Boolean> moveMarkerRendererCreationOffUiThreadEnabled;
  private static final ar<Boolean> movePolygonRendererCreationOffUiThreadEnabled;
  private static final ar<Boolean> newLatLngWindowPaddingGmm6BehaviorEnabled;
  private static final ar<Boolean> offloadApcLoggingToDedicatedExecutorServiceEnabled;
  private static final ar<Boolean> respectCheckboxSettingsEnabled;
  private static final ar<Boolean> scrollingWhenTiltDisabledFixEnabled;
  private static final ar<Boolean> syncUiCameraAndRenderCameraEnabled;
  private static final ar<Boolean> systemGetpropPollingEnabled;
  private static final ar<Boolean> zoomIsNanFixEnabled;

  /**
   * Unboxing with booleanValue means a null from a() would throw NullPointerException here rather
   * than read as false; the other getters unbox the same way.
   */
  @Override
  public final boolean isAlphalessCustomColorsEnabled() {
    return alphalessCustomColorsEnabled.a().booleanValue();
  }

  @Override
  public final boolean isDestroyInactiveLabelIconStyleEnabled() {
    // The key for this field ends in _style, without the _enabled suffix its field and getter
    // carry, so search by the exact key string rather than by the field name.
    return destroyInactiveLabelIconStyleEnabled.a().booleanValue();
  }

  @Override
  public final boolean isDestroyMultiZoomStylesInPolylineRendererEnabled() {
    return destroyMultiZoomStylesInPolylineRendererEnabled.a().booleanValue();
  }

  @Override
  public final boolean isFixMarkerPositioningWhenNoDragMovementEnabled() {
    return fixMarkerPositioningWhenNoDragMovementEnabled.a().booleanValue();
  }

  @Override
  public final boolean isFocusedZoomCameraClampFixEnabled() {
    return focusedZoomCameraClampFixEnabled.a().booleanValue();
  }

  @Override
  public final boolean isIncludeMapIdsInClientParamsRefreshEnabled() {
    // The key spells mapids in lower case as one word, while this getter and its field spell
    // MapIds.
    return includeMapIdsInClientParamsRefreshEnabled.a().booleanValue();
  }

  @Override
  public final boolean isInfoWindowDrawOrderFixEnabled() {
    return infoWindowDrawOrderFixEnabled.a().booleanValue();
  }

  @Override
  public final boolean isLazilySupplyDistributionChannelEnabled() {
    return lazilySupplyDistributionChannelEnabled.a().booleanValue();
  }

  @Override
  public final boolean isMoveMarkerRendererCreationOffUiThreadEnabled() {
    return moveMarkerRendererCreationOffUiThreadEnabled.a().booleanValue();
  }

  @Override
  public final boolean isMovePolygonRendererCreationOffUiThreadEnabled() {
    return movePolygonRendererCreationOffUiThreadEnabled.a().booleanValue();
  }

  @Override
  public final boolean isNewLatLngWindowPaddingGmm6BehaviorEnabled() {
    // The key spells newlatlng in lower case, while the field and getter spell NewLatLng in mixed
    // case.
    return newLatLngWindowPaddingGmm6BehaviorEnabled.a().booleanValue();
  }

  @Override
  public final boolean isOffloadApcLoggingToDedicatedExecutorServiceEnabled() {
    // The key spells executorservice as one word, matching ExecutorService in the field and getter
    // names.
    return offloadApcLoggingToDedicatedExecutorServiceEnabled.a().booleanValue();
  }

  @Override
  public final boolean isRespectCheckboxSettingsEnabled() {
    return respectCheckboxSettingsEnabled.a().booleanValue();
  }

  @Override
  public final boolean isScrollingWhenTiltDisabledFixEnabled() {
    return scrollingWhenTiltDisabledFixEnabled.a().booleanValue();
  }

  @Override
  public final boolean isSyncUiCameraAndRenderCameraEnabled() {
    return syncUiCameraAndRenderCameraEnabled.a().booleanValue();
  }

  @Override
  public final boolean isSystemGetpropPollingEnabled() {
    // The key is system_getprop_polling, with no _enabled suffix, while the field and getter add
    // Enabled.
    return systemGetpropPollingEnabled.a().booleanValue();
  }

  @Override
  public final boolean isZoomIsNanFixEnabled() {
    return zoomIsNanFixEnabled.a().booleanValue();
  }

  static {
    at logEventWrapper =
        new at("com.google.android.gms.maps")
            .a(ev.a("MAPS_API", "GMM_REALTIME_COUNTERS"));
    // From here on the object returned by a() is used, not the one built above, so this
    // reassignment has to stay ahead of every keyed call below.
    logEventWrapper = logEventWrapper.a();
    // One of six stored keys paired with false; the other five are the mapids refresh, both
    // renderer creation moves, the camera sync and getprop polling, while the remaining eleven
    // stored keys are paired with true.
    alphalessCustomColorsEnabled =
        logEventWrapper.a("BugFixes__alphaless_custom_colors_enabled", false);
    logEventWrapper.a("BugFixes__background_color_customization_enabled", true);
    logEventWrapper.a("BugFixes__client_type_enabled", true);
    logEventWrapper.a("BugFixes__debugging_renderer_version_enabled", true);
    logEventWrapper.a("BugFixes__delphi_integration_enabled", true);
    // Keys are kept in alphabetical order, so a new key belongs at its sorted place; its field, if
    // it has one, then goes at the matching place in the field and getter lists.
    destroyInactiveLabelIconStyleEnabled =
        logEventWrapper.a("BugFixes__destroy_inactive_label_icon_style", true);
    // Key ends in _renderer, again without the _enabled suffix its field name has.
    destroyMultiZoomStylesInPolylineRendererEnabled =
        logEventWrapper.a(
            "BugFixes__destroy_multi_zoom_styles_in_polyline_renderer", true);
    logEventWrapper.a("BugFixes__detach_surface_view_enabled", true);
    // Key ends in _movement, with no _enabled suffix; the field adds Enabled to the name.
    fixMarkerPositioningWhenNoDragMovementEnabled =
        logEventWrapper.a(
            "BugFixes__fix_marker_positioning_when_no_drag_movement", true);
    focusedZoomCameraClampFixEnabled =
        logEventWrapper.a("BugFixes__focused_zoom_camera_clamp_fix_enabled", true);
    includeMapIdsInClientParamsRefreshEnabled =
        logEventWrapper.a(
            "BugFixes__include_mapids_in_client_params_refresh", false);
    logEventWrapper.a("BugFixes__incorrect_context_fix_enabled", true);
    infoWindowDrawOrderFixEnabled =
        logEventWrapper.a("BugFixes__info_window_draw_order_fix_enabled", true);
    lazilySupplyDistributionChannelEnabled =
        logEventWrapper.a(
            "BugFixes__lazily_supply_distribution_channel_enabled", true);
    logEventWrapper.a("BugFixes__lifecycle_handling_in_ui_thread_enabled", true);
    // This key and the polygon one that follows share the move_..._renderer_creation_off_ui_thread
    // shape and are both paired with false.
    moveMarkerRendererCreationOffUiThreadEnabled =
        logEventWrapper.a(
            "BugFixes__move_marker_renderer_creation_off_ui_thread", false);
    movePolygonRendererCreationOffUiThreadEnabled =
        logEventWrapper.a(
            "BugFixes__move_polygon_renderer_creation_off_ui_thread", false);
    newLatLngWindowPaddingGmm6BehaviorEnabled =
        logEventWrapper.a(
            "BugFixes__newlatlng_window_padding_gmm6_behavior_enabled", true);
    logEventWrapper.a("BugFixes__null_direction_depth_handling_enabled", true);
    offloadApcLoggingToDedicatedExecutorServiceEnabled =
        logEventWrapper.a(
            "BugFixes__offload_apc_logging_to_dedicated_executorservice_enabled", true);
    logEventWrapper.a(
        "BugFixes__report_previous_server_version_metadata_on_app_process_crashed_enabled",
        true);
    respectCheckboxSettingsEnabled =
        logEventWrapper.a("BugFixes__respect_checkbox_settings_enabled", true);
    scrollingWhenTiltDisabledFixEnabled =
        logEventWrapper.a(
            "BugFixes__scrolling_when_tilt_disabled_fix_enabled", true);
    logEventWrapper.a("BugFixes__should_check_null_map_on_low_memory", true);
    logEventWrapper.a("BugFixes__should_handle_clicks_in_litemap_for_talkback", true);
    logEventWrapper.a("BugFixes__should_handle_nan_rotate_angle", true);
    logEventWrapper.a(
        "BugFixes__should_use_component_callbacks_2_for_unclean_termination_detection", true);
    // Paired with false, like getprop polling below and the other four false keys named above.
    syncUiCameraAndRenderCameraEnabled =
        logEventWrapper.a("BugFixes__sync_ui_camera_and_render_camera_enabled", false);
    systemGetpropPollingEnabled =
        logEventWrapper.a("BugFixes__system_getprop_polling", false);
    logEventWrapper.a(
        "BugFixes__wait_for_apimapid_to_fetch_client_params", true);
    // Last key in alphabetical order, so its field and getter are also last in their lists.
    zoomIsNanFixEnabled =
        logEventWrapper.a("BugFixes__zoom_is_nan_fix_enabled", true);
  }
}
