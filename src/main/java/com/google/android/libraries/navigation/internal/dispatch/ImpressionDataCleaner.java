/*
 * Copies the event's impression into a new builder obtained through NEW_BUILDER and mergeFrom,
 * then clears seven fields on the builder's NavigationState. It builds a partial message from that
 * builder and logs the whole event when maps data remains. The cleared fields are
 * locationChangeEvent, path, options, checkpoints, status, sskIdsParams and clientInfo.
 */
package com.google.android.libraries.navigation.internal.dispatch;

import com.google.android.libraries.navigation.internal.guidance.NavigationState;
import com.google.android.libraries.navigation.internal.lo.Logger2;
import com.google.android.libraries.navigation.internal.power.ClearcutEvent;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;

/**
 * Clears a fixed set of fields from the impression attached to an event and logs
 * when maps data is still present afterwards.
 */
final class ImpressionDataCleaner {

  static void clearImpressionFields(ClearcutEvent clearcutEvent) {
    ProtoMessage impression = clearcutEvent.getImpression();
    // A null impression skips all work, so nothing is logged for it.
    if (impression != null) {
      NavigationState.NavigationStateBuilder clearedImp =
          (NavigationState.NavigationStateBuilder)
              ((ProtoMessage.Builder) impression.invoke(ProtoMessage.MethodToInvoke.NEW_BUILDER, null))
                  .mergeFrom(impression);

      // Each write copies the builder's instance first when it is no longer mutable.
      if (!clearedImp.instance.isMutable()) {
        clearedImp.copyOnWrite();
      }
      NavigationState state = (NavigationState) clearedImp.instance;
      state.locationChangeEvent = null;
      // Each nulled field also has one bit cleared in bitField0 or bitField1; 0xfeffffff, for
      // example, keeps every bit except bit 24.
      state.bitField0 &= 0xfeffffff;
      if (!clearedImp.instance.isMutable()) {
        clearedImp.copyOnWrite();
      }
      NavigationState state1 = (NavigationState) clearedImp.instance;
      state1.path = null;
      state1.bitField0 &= 0x7fffffff;
      if (!clearedImp.instance.isMutable()) {
        clearedImp.copyOnWrite();
      }
      NavigationState state2 = (NavigationState) clearedImp.instance;
      state2.options = null;
      state2.bitField1 &= ~4;
      if (!clearedImp.instance.isMutable()) {
        clearedImp.copyOnWrite();
      }
      NavigationState state3 = (NavigationState) clearedImp.instance;
      state3.checkpoints = null;
      state3.bitField0 &= 0xdfffffff;
      if (!clearedImp.instance.isMutable()) {
        clearedImp.copyOnWrite();
      }
      ((NavigationState) clearedImp.instance).status = NavigationState.emptyList();
      if (!clearedImp.instance.isMutable()) {
        clearedImp.copyOnWrite();
      }
      NavigationState state4 = (NavigationState) clearedImp.instance;
      state4.sskIdsParams = null;
      state4.bitField1 &= ~8;
      if (!clearedImp.instance.isMutable()) {
        clearedImp.copyOnWrite();
      }
      NavigationState state5 = (NavigationState) clearedImp.instance;
      state5.clientInfo = null;
      state5.bitField1 &= ~1;

      // buildPartial is used so the check runs even when the message would fail required-field
      // validation.
      NavigationState clearedNavigationFragment = (NavigationState) clearedImp.buildPartial();
      // The log fires only when the cleared copy still reports non-empty maps data; the event
      // itself is what gets formatted into the message.
      if (!clearedNavigationFragment.getMapsData().isEmpty()) {
        Logger2.log(
            "MapsData incorrectly attached to impression - this data will be dropped on the"
                + " server-side. Only allowlisted fields are kept - all new data should be logged"
                + " via either docs.example/metadata-logging or docs.example/impression-metadata-logging."
                + " Ue3LoggingCommonParams: %s",
            clearcutEvent);
      }
    }
  }
}
