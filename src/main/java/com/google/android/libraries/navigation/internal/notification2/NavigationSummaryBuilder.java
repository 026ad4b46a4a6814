/*
 * Collects fourteen notification texts through chained setters and turns them into an immutable
 * CachedNavigationSummary. Each setter rejects null immediately with a NullPointerException naming
 * the property, then returns the builder. As a result, a property once set can be overwritten but
 * not cleared. build checks that all fourteen were set and otherwise throws an
 * IllegalStateException listing every missing one. The builder is mutable and not synchronized,
 * and build does not reset it, so calling build again yields another summary with the same texts.
 */
package com.google.android.libraries.navigation.internal.notification2;

/** Builder that assembles a {@link NavigationSummary}. */
final class NavigationSummaryBuilder extends MetricDefinitions {
  /**
   * Every field starts as null, which means not yet set. build treats null as missing, which is
   * why the setters refuse null instead of storing it.
   */
  private CharSequence destinationName;
  private CharSequence normalContentText;
  private CharSequence bigContentText;
  private CharSequence distanceText;
  private CharSequence durationText;
  private CharSequence durationAndDistanceText;
  private CharSequence durationAndDistanceTextWithDestination;
  private CharSequence etaShortText;
  private CharSequence etaMediumText;
  private CharSequence etaFullText;
  private CharSequence currentStepText;
  private CharSequence distanceToNextStepText;
  private CharSequence abbreviatedText;
  private CharSequence roadNameText;

  /**
   * Setters return the builder typed as MetricDefinitions so that chained calls stay on that type.
   * Repeated calls for the same property keep only the last value.
   */
  @Override
  public final MetricDefinitions setAbbreviatedText(CharSequence abbreviatedText) {
    if (abbreviatedText == null) {
      throw new NullPointerException("Null abbreviatedText");
    }
    this.abbreviatedText = abbreviatedText;
    return this;
  }

  @Override
  public final MetricDefinitions setBigContentText(CharSequence bigContentText) {
    if (bigContentText == null) {
      throw new NullPointerException("Null bigContentText");
    }
    this.bigContentText = bigContentText;
    return this;
  }

  @Override
  public final MetricDefinitions setCurrentStepText(CharSequence currentStepText) {
    if (currentStepText == null) {
      throw new NullPointerException("Null currentStepText");
    }
    this.currentStepText = currentStepText;
    return this;
  }

  @Override
  public final MetricDefinitions setDestinationName(CharSequence destinationName) {
    if (destinationName == null) {
      throw new NullPointerException("Null destinationName");
    }
    this.destinationName = destinationName;
    return this;
  }

  @Override
  public final MetricDefinitions setDistanceText(CharSequence distanceText) {
    if (distanceText == null) {
      throw new NullPointerException("Null distanceText");
    }
    this.distanceText = distanceText;
    return this;
  }

  @Override
  public final MetricDefinitions setDistanceToNextStepText(CharSequence distanceToNextStepText) {
    if (distanceToNextStepText == null) {
      throw new NullPointerException("Null distanceToNextStepText");
    }
    this.distanceToNextStepText = distanceToNextStepText;
    return this;
  }

  @Override
  public final MetricDefinitions setDurationAndDistanceText(CharSequence durationAndDistanceText) {
    if (durationAndDistanceText == null) {
      throw new NullPointerException("Null durationAndDistanceText");
    }
    this.durationAndDistanceText = durationAndDistanceText;
    return this;
  }

  /**
   * Its value goes to the summary constructor in position seven, between durationAndDistanceText
   * and etaShortText, matching the field order.
   */
  @Override
  public final MetricDefinitions setDurationAndDistanceTextWithDestination(
      CharSequence durationAndDistanceTextWithDestination) {
    if (durationAndDistanceTextWithDestination == null) {
      throw new NullPointerException("Null durationAndDistanceTextWithDestination");
    }
    this.durationAndDistanceTextWithDestination = durationAndDistanceTextWithDestination;
    return this;
  }

  @Override
  public final MetricDefinitions setDurationText(CharSequence durationText) {
    if (durationText == null) {
      throw new NullPointerException("Null durationText");
    }
    this.durationText = durationText;
    return this;
  }

  @Override
  public final MetricDefinitions setEtaFullText(CharSequence etaFullText) {
    if (etaFullText == null) {
      throw new NullPointerException("Null etaFullText");
    }
    this.etaFullText = etaFullText;
    return this;
  }

  @Override
  public final MetricDefinitions setEtaMediumText(CharSequence etaMediumText) {
    if (etaMediumText == null) {
      throw new NullPointerException("Null etaMediumText");
    }
    this.etaMediumText = etaMediumText;
    return this;
  }

  @Override
  public final MetricDefinitions setEtaShortText(CharSequence etaShortText) {
    if (etaShortText == null) {
      throw new NullPointerException("Null etaShortText");
    }
    this.etaShortText = etaShortText;
    return this;
  }

  @Override
  public final MetricDefinitions setNormalContentText(CharSequence normalContentText) {
    if (normalContentText == null) {
      throw new NullPointerException("Null normalContentText");
    }
    this.normalContentText = normalContentText;
    return this;
  }

  @Override
  public final MetricDefinitions setRoadNameText(CharSequence roadNameText) {
    if (roadNameText == null) {
      throw new NullPointerException("Null roadNameText");
    }
    this.roadNameText = roadNameText;
    return this;
  }

  /**
   * Fast path: when every field is set, the values go to the CachedNavigationSummary constructor
   * in declaration order. That order must match the constructor's parameter order, because all
   * fourteen parameters are CharSequence and swapping two would still compile.
   */
  @Override
  public final NavigationSummary build() {
    if (this.destinationName != null
        && this.normalContentText != null
        && this.bigContentText != null
        && this.distanceText != null
        && this.durationText != null
        && this.durationAndDistanceText != null
        && this.durationAndDistanceTextWithDestination != null
        && this.etaShortText != null
        && this.etaMediumText != null
        && this.etaFullText != null
        && this.currentStepText != null
        && this.distanceToNextStepText != null
        && this.abbreviatedText != null
        && this.roadNameText != null) {
      return new CachedNavigationSummary(
          this.destinationName,
          this.normalContentText,
          this.bigContentText,
          this.distanceText,
          this.durationText,
          this.durationAndDistanceText,
          this.durationAndDistanceTextWithDestination,
          this.etaShortText,
          this.etaMediumText,
          this.etaFullText,
          this.currentStepText,
          this.distanceToNextStepText,
          this.abbreviatedText,
          this.roadNameText);
    }
    // Otherwise, the message lists each missing name, in declaration order, with a leading space.
    // For example, if only etaShortText and roadNameText are unset, the message is "Missing
    // required properties: etaShortText roadNameText".
    StringBuilder sb = new StringBuilder();
    if (this.destinationName == null) {
      sb.append(" destinationName");
    }
    if (this.normalContentText == null) {
      sb.append(" normalContentText");
    }
    if (this.bigContentText == null) {
      sb.append(" bigContentText");
    }
    if (this.distanceText == null) {
      sb.append(" distanceText");
    }
    if (this.durationText == null) {
      sb.append(" durationText");
    }
    if (this.durationAndDistanceText == null) {
      sb.append(" durationAndDistanceText");
    }
    if (this.durationAndDistanceTextWithDestination == null) {
      sb.append(" durationAndDistanceTextWithDestination");
    }
    if (this.etaShortText == null) {
      sb.append(" etaShortText");
    }
    if (this.etaMediumText == null) {
      sb.append(" etaMediumText");
    }
    if (this.etaFullText == null) {
      sb.append(" etaFullText");
    }
    if (this.currentStepText == null) {
      sb.append(" currentStepText");
    }
    if (this.distanceToNextStepText == null) {
      sb.append(" distanceToNextStepText");
    }
    if (this.abbreviatedText == null) {
      sb.append(" abbreviatedText");
    }
    if (this.roadNameText == null) {
      sb.append(" roadNameText");
    }
    // Throws instead of returning a partial summary. The builder keeps its state, so the caller
    // can set the missing texts and call build again.
    throw new IllegalStateException("Missing required properties:" + sb);
  }
}
