/*
 * Converts a delay status's road segment list into NavigationTrafficData, keeping only segments
 * that overlap the window from the start index up to numberOfMainSteps. Each kept segment is
 * clipped to that window, and its offset is measured from the start index.
 */
package com.google.android.libraries.navigation.internal.yb;

import com.google.android.libraries.navigation.NavigationRoadStretchRenderingData;
import com.google.android.libraries.navigation.NavigationTrafficData;
import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.guidance2.cb;

import java.util.ArrayList;
import java.util.List;

/** Static utility methods for building traffic data. */
public class ay {

  private static final String a = "ay";

  /** Converts the road segment info of the given message into a NavigationTrafficData object. */
  public static NavigationTrafficData a(
      cb delayStatus, int numberOfMainSteps, int trafficRegionStartMainStepIndex) {
    List<NavigationRoadStretchRenderingData> trafficRenderData = new ArrayList<>();

    // A missing delay info falls back to the default instance cb.c.a, so the loop still runs,
    // possibly over no segments.
    cb.c delayInfo = (delayStatus.i != null) ? delayStatus.i : cb.c.a;
    for (cb.c.b roadSegmentInfo : delayInfo.b_5) {
      // Segments with a negative start or count are dropped.
      if (roadSegmentInfo.d < 0 || roadSegmentInfo.e < 0) {
        continue;
      }
      // End is exclusive. For example, start 1 with count 4 ends at 5.
      int trafficRegionEndMainStepIndex =
          roadSegmentInfo.d + roadSegmentInfo.e;
      // Keep only segments that overlap the requested range, clipped to it.
      if (trafficRegionEndMainStepIndex > trafficRegionStartMainStepIndex
          && roadSegmentInfo.d < numberOfMainSteps) {
        try {
          // A segment beginning before the window starts at offset 0 and is cut at both ends. With
          // window start 2, 10 steps and segment d=1, e=4, the end is 5 and the length is
          // min(10,5)-2=3.
          if (roadSegmentInfo.d < trafficRegionStartMainStepIndex) {
            trafficRenderData.add(
                new NavigationRoadStretchRenderingData.Builder()
                    .setStyle(cb.c.b.b_2.a(
                            roadSegmentInfo.c_3)
                        != null
                        ? cb.c.b.b_2.a(roadSegmentInfo.c_3)
                        : cb.c.b.b_2.UNKNOWN_STYLE)
                    .setOffsetMeters(0)
                    .setLengthMeters(
                        (numberOfMainSteps < trafficRegionEndMainStepIndex
                                ? numberOfMainSteps
                                : trafficRegionEndMainStepIndex)
                            - trafficRegionStartMainStepIndex)
                    .build());
          } else {
            // A segment inside the window keeps its relative offset and is cut only at the far
            // end. With start 2, 10 steps and d=4, e=8, the offset is 2 and the length is 10-4=6.
            trafficRenderData.add(
                new NavigationRoadStretchRenderingData.Builder()
                    .setStyle(cb.c.b.b_2.a(
                            roadSegmentInfo.c_3)
                        != null
                        ? cb.c.b.b_2.a(roadSegmentInfo.c_3)
                        : cb.c.b.b_2.UNKNOWN_STYLE)
                    .setOffsetMeters(roadSegmentInfo.d - trafficRegionStartMainStepIndex)
                    .setLengthMeters(
                        numberOfMainSteps < trafficRegionEndMainStepIndex
                            ? numberOfMainSteps - roadSegmentInfo.d
                            : roadSegmentInfo.e)
                    .build());
          }
        } catch (IllegalArgumentException e) {
          // A segment whose building throws IllegalArgumentException is dropped, and the loop
          // moves on to the next segment.
          e.getMessage();
        }
      }
    }
    // The collected list is passed through dz.a to build the result, so an empty list yields
    // traffic data with no stretches.
    return new NavigationTrafficData(dz.a(trafficRenderData));
  }

  private ay() {}
}
