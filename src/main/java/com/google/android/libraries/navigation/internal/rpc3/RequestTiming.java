/*
 * Records timestamps for the stages of one request and tracks the last stage reported. Each setter
 * stores a time, moves phase to the matching RequestPhase and returns this, so calls can be
 * chained. Byte times on the wire live in AtomicLongs; requirement times are nullable Longs, where
 * null means not recorded. complete() passes the completion future a RequestResult built from this
 * object, and only while that future is not done. Package-private static accessors give
 * same-package code read access to every private field.
 */
package com.google.android.libraries.navigation.internal.rpc3;

import com.google.android.libraries.navigation.internal.ace.bu;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/** Timing diagnostics for a request. */
public final class RequestTiming {
  /**
   * Two seconds expressed in milliseconds, which is 2000.
   */
  public static final long TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(2);

  /**
   * Each of these starts at 0 and reads 0 until its setter runs, so a reader cannot tell an unset
   * time from a recorded 0. Repeated calls overwrite the value.
   */
  private final AtomicLong firstByteWrittenTimeNanos = new AtomicLong();
  private final AtomicLong lastByteWrittenTimeNanos = new AtomicLong();
  private final AtomicLong firstByteReadTimeNanos = new AtomicLong();
  private final AtomicLong lastByteReadTimeNanos = new AtomicLong();

  private final bu<RequestResult> completionFuture = new bu<>();

  /**
   * phase reflects the setter called most recently, not the furthest stage reached. For example,
   * calling setRequirementStart after setLastByteReadFromWire moves it back to REQUIREMENT_START.
   */
  private RequestPhase phase = RequestPhase.INITIALIZED;

  private Long nonDefaultClientParametersRequirementStart;

  private Long nonDefaultClientParametersRequirementSatisfied;

  private Long requirementStart;

  private Long requirementSatisfied;

  private Long networkStackReadyRequirementStart;

  private Long networkStackReadyRequirementSatisfied;

  private Long connectivityRequirementStart;

  private Long zwiebackCookieRequirementStart;

  private Long connectivityRequirementSatisfied;

  private Long zwiebackCookieRequirementSatisfied;

  private Long zwiebackCookiePresentRequirementStart;

  private Long zwiebackCookiePresentRequirementSatisfied;

  private Long authRequirementStart;

  private Long authRequirementSatisfied;

  private Long apiTokenRequirementStart;

  private Long apiTokenRequirementSatisfied;

  private Long locationRequirementStart;

  private Long locationRequirementSatisfied;

  /**
   * firstByteWrittenTime is separate from firstByteWrittenTimeNanos; setFirstByteWrittenToWire
   * updates only the AtomicLong and leaves this field untouched.
   */
  public Long firstByteWrittenTime;

  /**
   * A null argument is stored as null, yet phase still advances.
   */
  public RequestTiming setRequirementStart(Long requirementStart) {
    this.requirementStart = requirementStart;
    phase = RequestPhase.REQUIREMENT_START;
    return this;
  }

  public RequestTiming setRequirementSatisfied(Long requirementSatisfied) {
    this.requirementSatisfied = requirementSatisfied;
    phase = RequestPhase.REQUIREMENT_SATISFIED;
    return this;
  }

  public RequestTiming setLocationRequirementStart(Long locationRequirementStart) {
    this.locationRequirementStart = locationRequirementStart;
    phase = RequestPhase.LOCATION_REQUIREMENT_START;
    return this;
  }

  public RequestTiming setLocationRequirementSatisfied(Long locationRequirementSatisfied) {
    this.locationRequirementSatisfied = locationRequirementSatisfied;
    phase = RequestPhase.LOCATION_REQUIREMENT_SATISFIED;
    return this;
  }

  /**
   * This takes a primitive long, unlike the requirement setters, so a null cannot be passed here.
   */
  public RequestTiming setFirstByteWrittenToWire(long t) {
    this.firstByteWrittenTimeNanos.set(t);
    phase = RequestPhase.FIRST_BYTE_WRITTEN_TO_WIRE;
    return this;
  }

  public RequestTiming setLastByteWrittenToWire(long t) {
    this.lastByteWrittenTimeNanos.set(t);
    phase = RequestPhase.LAST_BYTE_WRITTEN_TO_WIRE;
    return this;
  }

  public RequestTiming setFirstByteReadFromWire(long t) {
    this.firstByteReadTimeNanos.set(t);
    phase = RequestPhase.FIRST_BYTE_READ_FROM_WIRE;
    return this;
  }

  public RequestTiming setLastByteReadFromWire(long t) {
    this.lastByteReadTimeNanos.set(t);
    phase = RequestPhase.LAST_BYTE_READ_FROM_WIRE;
    return this;
  }

  /**
   * The isDone check means a second call, made after the future is done, does nothing. The result
   * is built from this object as it stands at the time of the first call.
   */
  public void complete() {
    if (!completionFuture.isDone()) {
      completionFuture.a(RequestResult.create(this));
    }
  }

  /**
   * The int argument is ignored, and the constructor is package-private, so only rpc3 code can
   * create instances.
   */
  RequestTiming(int i) {}

  /**
   * The accessors are static and take the instance as a parameter, giving same-package code access
   * to the private state without public getters.
   */
  static RequestPhase getPhase(RequestTiming timing) {
    return timing.phase;
  }

  /**
   * This returns the future itself with a raw type, so callers can wait on it or act on it
   * directly.
   */
  static bu getCompletionFuture(RequestTiming timing) {
    return timing.completionFuture;
  }

  static Long getApiTokenRequirementSatisfied(RequestTiming timing) {
    return timing.apiTokenRequirementSatisfied;
  }

  static Long getApiTokenRequirementStart(RequestTiming timing) {
    return timing.apiTokenRequirementStart;
  }

  static Long getAuthRequirementSatisfied(RequestTiming timing) {
    return timing.authRequirementSatisfied;
  }

  static Long getAuthRequirementStart(RequestTiming timing) {
    return timing.authRequirementStart;
  }

  static Long getConnectivityRequirementSatisfied(RequestTiming timing) {
    return timing.connectivityRequirementSatisfied;
  }

  static Long getConnectivityRequirementStart(RequestTiming timing) {
    return timing.connectivityRequirementStart;
  }

  static Long getLocationRequirementSatisfied(RequestTiming timing) {
    return timing.locationRequirementSatisfied;
  }

  static Long getLocationRequirementStart(RequestTiming timing) {
    return timing.locationRequirementStart;
  }

  static Long getNetworkStackReadyRequirementSatisfied(RequestTiming timing) {
    return timing.networkStackReadyRequirementSatisfied;
  }

  static Long getNetworkStackReadyRequirementStart(RequestTiming timing) {
    return timing.networkStackReadyRequirementStart;
  }

  static Long getNonDefaultClientParametersRequirementSatisfied(RequestTiming timing) {
    return timing.nonDefaultClientParametersRequirementSatisfied;
  }

  static Long getNonDefaultClientParametersRequirementStart(RequestTiming timing) {
    return timing.nonDefaultClientParametersRequirementStart;
  }

  static Long getRequirementSatisfied(RequestTiming timing) {
    return timing.requirementSatisfied;
  }

  static Long getRequirementStart(RequestTiming timing) {
    return timing.requirementStart;
  }

  static Long getFirstByteWrittenTime(RequestTiming timing) {
    return timing.firstByteWrittenTime;
  }

  static Long getZwiebackCookiePresentRequirementSatisfied(RequestTiming timing) {
    return timing.zwiebackCookiePresentRequirementSatisfied;
  }

  static Long getZwiebackCookiePresentRequirementStart(RequestTiming timing) {
    return timing.zwiebackCookiePresentRequirementStart;
  }

  static Long getZwiebackCookieRequirementSatisfied(RequestTiming timing) {
    return timing.zwiebackCookieRequirementSatisfied;
  }

  static Long getZwiebackCookieRequirementStart(RequestTiming timing) {
    return timing.zwiebackCookieRequirementStart;
  }

  /**
   * This hands out the AtomicLong itself rather than its value, so a caller can both read the time
   * and change it.
   */
  static AtomicLong getFirstByteReadTimeNanos(RequestTiming timing) {
    return timing.firstByteReadTimeNanos;
  }

  static AtomicLong getFirstByteWrittenTimeNanos(RequestTiming timing) {
    return timing.firstByteWrittenTimeNanos;
  }

  static AtomicLong getLastByteReadTimeNanos(RequestTiming timing) {
    return timing.lastByteReadTimeNanos;
  }

  static AtomicLong getLastByteWrittenTimeNanos(RequestTiming timing) {
    return timing.lastByteWrittenTimeNanos;
  }
}
