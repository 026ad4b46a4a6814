/*
 * Value class behind CalloutManagerParameters that holds the six request fields, with
 * field-by-field toString, equals and hashCode. The builder constructs it through the
 * package-private overload. equals accepts any CalloutManagerParameters and reads the other object
 * through its getters.
 */
package com.google.android.libraries.navigation.internal.callout2;

import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.linestyle.Placement;
import com.google.android.libraries.navigation.internal.overlay4.InteractiveOverlay;

final class CalloutManagerParametersImpl extends CalloutManagerParameters {
  private final InteractiveOverlay key;
  private final Filter2 positioner;
  private final CalloutUseCase useCase;
  private final int priority;
  private final dz<Placement.Anchor> supportedAnchors;
  /**
   * The only field that equals and hashCode check for null. The other five are dereferenced
   * directly.
   */
  private final CalloutRenderer calloutLogger;

  @Override
  public final InteractiveOverlay getKey() {
    return key;
  }


  @Override
  public final int getPriority() {
    return priority;
  }


  @Override
  public final CalloutRenderer getCalloutLogger() {
    return calloutLogger;
  }


  @Override
  public final Filter2 getPositioner() {
    return positioner;
  }


  @Override
  public final CalloutUseCase getUseCase() {
    return useCase;
  }


  @Override
  public final dz<Placement.Anchor> getSupportedAnchors() {
    return supportedAnchors;
  }


  public final String toString() {
    String keyValue = String.valueOf(key);
    String positionerValue = String.valueOf(positioner);
    String useCaseValue = String.valueOf(useCase);
    String priorityValue = String.valueOf(priority);
    String anchorsValue = String.valueOf(supportedAnchors);
    String loggerValue = String.valueOf(calloutLogger);
    // Adds up the length of every literal and value so the StringBuilder is sized once. For
    // example, a key that prints as "A" adds 1 to the 33 characters of the opening literal.
    int length =
        "CalloutManagerParameters{callout="
            .length()
            + keyValue.length()
            + ", positioner="
            .length()
            + positionerValue.length()
            + ", useCase="
            .length()
            + useCaseValue.length()
            + ", priority="
            .length()
            + priorityValue.length()
            + ", supportedAnchors="
            .length()
            + anchorsValue.length()
            + ", calloutLogger="
            .length()
            + loggerValue.length()
            + "}".length();
    StringBuilder sb = new StringBuilder(length);
    sb.append("CalloutManagerParameters{callout=");
    sb.append(keyValue);
    sb.append(", positioner=");
    sb.append(positionerValue);
    sb.append(", useCase=");
    sb.append(useCaseValue);
    sb.append(", priority=");
    sb.append(priorityValue);
    sb.append(", supportedAnchors=");
    sb.append(anchorsValue);
    sb.append(", calloutLogger=");
    sb.append(loggerValue);
    sb.append("}");
    return sb.toString();
  }


  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof CalloutManagerParameters) {
      CalloutManagerParameters other = (CalloutManagerParameters) obj;
      // Priority is compared as an int and the other fields with equals; these are the same fields
      // that hashCode mixes in.
      if (key.equals(other.getKey())
          && positioner.equals(other.getPositioner())
          && useCase.equals(other.getUseCase())
          && priority == other.getPriority()
          && supportedAnchors.equals(other.getSupportedAnchors())) {

        // A null logger equals only another null logger.
        if (calloutLogger == null) {
          return other.getCalloutLogger() == null;
        }
        return calloutLogger.equals(other.getCalloutLogger());
      }
    }
    return false;
  }


  public final int hashCode() {
    // Starts at 1, and for each field multiplies by 1000003 and XORs in that field's hash. A null
    // logger contributes 0, and priority contributes its raw int value.
    int hash = 1;
    hash = (hash * 1000003) ^ key.hashCode();
    hash = (hash * 1000003) ^ positioner.hashCode();
    hash = (hash * 1000003) ^ useCase.hashCode();
    hash = (hash * 1000003) ^ priority;
    hash = (hash * 1000003) ^ supportedAnchors.hashCode();
    hash = (hash * 1000003) ^ (calloutLogger == null ? 0 : calloutLogger.hashCode());
    return hash;
  }

  /**
   * Stores the arguments as given. No copy or null check happens here.
   */
  private CalloutManagerParametersImpl(InteractiveOverlay key, Filter2 positioner,
      CalloutUseCase useCase, int priority, dz<Placement.Anchor> supportedAnchors,
      CalloutRenderer calloutLogger) {
    this.key = key;
    this.positioner = positioner;
    this.useCase = useCase;
    this.priority = priority;
    this.supportedAnchors = supportedAnchors;
    this.calloutLogger = calloutLogger;
  }

  // Used by the builder; the trailing byte only tells this overload apart.
  CalloutManagerParametersImpl(InteractiveOverlay key, Filter2 positioner,
      CalloutUseCase useCase, int priority, dz supportedAnchors,
      CalloutRenderer calloutLogger, byte marker) {
    this(key, positioner, useCase, priority, supportedAnchors, calloutLogger);
  }
}
