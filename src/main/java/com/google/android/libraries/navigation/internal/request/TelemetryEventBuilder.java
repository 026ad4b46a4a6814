/*
 * Collects per-event request settings under one lock and turns them into NavigationRequest and
 * NavigationEvent protos. Setters store a client info, a session id, a force-upload flag and an
 * event index where the first value set wins. fillState copies whichever of these are set into a
 * request builder, and subclasses in this package can extend fillState to add more. buildState
 * runs fillState on a fresh builder and uses the dirty flag to insist that this base fillState was
 * reached. buildEvent then copies each present field of that request into a NavigationEvent and
 * appends locations, labels, indices and the event kind.
 */
package com.google.android.libraries.navigation.internal.request;

import com.google.android.libraries.navigation.internal.base.Checks;
import com.google.android.libraries.navigation.internal.ads.AfInfo;
import com.google.android.libraries.navigation.internal.client.ClientInfo;
import com.google.android.libraries.navigation.internal.ads.CueInfo;
import com.google.android.libraries.navigation.internal.camera3.EmptyReply;
import com.google.android.libraries.navigation.internal.events.EventKind;
import com.google.android.libraries.navigation.internal.events.NavigationEvent;
import com.google.android.libraries.navigation.internal.camera3.NavigationRequest;
import com.google.android.libraries.navigation.internal.camera3.PowerLabel;
import com.google.android.libraries.navigation.internal.camera3.RouteOptions;
import com.google.android.libraries.navigation.internal.camera3.Settings2;
import com.google.android.libraries.navigation.internal.camera3.Summary;
import com.google.android.libraries.navigation.internal.camera3.TileRequest;
import com.google.android.libraries.navigation.internal.location.TimedLocation;
import com.google.android.libraries.navigation.internal.abu.routing.CrashCode;
import com.google.android.libraries.navigation.internal.abu.routing.EntryListMessage;
import com.google.android.libraries.navigation.internal.abu.routing.StateOuterClass;
import com.google.android.libraries.navigation.internal.clientmetrics.PrimesProto;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;

import java.util.List;

public class TelemetryEventBuilder {
  /**
   * startTime becomes the request timestamp in fillState.
   */
  public final long startTime;
  public final long endTime;
  private ClientInfo clientInfo;
  private String sessionId;
  private boolean forceUpload;
  private Integer eventIndex;
  /**
   * Set by fillState and cleared by buildState. Because buildState checks it, an override that
   * never reaches this class's fillState is caught, and each build needs a new fill.
   */
  private boolean dirty = false;

  /**
   * Uses one value for both startTime and endTime.
   */
  public TelemetryEventBuilder(long startAndEnd) {
    this(startAndEnd, startAndEnd);
  }

  public TelemetryEventBuilder(long startTime, long endTime) {
    this.startTime = startTime;
    this.endTime = endTime;
  }

  /**
   * Always writes startTime as the timestamp with bit 0. Each optional value is copied only when
   * set, with its own presence bit: client info bit 2, session id as label bit 1, force upload as
   * isTransit bit 5, and the event index as a CrashCode in latLng bit 6.
   */
  synchronized void fillState(NavigationRequest.Builder request) {
    dirty = true;
    // The builder's instance may be shared until makeMutable runs, so every direct write in this
    // class is preceded by this check.
    if (!request.instance.isMutable()) {
      request.makeMutable();
    }
    NavigationRequest reqBuilder = 
        (NavigationRequest) request.instance;
    reqBuilder.bits |= 1 << 0;
    reqBuilder.timestamp = startTime;
    if (clientInfo != null) {
      if (!request.instance.isMutable()) {
        request.makeMutable();
      }
      NavigationRequest clientInfoBuilder = 
          (NavigationRequest) request.instance;
      clientInfo.getClass();
      clientInfoBuilder.clientInfo = clientInfo;
      clientInfoBuilder.bits |= 1 << 2;
    }
    if (sessionId != null) {
      if (!request.instance.isMutable()) {
        request.makeMutable();
      }
      NavigationRequest sessionIdBuilder = 
          (NavigationRequest) request.instance;
      sessionId.getClass();
      sessionIdBuilder.bits |= 1 << 1;
      sessionIdBuilder.label = sessionId;
    }
    if (forceUpload) {
      if (!request.instance.isMutable()) {
        request.makeMutable();
      }
      NavigationRequest forceUploadBuilder = 
          (NavigationRequest) request.instance;
      forceUploadBuilder.bits |= 1 << 5;
      forceUploadBuilder.isTransit = true;
    }
    Integer eventIndexBuffer = eventIndex;
    if (eventIndexBuffer != null) {
      // The event index is wrapped in a freshly built CrashCode whose index field carries it with
      // bit 0 set; for example, index 3 gives a CrashCode with index 3.
      CrashCode.Builder indexBuilder = (CrashCode.Builder) CrashCode.DEFAULT_INSTANCE.newBuilder();
      int intValue = eventIndexBuffer;
      if (!indexBuilder.instance.isMutable()) {
        indexBuilder.makeMutable();
      }
      CrashCode indexMessage = (CrashCode) indexBuilder.instance;
      indexMessage.bits = 1 | indexMessage.bits;
      indexMessage.index = intValue;
      CrashCode indexStore = (CrashCode) ((ProtoMessage) indexBuilder.build());
      if (!request.instance.isMutable()) {
        request.makeMutable();
      }
      NavigationRequest indexStoreBuilder = 
          (NavigationRequest) request.instance;
      indexStore.getClass();
      indexStoreBuilder.latLng = indexStore;
      indexStoreBuilder.bits |= 1 << 6;
    }
  }

  /**
   * The base answer is false; subclasses may override it.
   */
  public boolean isRecording() {
    return false;
  }

  public final synchronized void enableForceUpload() {
    forceUpload = true;
  }

  public final synchronized void setSessionId(String sessionId) {
    this.sessionId = sessionId;
  }

  /**
   * Replaces the stored client info outright, dropping any origin set earlier by setOrigin.
   */
  @Deprecated
  public final synchronized void setClientInfo(ClientInfo clientInfo) {
    this.clientInfo = clientInfo;
  }

  /**
   * A null origin is ignored. Otherwise the origin is added with bit 22 to a copy of the current
   * client info, and that copy replaces it, so the other client info fields stay.
   */
  public final synchronized void setOrigin(EntryListMessage origin) {
    if (origin != null) {
      ClientInfo.Builder originBuilder = this.newClientInfoBuilder();
      if (!originBuilder.instance.isMutable()) {
        originBuilder.makeMutable();
      }
      ClientInfo clientInfoMessage = (ClientInfo) originBuilder.instance;
      origin.getClass();
      clientInfoMessage.origin = origin;
      clientInfoMessage.bits |= 1 << 22;
      this.clientInfo = (ClientInfo) ((ProtoMessage) originBuilder.build());
    }
  }
  /**
   * Only the first call takes effect: setEventIndex(3) followed by setEventIndex(5) leaves the
   * index at 3. Both calls return this for chaining.
   */
  public final synchronized TelemetryEventBuilder setEventIndex(int intValue) {
    if (eventIndex == null) {
      return this.assignEventIndex(intValue);
    }
    return this;
  }

  private final synchronized TelemetryEventBuilder assignEventIndex(int eventIndexValue) {
    eventIndex = eventIndexValue;
    return this;
  }

  /**
   * Returns a new builder holding a copy of the stored client info, or an empty one. Edits to it
   * change nothing stored until a caller assigns the built result.
   */
  protected final synchronized ClientInfo.Builder newClientInfoBuilder() {
    if (this.clientInfo != null) {
      ClientInfo.Builder existingClientInfoBuilder = (ClientInfo.Builder) ((ProtoMessage.Builder) this.clientInfo.dynamicMethod(ProtoMessage.MethodToInvoke.NEW_BUILDER, null)).mergeFrom(this.clientInfo);
      return existingClientInfoBuilder;
    } else {
      ClientInfo.Builder builder = (ClientInfo.Builder) ClientInfo.DEFAULT_INSTANCE.newBuilder();
      return builder;
    }
  }

  /**
   * Returns the stored message itself, which is null until a client info or origin has been set.
   */
  public final synchronized ClientInfo getClientInfo() {
    return this.clientInfo;
  }

  /**
   * Calls buildState, so the fillState chain runs and dirty is reset, then copies the request into
   * a new event. Each message field is copied only when its request presence bit is set and gets
   * its own event bit; for example, request bit 13 settings becomes event bit 18. Repeated fields
   * are added only when non-empty, and locations must be non-null for the loop below.
   */
  public final NavigationEvent buildEvent(EventKind event, List<TimedLocation> locations, List<PowerLabel> labels, List<Integer> indices) {
    int bitField = 0;
    NavigationRequest request = this.buildState();
    NavigationEvent.Builder builder = (NavigationEvent.Builder) NavigationEvent.DEFAULT_INSTANCE.newBuilder();
    // The timestamp is copied with event bit 0 whatever other bits the request carries.
    long timestamp = request.timestamp;
    if(!builder.instance.isMutable()) {
      builder.makeMutable();
    }
    NavigationEvent timestampBuilder = (NavigationEvent)builder.instance;
    timestampBuilder.bits |= 1 << 0;
    timestampBuilder.timestamp = timestamp;
    if((request.bits & (1 << 7)) != 0) {
      // An unset message field reads as null, so the default instance stands in for it; the same
      // fallback repeats for each message field below.
      StateOuterClass stateValue = request.state == null ? StateOuterClass.DEFAULT_INSTANCE : request.state;
      if(!builder.instance.isMutable()) {
        builder.makeMutable();
      }
      NavigationEvent stateValueBuilder = (NavigationEvent)builder.instance;
      stateValue.getClass();
      stateValueBuilder.state = stateValue;
      stateValueBuilder.bits |= 1 << 13;
    }
    if(request.ds.size() > 0) {
      builder.addAllDs(request.ds);
    }
    if((request.bits & (1 << 1)) != 0) {
      String label = request.label;
      if(!builder.instance.isMutable()) {
        builder.makeMutable();
      }
      NavigationEvent labelBuilder = (NavigationEvent)builder.instance;
      label.getClass();
      labelBuilder.bits |= 1 << 1;
      labelBuilder.label = label;
    }
    if((request.bits & (1 << 13)) != 0) {
      Settings2 settingsValue = request.settings == null ? Settings2.DEFAULT_INSTANCE : request.settings;
      if(!builder.instance.isMutable()) {
        builder.makeMutable();
      }
      NavigationEvent settingsBuilder = (NavigationEvent)builder.instance;
      settingsValue.getClass();
      settingsBuilder.settings = settingsValue;
      settingsBuilder.bits |= 1 << 18;
    }
    if((request.bits & (1 << 2)) != 0) {
      ClientInfo clientInfoValue = request.clientInfo == null ? ClientInfo.DEFAULT_INSTANCE : request.clientInfo;
      if(!builder.instance.isMutable()) {
        builder.makeMutable();
      }
      NavigationEvent clientInfoBuilder = (NavigationEvent)builder.instance;
      clientInfoValue.getClass();
      clientInfoBuilder.clientInfo = clientInfoValue;
      clientInfoBuilder.bits |= 1 << 2;
    }
    if(request.waypoints.size() > 0) {
      builder.addAllWaypoints(request.waypoints);
    }
    if(request.annotations.size() > 0) {
      builder.addAllAnnotations(request.annotations);
    }
    // 256 is bit 8, the route options presence bit in the request, which is copied as event bit
    // 14.
    if((request.bits & 256) != 0) {
      RouteOptions routeValue = request.routeOptions == null ? RouteOptions.DEFAULT_INSTANCE : request.routeOptions;
      if(!builder.instance.isMutable()) {
        builder.makeMutable();
      }
      NavigationEvent routeBuilder = (NavigationEvent)builder.instance;
      routeValue.getClass();
      routeBuilder.routeOptions = routeValue;
      routeBuilder.bits |= 1 << 14;
    }
    if((request.bits & (1 << 10)) != 0) {
      Summary summaryValue = request.placeInfo == null ? Summary.DEFAULT_INSTANCE : request.placeInfo;
      if(!builder.instance.isMutable()) {
        builder.makeMutable();
      }
      NavigationEvent summaryBuilder = (NavigationEvent)builder.instance;
      summaryValue.getClass();
      summaryBuilder.placeInfo = summaryValue;
      summaryBuilder.bits |= 1 << 15;
    }
    if((request.bits & (1 << 11)) != 0) {
      TileRequest hintValue = request.hint == null ? TileRequest.DEFAULT_INSTANCE : request.hint;
      if(!builder.instance.isMutable()) {
        builder.makeMutable();
      }
      NavigationEvent tileBuilder = (NavigationEvent)builder.instance;
      hintValue.getClass();
      tileBuilder.hint = hintValue;
      tileBuilder.bits |= 1 << 16;
    }
    if((request.bits & (1 << 12)) != 0) {
      CueInfo cueValue = request.cueInfo == null ? CueInfo.DEFAULT_INSTANCE : request.cueInfo;
      if(!builder.instance.isMutable()) {
        builder.makeMutable();
      }
      NavigationEvent cueBuilder = (NavigationEvent)builder.instance;
      cueValue.getClass();
      cueBuilder.cueInfo = cueValue;
      cueBuilder.bits |= 1 << 17;
    }
    if(request.cameraUpdates.size() > 0) {
      builder.addAllCameraUpdates(request.cameraUpdates);
    }
    if((request.bits & (1 << 14)) != 0) {
      AfInfo infoValue = request.afInfo == null ? AfInfo.DEFAULT_INSTANCE : request.afInfo;
      if(!builder.instance.isMutable()) {
        builder.makeMutable();
      }
      NavigationEvent infoBuilder = (NavigationEvent)builder.instance;
      infoValue.getClass();
      infoBuilder.afInfo = infoValue;
      infoBuilder.bits |= 1 << 19;
    }
    if((request.bits & (1 << 15)) != 0) {
      EmptyReply emptyValue = request.transitInfo == null ? EmptyReply.DEFAULT_INSTANCE : request.transitInfo;
      if(!builder.instance.isMutable()) {
        builder.makeMutable();
      }
      NavigationEvent emptyBuilder = (NavigationEvent)builder.instance;
      emptyValue.getClass();
      emptyBuilder.transitInfo = emptyValue;
      emptyBuilder.bits |= 1 << 20;
    }
    if((request.bits & (1 << 16)) != 0) {
      PrimesProto.PrimesLog primesValue = request.routeStep == null ? PrimesProto.PrimesLog.DEFAULT_INSTANCE : request.routeStep;
      if(!builder.instance.isMutable()) {
        builder.makeMutable();
      }
      NavigationEvent primesBuilder = (NavigationEvent)builder.instance;
      primesValue.getClass();
      primesBuilder.routeStep = primesValue;
      primesBuilder.bits |= 1 << 21;
    }
    // Boolean fields keep their bit positions: 3 for debug, 5 for transit, 4 for offline.
    if((request.bits & (1 << 3)) != 0) {
      boolean debugValue = request.isDebug;
      if(!builder.instance.isMutable()) {
        builder.makeMutable();
      }
      NavigationEvent debugBuilder = (NavigationEvent)builder.instance;
      debugBuilder.bits |= 1 << 3;
      debugBuilder.isDebug = debugValue;
    }
    if((request.bits & (1 << 5)) != 0) {
      boolean transitValue = request.isTransit;
      if(!builder.instance.isMutable()) {
        builder.makeMutable();
      }
      NavigationEvent transitBuilder = (NavigationEvent)builder.instance;
      transitBuilder.bits |= 1 << 5;
      transitBuilder.isTransit = transitValue;
    }
    if((request.bits & (1 << 4)) != 0) {
      boolean offlineValue = request.isOffline;
      if(!builder.instance.isMutable()) {
        builder.makeMutable();
      }
      NavigationEvent offlineBuilder = (NavigationEvent)builder.instance;
      offlineBuilder.bits |= 1 << 4;
      offlineBuilder.isOffline = offlineValue;
    }
    // bitField only records whether request bit 6 is set. When it is, latLng, which carries the
    // event index from fillState, is copied with event bit 6.
    if((request.bits & (1 << 6)) != 0) {
      bitField = 1;
    }
    if(bitField != 0) {
      CrashCode latLngValue = request.latLng == null ? CrashCode.DEFAULT_INSTANCE : request.latLng;
      if(!builder.instance.isMutable()) {
        builder.makeMutable();
      }
      NavigationEvent latLngBuilder = (NavigationEvent)builder.instance;
      latLngValue.getClass();
      latLngBuilder.latLng = latLngValue;
      latLngBuilder.bits |= 1 << 6;
    }
    // Each location's proto becomes a segment, in list order.
    for(TimedLocation timedLocation : locations) {
      builder.addSegments(timedLocation.getProto());
    }
    if(request.viewports.size() > 0) {
      builder.addAllViewports(request.viewports);
    }
    if(!builder.instance.isMutable()) {
      builder.makeMutable();
    }
    NavigationEvent eventBuilder = (NavigationEvent)builder.instance;
    // A null event kind throws NullPointerException here. The kind is set with event bit 7 before
    // labels and indices are appended and the event is built.
    event.getClass();
    eventBuilder.eventKind = event;
    eventBuilder.bits |= 1 << 7;
    NavigationEvent navigationEvent = (NavigationEvent)((ProtoMessage)builder.addAllLabels(labels).addAllIndices(indices).build());
    return navigationEvent;
  }

  public boolean isAppCrashed() {
    return false;
  }

  /**
   * Starts each request from an empty default builder, so nothing carries over between calls. The
   * dirty check after fillState is the guard described at the dirty field.
   */
  public final synchronized NavigationRequest buildState() {
    ProtoMessage.Builder requestBuilder = NavigationRequest.DEFAULT_INSTANCE.newBuilder();
    NavigationRequest.Builder builder = (NavigationRequest.Builder)requestBuilder;
    this.fillState(builder);
    Checks.checkState(this.dirty);
    this.dirty = false;
    return (NavigationRequest)((ProtoMessage)builder.build());
  }
  /**
   * Returns the session id last set, or null when none was set.
   */
  public final synchronized String getSessionId() {
    return sessionId;
  }
}
