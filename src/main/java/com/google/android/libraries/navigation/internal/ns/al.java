/*
 * Builds VMS_DATA_BACK entries covering observation intake, logged size, drops, onboard storage,
 * map patch generation, lane marker compaction, curvature and frame alignment, all inside one
 * static initializer that the JVM runs once when the class is first initialized. Six results are
 * stored in public static final fields for other code to read; the rest are constructed and not
 * kept by this class. Each construction takes a name and the VMS_DATA_BACK category, and all but
 * two also take the pair 10, 2025.
 */
package com.google.android.libraries.navigation.internal.ns;

/** VMS data back metric definitions. */
public final class al {
   /**
    * Java requires each of these six final fields to be assigned exactly once in the static block,
    * so removing or duplicating an assignment there stops compilation.
    */
   public static final s.l a;
   public static final s.a_2 b;
   public static final s.h c;
   public static final s.a_2 d;
   public static final s.h e_3;
   public static final s.a_2 f;

   static {
      // Neither of these first two results is stored, so this class keeps no reference to them;
      // only the assigned entries further down can be reached through its fields.
      new s.a_2("VmsDataBackObservationsReceivedByUploader", s.e.VMS_DATA_BACK, 10, 2025);
      new s.h("VmsDataBackObservationTypeReceivedByUploader", s.e.VMS_DATA_BACK, 10, 2025);
      // This is the only s.l construction in the class, while the other entries use s.a_2, s.h or
      // s.g.
      a = new s.l("VmsDataBackObservationPublishingToGmmEventBusLatency", s.e.VMS_DATA_BACK, 10, 2025);
      // b and c share a name and differ by a ByType suffix, pairing an s.a_2 with an s.h; d and
      // e_3 follow the same pattern for logged size.
      b = new s.a_2("VmsDataBackObservationsReceivedBySensorObservationEventLogger", s.e.VMS_DATA_BACK, 10, 2025);
      c = new s.h("VmsDataBackObservationsReceivedBySensorObservationEventLoggerByType", s.e.VMS_DATA_BACK, 10, 2025);
      d = new s.a_2("VmsDataBackObservationLoggedSize", s.e.VMS_DATA_BACK, 10, 2025);
      // Unlike most entries, this one omits the trailing 10, 2025 arguments; the
      // FramesUsedInMapPatchPercentage entry is the only other one built that way.
      e_3 = new s.h("VmsDataBackObservationLoggedSizeByType", s.e.VMS_DATA_BACK);
      f = new s.a_2("VmsDataBackObservationsDroppedDueToMaxBytesExceeded", s.e.VMS_DATA_BACK, 10, 2025);
      new s.h("VmsDataBackObservationsDroppedDueToConversionError", s.e.VMS_DATA_BACK, 10, 2025);
      new s.a_2("VmsDataBackObservationsInOnboardStorage", s.e.VMS_DATA_BACK, 10, 2025);
      new s.g("VmsDataBackObservationsUploadedFromOnboardStorage", s.e.VMS_DATA_BACK, 10, 2025);
      new s.g("VmsDataBackObservationHoursInOnboardStorage", s.e.VMS_DATA_BACK, 10, 2025);
      new s.h("VmsDataBackObservationsDiscardedFromOnboardStorage", s.e.VMS_DATA_BACK, 10, 2025);
      new s.g("VmsDataBackFrameAlignmentLatencyMillis", s.e.VMS_DATA_BACK, 10, 2025);
      new s.g("VmsDataBackMapPatchGenerationLatencyMillis", s.e.VMS_DATA_BACK, 10, 2025);
      new s.g("VmsDataBackMapPatchPublishingTimeDeltaMillis", s.e.VMS_DATA_BACK, 10, 2025);
      new s.h("VmsDataBackFramesUsedInMapPatchPercentage", s.e.VMS_DATA_BACK);
      new s.h("VmsDataBackMapPatchFrameCount", s.e.VMS_DATA_BACK, 10, 2025);
      new s.g("VmsDataBackLaneMarkerPolylineCompactionLatencyMillis", s.e.VMS_DATA_BACK, 10, 2025);
      new s.h("VmsDataBackLaneMarkerPolylineCompactionSubsamplingPercentage", s.e.VMS_DATA_BACK, 10, 2025);
      new s.h("VmsDataBackLaneMarkerPolylineSize", s.e.VMS_DATA_BACK, 10, 2025);
      new s.h("VmsDataBackMapPatchSize", s.e.VMS_DATA_BACK, 10, 2025);
      new s.a_2("VmsDataBackMapPatchImuBasedPoseUnavailable", s.e.VMS_DATA_BACK, 10, 2025);
      new s.a_2("VmsDataBackPredictedCurvatureReported", s.e.VMS_DATA_BACK, 10, 2025);
      new s.a_2("VmsDataBackPredictedCurvatureReportedSize", s.e.VMS_DATA_BACK, 10, 2025);
      new s.h("VmsDataBackDrivenCurvature", s.e.VMS_DATA_BACK, 10, 2025);
      new s.h("VmsDataBackFrameAlignmentIterationCount", s.e.VMS_DATA_BACK, 10, 2025);
      // Frame alignment RMSE entries come in three series, general, Lane and Sign, each with
      // iterations 0 through 5 plus a Final entry, so seven per series.
      new s.h("VmsDataBackFrameAlignmentRmseCmIter0", s.e.VMS_DATA_BACK, 10, 2025);
      new s.h("VmsDataBackFrameAlignmentRmseCmIter1", s.e.VMS_DATA_BACK, 10, 2025);
      new s.h("VmsDataBackFrameAlignmentRmseCmIter2", s.e.VMS_DATA_BACK, 10, 2025);
      new s.h("VmsDataBackFrameAlignmentRmseCmIter3", s.e.VMS_DATA_BACK, 10, 2025);
      new s.h("VmsDataBackFrameAlignmentRmseCmIter4", s.e.VMS_DATA_BACK, 10, 2025);
      new s.h("VmsDataBackFrameAlignmentRmseCmIter5", s.e.VMS_DATA_BACK, 10, 2025);
      new s.h("VmsDataBackFrameAlignmentRmseCmFinal", s.e.VMS_DATA_BACK, 10, 2025);
      // The closest point count series starts at iteration 1 and stops at 5, with no Final entry.
      new s.h("VmsDataBackFrameAlignmentClosestPointCountIter1", s.e.VMS_DATA_BACK, 10, 2025);
      new s.h("VmsDataBackFrameAlignmentClosestPointCountIter2", s.e.VMS_DATA_BACK, 10, 2025);
      new s.h("VmsDataBackFrameAlignmentClosestPointCountIter3", s.e.VMS_DATA_BACK, 10, 2025);
      new s.h("VmsDataBackFrameAlignmentClosestPointCountIter4", s.e.VMS_DATA_BACK, 10, 2025);
      new s.h("VmsDataBackFrameAlignmentClosestPointCountIter5", s.e.VMS_DATA_BACK, 10, 2025);
      new s.h("VmsDataBackFrameAlignmentLaneRmseCmIter0", s.e.VMS_DATA_BACK, 10, 2025);
      new s.h("VmsDataBackFrameAlignmentLaneRmseCmIter1", s.e.VMS_DATA_BACK, 10, 2025);
      new s.h("VmsDataBackFrameAlignmentLaneRmseCmIter2", s.e.VMS_DATA_BACK, 10, 2025);
      new s.h("VmsDataBackFrameAlignmentLaneRmseCmIter3", s.e.VMS_DATA_BACK, 10, 2025);
      new s.h("VmsDataBackFrameAlignmentLaneRmseCmIter4", s.e.VMS_DATA_BACK, 10, 2025);
      new s.h("VmsDataBackFrameAlignmentLaneRmseCmIter5", s.e.VMS_DATA_BACK, 10, 2025);
      new s.h("VmsDataBackFrameAlignmentLaneRmseCmFinal", s.e.VMS_DATA_BACK, 10, 2025);
      new s.h("VmsDataBackFrameAlignmentSignRmseCmIter0", s.e.VMS_DATA_BACK, 10, 2025);
      new s.h("VmsDataBackFrameAlignmentSignRmseCmIter1", s.e.VMS_DATA_BACK, 10, 2025);
      new s.h("VmsDataBackFrameAlignmentSignRmseCmIter2", s.e.VMS_DATA_BACK, 10, 2025);
      new s.h("VmsDataBackFrameAlignmentSignRmseCmIter3", s.e.VMS_DATA_BACK, 10, 2025);
      new s.h("VmsDataBackFrameAlignmentSignRmseCmIter4", s.e.VMS_DATA_BACK, 10, 2025);
      new s.h("VmsDataBackFrameAlignmentSignRmseCmIter5", s.e.VMS_DATA_BACK, 10, 2025);
      new s.h("VmsDataBackFrameAlignmentSignRmseCmFinal", s.e.VMS_DATA_BACK, 10, 2025);
   }
}
