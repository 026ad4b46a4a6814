/*
 * Holds the fourteen texts of the navigation notification as final CharSequence fields. The
 * constructor checks every one for null, so any instance that exists has all fourteen set. The
 * getters return the stored references unchanged. toString joins all fourteen fields in
 * declaration order. CachedNavigationSummary extends this class to compute that string once, and
 * NavigationSummaryBuilder creates the cached subclass only after all fourteen texts are supplied.
 */
package com.google.android.libraries.navigation.internal.notification2;

/** Immutable holder of the texts shown in the navigation notification. */
class AutoValueNavigationSummary extends NavigationSummary {

  /**
   * The fields keep the CharSequence references passed in, and no copy is made here. If a caller
   * passes a mutable CharSequence such as a StringBuilder and later changes it, the getters and
   * toString reflect that change.
   */
  private final CharSequence destinationName;
  private final CharSequence normalContentText;
  private final CharSequence bigContentText;
  private final CharSequence distanceText;
  private final CharSequence durationText;
  private final CharSequence durationAndDistanceText;
  private final CharSequence durationAndDistanceTextWithDestination;
  private final CharSequence etaShortText;
  private final CharSequence etaMediumText;
  private final CharSequence etaFullText;
  private final CharSequence currentStepText;
  private final CharSequence distanceToNextStepText;
  private final CharSequence abbreviatedText;
  private final CharSequence roadNameText;

  /**
   * Each getter returns the stored reference without converting it. The result is never null,
   * because the constructor rejects null for every field.
   */
  @Override
  public final CharSequence abbreviatedText() {
    return abbreviatedText;
  }

  @Override
  public final CharSequence currentStepText() {
    return currentStepText;
  }

  @Override
  public final CharSequence destinationName() {
    return destinationName;
  }

  @Override
  public final CharSequence distanceText() {
    return distanceText;
  }

  @Override
  public final CharSequence distanceToNextStepText() {
    return distanceToNextStepText;
  }

  @Override
  public final CharSequence durationAndDistanceText() {
    return durationAndDistanceText;
  }

  @Override
  public final CharSequence durationText() {
    return durationText;
  }

  @Override
  public final CharSequence etaFullText() {
    return etaFullText;
  }

  @Override
  public final CharSequence etaShortText() {
    return etaShortText;
  }

  @Override
  public final CharSequence normalContentText() {
    return normalContentText;
  }

  @Override
  public final CharSequence roadNameText() {
    return roadNameText;
  }

  /**
   * Rebuilds the string on every call by concatenating each field, which calls toString on it.
   * With destinationName "Home", the result starts "NavigationSummary{destinationName=Home,
   * normalContentText=" and continues through roadNameText before the closing brace. The order
   * follows the field declarations, not the getters. CachedNavigationSummary calls this once and
   * reuses the result.
   */
  @Override
  public String toString() {
    return "NavigationSummary{"
        + "destinationName="
        + destinationName
        + ", "
        + "normalContentText="
        + normalContentText
        + ", "
        + "bigContentText="
        + bigContentText
        + ", "
        + "distanceText="
        + distanceText
        + ", "
        + "durationText="
        + durationText
        + ", "
        + "durationAndDistanceText="
        + durationAndDistanceText
        + ", "
        + "durationAndDistanceTextWithDestination="
        + durationAndDistanceTextWithDestination
        + ", "
        + "etaShortText="
        + etaShortText
        + ", "
        + "etaMediumText="
        + etaMediumText
        + ", "
        + "etaFullText="
        + etaFullText
        + ", "
        + "currentStepText="
        + currentStepText
        + ", "
        + "distanceToNextStepText="
        + distanceToNextStepText
        + ", "
        + "abbreviatedText="
        + abbreviatedText
        + ", "
        + "roadNameText="
        + roadNameText
        + "}";
  }

  /**
   * Package-private, so only code in this package, including the cached subclass, can create
   * instances. Arguments are checked in parameter order, and the first null one throws a
   * NullPointerException that names it. For example, valid values followed by a null
   * bigContentText throw "Null bigContentText", and no object is produced.
   */
  AutoValueNavigationSummary(
      CharSequence destinationName,
      CharSequence normalContentText,
      CharSequence bigContentText,
      CharSequence distanceText,
      CharSequence durationText,
      CharSequence durationAndDistanceText,
      CharSequence durationAndDistanceTextWithDestination,
      CharSequence etaShortText,
      CharSequence etaMediumText,
      CharSequence etaFullText,
      CharSequence currentStepText,
      CharSequence distanceToNextStepText,
      CharSequence abbreviatedText,
      CharSequence roadNameText) {
    if (destinationName == null) {
      throw new NullPointerException("Null destinationName");
    }
    this.destinationName = destinationName;
    if (normalContentText == null) {
      throw new NullPointerException("Null normalContentText");
    }
    this.normalContentText = normalContentText;
    if (bigContentText == null) {
      throw new NullPointerException("Null bigContentText");
    }
    this.bigContentText = bigContentText;
    if (distanceText == null) {
      throw new NullPointerException("Null distanceText");
    }
    this.distanceText = distanceText;
    if (durationText == null) {
      throw new NullPointerException("Null durationText");
    }
    this.durationText = durationText;
    if (durationAndDistanceText == null) {
      throw new NullPointerException("Null durationAndDistanceText");
    }
    this.durationAndDistanceText = durationAndDistanceText;
    if (durationAndDistanceTextWithDestination == null) {
      throw new NullPointerException("Null durationAndDistanceTextWithDestination");
    }
    this.durationAndDistanceTextWithDestination = durationAndDistanceTextWithDestination;
    if (etaShortText == null) {
      throw new NullPointerException("Null etaShortText");
    }
    this.etaShortText = etaShortText;
    if (etaMediumText == null) {
      throw new NullPointerException("Null etaMediumText");
    }
    this.etaMediumText = etaMediumText;
    if (etaFullText == null) {
      throw new NullPointerException("Null etaFullText");
    }
    this.etaFullText = etaFullText;
    if (currentStepText == null) {
      throw new NullPointerException("Null currentStepText");
    }
    this.currentStepText = currentStepText;
    if (distanceToNextStepText == null) {
      throw new NullPointerException("Null distanceToNextStepText");
    }
    this.distanceToNextStepText = distanceToNextStepText;
    if (abbreviatedText == null) {
      throw new NullPointerException("Null abbreviatedText");
    }
    this.abbreviatedText = abbreviatedText;
    if (roadNameText == null) {
      throw new NullPointerException("Null roadNameText");
    }
    this.roadNameText = roadNameText;
  }
}
