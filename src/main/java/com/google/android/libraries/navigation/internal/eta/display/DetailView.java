/*
 * Displays a traffic-incident alert as a detail card with a 30-second timeout, showing a title, an
 * icon that may be fetched from a URL, and item labels built from the incident's sign text and
 * signals. refreshHeader drives binding: bindModel sets title, icon and labels through bindTitle,
 * picks the log event and pushes a new card state. While the card is resumed, a SelectionListener
 * registered with the listener registry watches route progress and, when the selected index
 * changes, rebuilds the labels for that index and refreshes the view. selectedIndex is the state
 * shared between that listener and bindTitle.
 */
package com.google.android.libraries.navigation.internal.eta.display;

import android.content.Context;
import android.text.Spannable;

import com.google.android.libraries.navigation.internal.assets.Drawables;
import com.google.android.libraries.navigation.internal.assets.Strings;
import com.google.android.libraries.navigation.internal.attribution.AttributionUtil;
import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.base.StringUtil;
import com.google.android.libraries.navigation.internal.binding.LayerProvider;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.events.EventBus;
import com.google.android.libraries.navigation.internal.resources2.DrawableResource;
import com.google.android.libraries.navigation.internal.guidance2.DistanceDisplay;
import com.google.android.libraries.navigation.internal.iconurl.IconUrlLoader;
import com.google.android.libraries.navigation.internal.incident.RouteProgress;
import com.google.android.libraries.navigation.internal.alerts.TrafficIncidentAlert;
import com.google.android.libraries.navigation.internal.location.ExtendedLocation2;
import com.google.android.libraries.navigation.internal.visualelements.VisualElementIds3;
import com.google.android.libraries.navigation.internal.metrics.Metrics;
import com.google.android.libraries.navigation.internal.power.ClearcutEvent;
import com.google.android.libraries.navigation.internal.uo.ListenerRegistry;
import com.google.android.libraries.navigation.internal.uo.RouteProgressListener;
import com.google.android.libraries.navigation.internal.wt.RouteAlert;
import com.google.android.libraries.navigation.internal.services.AnalyticsLogger;
import com.google.android.libraries.navigation.internal.services.LayoutInfo;
import com.google.android.libraries.navigation.internal.session.SessionStore;
import com.google.android.libraries.navigation.internal.speech.SpeechPlayer;
import com.google.android.libraries.navigation.internal.maptypes.DurationFormatter;
import com.google.android.libraries.navigation.internal.maptypes.ResourceStrings;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class DetailView extends BaseDetailCard<TrafficIncidentAlert> {
    /**
     * Handed to the base card as its timeout: 30 seconds, i.e. 30000 ms.
     */
    private static final long DEFAULT_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(30);
    private final IconUrlLoader mapDelegate;
    private final DurationFormatter formatter;
    /**
     * Starts at 0 and is changed only by SelectionListener; bindTitle reads it so a rebind keeps
     * the labels truncated for the last seen selection.
     */
    private int selectedIndex;
    private final SelectionListener selectionListener;
    private final SessionStore themeProvider;
    private final LayerProvider slotRegistry;
    private final ListenerRegistry eventHub;

    private final class SelectionListener implements RouteProgressListener {
      SelectionListener() {
      }

      @Override
      public final void onSelectionChanged(
          RouteProgress progress, ExtendedLocation2 coord) {
        // Comparing the converted index with the stored one avoids rebuilding labels and
        // refreshing when progress reports the same selection again.
        final int currentSelectedIndex = AttributionUtil.toIndex(progress.getIndex());
        if (selectedIndex != currentSelectedIndex) {
          // Selected index has changed, update our contents and refresh.
          selectedIndex = currentSelectedIndex;
          setItems(buildItemLabels(currentSelectedIndex));
          // The outer instance must be named explicitly because plain this here is the listener,
          // not the view.
          LayerProvider.refresh(DetailView.this);
        }
      }
    }

    /**
     * Upgrades the URL with ensureHttps, resolves it through mapDelegate and returns what
     * resolveAttribution gives right away. When the loader invokes the callback, the icon is
     * replaced through attributionOrEmpty and the view is refreshed.
     */
    private final DrawableResource fetchRemoteResource(String attrUrl) {
      return AttributionUtil.resolveAttribution(
          AttributionUtil.ensureHttps(attrUrl), mapDelegate, icon -> {
            // Update our icon.
            setIcon(AttributionUtil.attributionOrEmpty(icon));
            // Inside a lambda this still refers to the enclosing DetailView, so the view itself is
            // refreshed.
            LayerProvider.refresh(this);
          });
    }

    /**
     * Joins an inline image of the suffix icon at scale 1.0, a non-breaking space that keeps icon
     * and label from wrapping apart, and the suffix label, through a single "%s" format.
     */
    private final CharSequence buildSuffixText() {
      ResourceStrings strings = new ResourceStrings(context);
      Spannable labelIcon = strings.image(
          context.getDrawable(Drawables.suffixIcon),
          1.0f);
      ResourceStrings.Part label = strings.part(Strings.suffixLabel);
      return strings
          .append((Object) labelIcon)
          .append("\u00A0")
          .append(label)
          .format("%s");
    }

    protected DetailView(
        EventBus eventBus,
        SpeechPlayer viewport,
        Context context,
        Authenticator route,
        LayoutInfo stop,
        AnalyticsLogger analyticsLogger,
        SessionStore themeProvider,
        Executor executor,
        BaseAlert.Callback2 callback,
        IconUrlLoader mapDelegate,
        DurationFormatter formatter,
        boolean enabled,
        LayerProvider slotRegistry,
        ConfigSource clock,
        TrafficIncidentAlert alert,
        Metrics tracker,
        ListenerRegistry eventHub) {
      // Besides the shared services, the base card receives context.getResources(), the 30-second
      // timeout and a fixed false flag.
      super(
          alert,
          context,
          eventBus,
          clock,
          viewport,
          context.getResources(),
          route,
          stop,
          analyticsLogger,
          themeProvider,
          executor,
          callback,
          enabled,
          DEFAULT_TIMEOUT_MS,
          false,
          tracker);

      // Created once and kept, so onPause removes the same instance that onResume added.
      this.selectionListener = new SelectionListener();
      this.mapDelegate = mapDelegate;
      this.formatter = formatter;
      this.selectedIndex = 0;
      this.slotRegistry = slotRegistry;
      this.themeProvider = themeProvider;
      this.eventHub = eventHub;
    }

    /**
     * Registers after the base resume, and onPause removes it before the base pause, so the
     * listener is attached only between those two calls.
     */
    @Override
    public synchronized void onResume() {
      super.onResume();
      eventHub.addListener(
          selectionListener,
          themeProvider);
    }

    @Override
    public synchronized void onPause() {
      eventHub.removeListener(selectionListener);
      super.onPause();
    }

    @Override
    protected final void refreshHeader() {
      bindModel(alert);
    }

    /**
     * The title is bound first. The logging event comes from the incident only when both fields
     * are non-empty: message "m" and subtitle "s" give an event carrying both, while a missing or
     * empty value in either falls back to the fixed element.
     */
    private final void bindModel(TrafficIncidentAlert alert) {
      // Update the title, icon and item labels.
      bindTitle(alert);

      // Take a local copy of our alert.
      RouteAlert data = alert.incident;
      if (!StringUtil.isNullOrEmpty(data.getLogMessage())
          && !StringUtil.isNullOrEmpty(data.getLogSubtitle())) {
        ClearcutEvent.Builder eventBuilder = ClearcutEvent.builder();
        eventBuilder.message = data.getLogMessage();
        logEvent = eventBuilder
            .setSubtitle(data.getLogSubtitle())
            .build();
      } else {
        // Fall back to a fixed visual element when either logging field is missing.
        logEvent = ClearcutEvent.of(VisualElementIds3.visualElement47);
      }

      // Update our diagnostics for this view.
      CardState.Builder builder = newStateBuilder(true);
      // The card state carries its own fixed log event, separate from the logEvent field set
      // above; showState publishes the built state.
      builder.logEvent = ClearcutEvent.of(VisualElementIds3.visualElement48);
      showState(builder.build());
    }

    /** Refreshes the title depending on the current state. */
    private final void bindTitle(TrafficIncidentAlert alert) {
      // When already shown, only the title changes; the icon and item labels keep whatever was set
      // before.
      if (alert.shown) {
        // Already shown: use the fixed title text.
        title = context.getText(Strings.shownTitle);
      } else {
        RouteAlert data = alert.incident;
        String attrUrl = data.getIconUrl();
        // A null URL leaves the current icon untouched.
        if (attrUrl != null) {
          // Load the icon from the URL; the callback replaces it once available.
          setIcon(fetchRemoteResource(attrUrl));
        }
        // Title from the incident, item labels for the current selection.
        title = data.getTitle();
        // Uses the stored selectedIndex, so the labels match the latest selection rather than
        // index 0.
        setItems(buildItemLabels(selectedIndex));
      }
    }

    /**
     * Generates the item labels displayed in this view based on our current incident data and
     * the given selected index.
     *
     * @param index the selected index used to truncate the signals
     */
    private final CharSequence[] buildItemLabels(int index) {
      // The result has zero, one or two entries: the combined sign and signal text if any exists,
      // then the suffix if the label calls for it.
      List<CharSequence> items = new ArrayList<>();
      String label1 = alert.incident.getSignText();

      DistanceDisplay signals = alert.incident.getSignals();
      if (signals != null) {
        // A null result means the signals add nothing, and label1 stays the plain sign text,
        // possibly null.
        DistanceDisplay truncated = AttributionUtil.truncateBy(signals, index);
        if (truncated != null) {
          // Build an attribution string from signals only.
          String append = AttributionUtil.formatAttribution(context, formatter, truncated);
          // Joined with a bullet padded by two spaces on each side: sign text "A" and formatted
          // signals "B" give "A  •  B"; with no sign text the result is just "B".
          label1 = (label1 != null) ? label1 + "  \u2022  " + append : append;
        }
      }

      if (label1 != null) {
        items.add(label1);
      }

      // Checked independently of label1, so the suffix can be the only entry.
      if (AttributionUtil.showsAttributionSuffix(alert.incident.getLabel())) {
        items.add(buildSuffixText());
      }

      // A zero-length array lets toArray allocate one of exactly the list's size.
      return items.toArray(new CharSequence[0]);
    }
}
