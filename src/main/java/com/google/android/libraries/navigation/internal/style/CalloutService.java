/*
 * Interface for creating, updating and removing callouts keyed by int, plus listeners that are
 * told the key whenever a callout changes. addCallout takes a CalloutRequestListener, which
 * receives a CalloutRequest. That request bundles the key, anchor, text, layout, style, logger and
 * supported anchors. The four deprecated methods create, get, test and update a callout directly
 * by key.
 */
package com.google.android.libraries.navigation.internal.style;

import com.google.android.libraries.navigation.internal.abd.ed;
import com.google.android.libraries.navigation.internal.acb.g;

public interface CalloutService {
  public interface CalloutListener  {
    public abstract void onCalloutChanged(int calloutKey);
  }

  public interface CalloutRequestListener {
    public abstract void onCalloutRequest(CalloutRequest calloutRequest);
  }

  /**
   * Every field is public and final, and only the constructor sets them, storing its arguments as
   * given.
   */
  public static final class CalloutRequest  {

    public final CalloutAnchor anchor;

    public final int calloutKey;

    public final g logger;

    public final CalloutView layout;
    public final CalloutInfo style;
    public final String text;
    public final ed<Integer, Integer> supportedAnchors;

    public CalloutRequest(int calloutKey, CalloutAnchor anchor, String text, CalloutView layout,
            CalloutInfo style, g logger,
            ed<Integer, Integer> supportedAnchors) {
      this.calloutKey = calloutKey;
      this.anchor = anchor;
      this.text = text;
      this.layout = layout;
      this.style = style;
      this.logger = logger;
      this.supportedAnchors = supportedAnchors;
    }
  }

  @Deprecated
  public abstract CalloutView createCallout(int calloutKey, CalloutAnchor anchor, String text);

  @Deprecated
  public abstract CalloutInfo getCallout(int calloutKey);

  @Deprecated
  public abstract boolean hasCallout(int calloutKey);

  @Deprecated
  public abstract boolean updateCallout(int calloutKey, CalloutAnchor anchor, String text);

  public abstract void addListener(CalloutListener listener);

  public abstract boolean addCallout(int calloutKey, CalloutAnchor anchor, String text,
          CalloutRequestListener listener);

  /**
   * Removal takes the text, not the int key that addCallout uses.
   */
  public abstract void removeCallout(String text);

  public abstract void removeAll();

  public abstract void removeListener(CalloutListener listener);

  public abstract void refresh();

  public abstract void release();

  public abstract void clear();
}
