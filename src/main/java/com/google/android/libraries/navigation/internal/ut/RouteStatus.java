/*
 * Holds the numeric state codes of a route status and hands out its builder, which checks a state,
 * a trip and a status message. builder() starts from STATE_1 and an empty message and leaves the
 * trip unset.
 */
package com.google.android.libraries.navigation.internal.ut;

public abstract class RouteStatus {

  /** The various states of a RouteStatus. */
  public static final class StatusCode {
    /**
     * The six codes run from 1 to 6; none is 0, the value RouteStatusBuilderImpl.setState rejects.
     */
    public static final int STATE_1 = 1;
    public static final int STATE_2 = 2;
    public static final int STATE_3 = 3;
    public static final int STATE_4 = 4;

    public static final int STATE_5 = 5;
    public static final int STATE_6 = 6;

    /**
     * Computed once when StatusCode is loaded, listing the six codes in ascending order.
     */
    private static final int[] ALL_STATES = allStates();

    private static int[] allStates() {
      return new int[] {STATE_1, STATE_2, STATE_3, STATE_4, STATE_5, STATE_6};
    }
  }

  public static RouteStatusBuilder builder() {
    return new RouteStatusBuilderImpl()
        .setState(StatusCode.STATE_1)
        .setStatusMessage("");
  }

  public abstract static class RouteStatusBuilder {
    public abstract RouteStatusBuilder setState(int state);

    public abstract RouteStatusBuilder setTrip(Trip2 trip);

    public abstract RouteStatusBuilder setStatusMessage(String statusMessage);

    /**
     * Package-private, so only classes in this package can extend it.
     */
    RouteStatusBuilder() {}
  }

  RouteStatus() {}
}
