/*
 * Turns a traffic report's settings into voice prompts and, when the report is flagged, attaches
 * an icon request to an alert. The prompt builders map the report's numeric priority to a Sound
 * and then to a raw sound resource. They pass that resource to a PromptBuilder together with a
 * sound list, the ETA in seconds and optional display text. announce asks the tile cache for the
 * report's icon, and the result is routed back into the alert through AnnouncementResultListener.
 */
package com.google.android.libraries.navigation.internal.eta.display;

import com.google.android.libraries.navigation.internal.collect.ImmutableMap;
import com.google.android.libraries.navigation.internal.collect.ImmutableMapBuilder;
import com.google.android.libraries.navigation.internal.dd.TileCache;
import com.google.android.libraries.navigation.internal.render.SideOfRoad;
import com.google.android.libraries.navigation.internal.style3.SideOfRoadMapper;
import com.google.android.libraries.navigation.internal.requests.TileRequests;
import com.google.android.libraries.navigation.internal.res.RawRes;
import com.google.android.libraries.navigation.internal.guidance2.AlertSettings;
import com.google.android.libraries.navigation.internal.guidance2.AlertSettings.Sound;
import com.google.android.libraries.navigation.internal.guidance2.IconSource;
import com.google.android.libraries.navigation.internal.guidance2.StepAlert;
import com.google.android.libraries.navigation.internal.lo.Logger2;
import com.google.android.libraries.navigation.internal.prompts.PromptBuilder;
import com.google.android.libraries.navigation.internal.voice.Prompt;
import com.google.android.libraries.navigation.internal.alerts.Alert;

import java.util.Collections;

/**
 * Helper for building traffic report prompts.
 */
public final class TrafficPrompts {

  /**
   * Maps each Sound to a raw audio resource. DEFAULT_NONE maps to -1, which is handed to the
   * PromptBuilder as is.
   */
  private static final ImmutableMap<Sound, Integer> ICON_BY_TYPE =
      new ImmutableMapBuilder<Sound, Integer>()
          .put(Sound.DEFAULT_NONE, -1)
          .put(Sound.DING_DAH, RawRes.DA_TRAFFIC_REPORT_DING_DAH)
          .put(Sound.DING_DEE, RawRes.DA_TRAFFIC_REPORT_DING_DEE)
          .put(Sound.DING_DONG, RawRes.DA_TRAFFIC_REPORT_DING_DONG)
          .put(Sound.DRING_DRING, RawRes.DA_TRAFFIC_REPORT_DRING_DRING)
          .put(Sound.TAH_LAH_LAH, RawRes.DA_TRAFFIC_REPORT_TAH_LAH_LAH)
          .put(Sound.TOO_LOO, RawRes.DA_TRAFFIC_REPORT_TOO_LOO)
          .build();

  /**
   * Any Sound missing from the map falls back to the ding-dong resource instead of returning null.
   */
  private static int iconFor(Sound type) {
    Integer result = ICON_BY_TYPE.get(type);
    if (result != null) {
      return result;
    }
    return RawRes.DA_TRAFFIC_REPORT_DING_DONG;
  }

  /** Build the traffic notification prompt for the given report using the stock sound only. */
  public static Prompt buildPrompt(
      AlertSettings report, int etaSec, PromptBuilder promptBuilder) {
    // forNumber returns null for a priority number it does not know, and that case is treated as
    // DEFAULT_NONE. So an unknown priority leads iconFor to return -1, not the ding-dong fallback.
    Sound priority = Sound.forNumber(report.priority);
    if (priority == null) {
      priority = Sound.DEFAULT_NONE;
    }

    // Passes an empty sound list and null display text, so only the priority sound is given to the
    // builder.
    return promptBuilder.build(iconFor(priority), Collections.emptyList(), etaSec, null);
  }

  /**
   * Build the traffic notification prompt for the given report with its spoken text and no
   * display text.
   */
  public static Prompt buildPromptWithoutText(
      AlertSettings report, int etaSec, PromptBuilder promptBuilder) {
    // Delegates with null display text; the report's sounds are still used.
    return buildPromptWithText(report, etaSec, null, promptBuilder);
  }

  /**
   * Build the traffic notification prompt for the given report. This prompt starts with the stock
   * type sound followed by the report's spoken text.
   */
  public static Prompt buildPromptWithText(
      AlertSettings report, int etaSec, String displayText, PromptBuilder promptBuilder) {

    // A report with no sounds skips the builder, logs a warning and yields an OTHER prompt with
    // empty text. Priority is only resolved when sounds exist.
    if (report.sounds.size() > 0) {
      Sound priority = Sound.forNumber(report.priority);
      if (priority == null) {
        priority = Sound.DEFAULT_NONE;
      }
      return promptBuilder.build(iconFor(priority), report.sounds, etaSec, displayText);
    } else {
      Logger2.warn("Unexpected TrafficReportPrompt without spoken text.");
      return Prompt.create(Prompt.Type.OTHER, "");
    }
  }

  /**
   * If the report carries extra display data, requests its icon and adds it to the given message.
   */
  public static void announce(
      AlertSettings report, TileCache tileCache, BaseAlert<? extends Alert> message) {
    // Returns without touching the alert unless bit 32 of flags is set.
    if ((report.flags & 32) == 0) {
      return;
    }
    // Missing nested messages are replaced by their default instances, so SideOfRoadMapper always
    // receives a non-null step.
    IconSource icon = report.extra == null ? IconSource.DEFAULT_INSTANCE : report.extra;
    StepAlert step =
        icon.sideOfRoad == null ? StepAlert.DEFAULT_INSTANCE : icon.sideOfRoad;

    SideOfRoad mappedIcons = SideOfRoadMapper.map(step);
    // The listener wraps the same alert that receives the request, so the drawable the tile cache
    // delivers is added to this alert too.
    message.add(
        TileRequests.create(
            mappedIcons.getFirst(),
            mappedIcons.getSecond(),
            tileCache,
            new AnnouncementResultListener(message)));
  }
}
