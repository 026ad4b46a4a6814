/*
 * Builds a traffic report alert. The constructor derives the logging event, title, subtitle and
 * text lines from the report's settings and the current ETA, and may start an icon request.
 * createMessage picks which TrafficPrompts prompt to speak based on isAudioOnly and the current
 * mute level. addDirectionsButton logs a directions-button analytics element. Title, subtitle,
 * event, resources and the analytics logger are inherited from the base alert, and these methods
 * read or write them.
 */
package com.google.android.libraries.navigation.internal.eta.display;

import static com.google.android.libraries.navigation.internal.common.Checks.checkNotNull;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.libraries.navigation.internal.guidance2.AlertSettings;
import com.google.android.libraries.navigation.internal.guidance2.IconSource;
import com.google.android.libraries.navigation.internal.camera3.RouteOptions;
import com.google.android.libraries.navigation.internal.power.ClearcutEvent;
import com.google.android.libraries.navigation.internal.visualelements.VisualElement;
import com.google.android.libraries.navigation.internal.render.Message;
import com.google.android.libraries.navigation.internal.eta.display.logging.AlertLoggingBuilder;
import com.google.android.libraries.navigation.internal.timing.eta.EtaProvider;
import com.google.android.libraries.navigation.internal.events.EventBus;
import com.google.android.libraries.navigation.internal.speech.SpeechPlayer;
import com.google.android.libraries.navigation.internal.speech.DuckingController;
import com.google.android.libraries.navigation.internal.speech.MuteLevel;
import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.analytics.LayoutInfo;
import com.google.android.libraries.navigation.internal.analytics.AnalyticsLogger;
import com.google.android.libraries.navigation.internal.analytics.AnalyticsEvent;
import com.google.android.libraries.navigation.internal.dd.TileCache;
import com.google.android.libraries.navigation.internal.store.SessionStore;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.metrics.Metrics;
import com.google.android.libraries.navigation.internal.voice.Prompt;
import com.google.android.libraries.navigation.internal.alerts.TrafficReportAlert;
import com.google.android.libraries.navigation.internal.format.TimeFormat;
import com.google.android.libraries.navigation.internal.res.Dimens;

import java.util.concurrent.Executor;

/**
 * Alert that announces a traffic report prompt and logs its events.
 */
public class TrafficReportPromptAnnouncement extends BaseAlert<TrafficReportAlert> {
  /**
   * The report settings taken from the alert. Every method here reads them, so the constructor
   * assigns them before any logging or text building.
   */
  private final AlertSettings prompt;
  private final EtaProvider etaProvider;
  private final DuckingController muteController;

  @Override
  protected Prompt createMessage() {
    // Only an audio-only report at MINIMAL mute level gets the priority-sound-only prompt; every
    // other case also includes the report's sounds. The ETA is read fresh on each call.
    if (isAudioOnly() && muteController.getMuteLevel() == MuteLevel.MINIMAL) {
      return TrafficPrompts.buildPrompt(
          prompt, etaProvider.getEtaSeconds(), alert.getPromptBuilder());
    } else {
      return TrafficPrompts.buildPromptWithoutText(
          prompt, etaProvider.getEtaSeconds(), alert.getPromptBuilder());
    }
  }

  @Override
  protected final void addDirectionsButton() {
    // Starts an analytics event and adds one element describing the directions button, tagged with
    // the report's description and label.
    AnalyticsEvent analyticsEvent = analyticsLogger.start();
    ClearcutEvent.Builder eventBuilder = ClearcutEvent.newBuilder();
    eventBuilder.description = prompt.description;
    ClearcutEvent.Builder labeledBuilder = eventBuilder.setLabel(prompt.label);
    labeledBuilder.kind = RouteOptions.VisualElementKind.DIRECTIONS;
    labeledBuilder.visualElement = VisualElement.DIRECTIONS_BUTTON_ARRIVING;
    analyticsEvent.add(labeledBuilder.build());
  }

  public TrafficReportPromptAnnouncement(
      TrafficReportAlert trafficReportAlert,
      EtaProvider etaProvider,
      long creationTimeMs,
      EventBus settings,
      ConfigSource config,
      SpeechPlayer enqueue,
      Context context,
      Authenticator clock,
      LayoutInfo locationProvider,
      AnalyticsLogger navigationState,
      TileCache tileCache,
      SessionStore sessionStore,
      Executor executor,
      BaseAlert.Callback2 listener,
      DuckingController muteController,
      boolean showAnnotationCard,
      Metrics resources) {
    // The base alert receives the context's Resources as its resources argument; the metrics
    // object is passed separately as the last argument.
    super(
        trafficReportAlert,
        context,
        settings,
        config,
        enqueue,
        context.getResources(),
        clock,
        locationProvider,
        navigationState,
        sessionStore,
        executor,
        listener,
        showAnnotationCard,
        creationTimeMs,
        resources);
    this.etaProvider = checkNotNull(etaProvider, "etaProvider");
    // trafficReportAlert.report must be non-null, or construction fails with this message.
    this.prompt = checkNotNull(trafficReportAlert.report, "trafficReportPrompt");
    this.muteController = checkNotNull(muteController, "muteController");

    // Builds the impression event for the alert, tagged with the report's description and label,
    // and hands it to setEvent.
    AlertLoggingBuilder builder = createBuilder(true);
    ClearcutEvent.Builder eventBuilder = ClearcutEvent.newBuilder();
    eventBuilder.description = prompt.description;
    ClearcutEvent.Builder labeledBuilder = eventBuilder.setLabel(prompt.label);
    labeledBuilder.visualElement = VisualElement.LUDICROUS_SPEED_ETA;
    builder.event = labeledBuilder.build();
    setEvent(builder.build());

    Message.Builder message = Message.newBuilder();
    message.context = context;
    String etaText;
    // An ETA of -1 means none is known; message.text then stays unset, so neither message carries
    // arrival text. Otherwise the ETA seconds plus the clock offset in whole seconds are formatted
    // as a time. The offset uses integer division, so 1500 ms adds 1 s.
    int etaSeconds = etaProvider.getEtaSeconds();
    if (etaSeconds != -1) {
      long clockOffsetSeconds = clock.getClockOffset() / 1000L;
      etaText = TimeFormat.format(context, etaSeconds + clockOffsetSeconds);
      message.text = this.resources.getString(Dimens.ARRIVAL_TIME_FORMAT, etaText);
    }

    // Two messages are built from the same builder: withEta as it stands, and noEta after skipText
    // is set to true.
    Message withEta = message.build();
    message.skipText = true;
    Message noEta = message.build();
    // A missing extra falls back to the default instance, so the resource lookups below never
    // dereference null.
    IconSource extra =
        prompt.extra == null ? IconSource.DEFAULT_INSTANCE
            : prompt.extra;
    // The title always uses the message that may include the arrival time.
    title = withEta.format(extra.titleRes);

    CharSequence spokenText = withEta.format(extra.spokenRes);
    // The style is only set when the oneof case 23 is active.
    IconSource.Style style =
        extra.styleCase == 23 ? (IconSource.Style) extra.style : IconSource.Style.DEFAULT_INSTANCE;
    // When the style is not enabled, the spoken text becomes a line and its version without the
    // arrival time becomes a subtitle line.
    if (!style.enabled) {
      CharSequence noEtaBody = noEta.format(extra.spokenRes);
      addLines(new CharSequence[] {spokenText});
      addSubtitles(new CharSequence[] {noEtaBody});
      TextUtils.isEmpty(withEta.format(extra.subtitleRes).toString());
    }
    // Set regardless of style, so subtitle holds the version that may include the arrival time.
    subtitle = spokenText;

    // Passes this alert, so an icon fetched from the tile cache, if the report requests one, is
    // added to it.
    TrafficPrompts.announce(prompt, tileCache, this);
    // Builds the close-button event and stores it in the inherited event field; this is separate
    // from the impression passed to setEvent.
    ClearcutEvent.Builder closeBuilder = ClearcutEvent.newBuilder();
    closeBuilder.description = prompt.description;
    ClearcutEvent.Builder closeLabeledBuilder =
        closeBuilder.setLabel(prompt.label).setLabel(prompt.label);
    closeLabeledBuilder.kind = RouteOptions.VisualElementKind.DIRECTIONS;
    closeLabeledBuilder.visualElement = VisualElement.CLOSE_BUTTON_ARRIVING;
    event = closeLabeledBuilder.build();
  }

  @Override
  public boolean isAudioOnly() {
    // Unknown alert type numbers count as ALERT_UNKNOWN, so only an exact AUDIO_ONLY match returns
    // true.
    AlertSettings.AlertType type = AlertSettings.AlertType.forNumber(prompt.alertType);
    if (type == null) {
      type = AlertSettings.AlertType.ALERT_UNKNOWN;
    }
    return type == AlertSettings.AlertType.AUDIO_ONLY;
  }
}
