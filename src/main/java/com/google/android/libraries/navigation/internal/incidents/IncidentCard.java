/*
 * Backs an incident card: it fills display text, icons and contact values from a route alert, and
 * turns user taps into report requests, dialogs and refreshes. The constructor either applies the
 * alert's data at once, when the alert already has a summary and an icon URL, or requests the
 * incident with loadCallback as listener and stays in the LOADING state. Report taps set a choice
 * flag, notify the binding layer through LayerProvider.notifyChanged, and send one NavUpdate
 * through the ServiceRpc. ReportListener then marks the card flagged or rolls those flags back.
 * Package-level static accessors let helper callbacks such as CardUpdateCallback read and change
 * the card's private state, and many paths do nothing while visibilityCheck reports the card
 * hidden.
 */
package com.google.android.libraries.navigation.internal.incidents;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.google.android.libraries.navigation.internal.guidance2.Attribution;
import com.google.android.libraries.navigation.internal.guidance2.DistanceDisplay;
import com.google.android.libraries.navigation.internal.alertprotos.IncidentKind;
import com.google.android.libraries.navigation.internal.alerts.IncidentTypes;
import com.google.android.libraries.navigation.internal.wt.RouteAlert;
import com.google.android.libraries.navigation.internal.analytics.AnalyticsLogger;
import com.google.android.libraries.navigation.internal.analytics.EventLogger;
import com.google.android.libraries.navigation.internal.attribution.AttributionUtil;
import com.google.android.libraries.navigation.internal.avoidance.AvoidanceSettings;
import com.google.android.libraries.navigation.internal.base.ArrayUtils;
import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.binding.LayerProvider;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.bitmapstyle.BitmapRenderer;
import com.google.android.libraries.navigation.internal.buildinfo.BuildInfo;
import com.google.android.libraries.navigation.internal.cards.NavRecord;
import com.google.android.libraries.navigation.internal.power.ClearcutEvent;
import com.google.android.libraries.navigation.internal.clientprotos.ClientInfo;
import com.google.android.libraries.navigation.internal.clientprotos.ClientProperty;
import com.google.android.libraries.navigation.internal.clientprotos.LogEventWrapper;
import com.google.android.libraries.navigation.internal.collect.CollectionBuilder;
import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.colors.MapColors;
import com.google.android.libraries.navigation.internal.record.RecordMessage;
import com.google.android.libraries.navigation.internal.callbacks2.Listener;
import com.google.android.libraries.navigation.internal.resources2.AndroidResource;
import com.google.android.libraries.navigation.internal.resources2.DrawableResource;
import com.google.android.libraries.navigation.internal.eventlogging.LoggedEvent;
import com.google.android.libraries.navigation.internal.maptypes.DurationFormatter;
import com.google.android.libraries.navigation.internal.icons.IconFetcher;
import com.google.android.libraries.navigation.internal.incidentdata.IncidentRefresher;
import com.google.android.libraries.navigation.internal.fb.DetailsParcelable;
import com.google.android.libraries.navigation.internal.fb.DetailsProvider;
import com.google.android.libraries.navigation.internal.incidentprotos.CardType;
import com.google.android.libraries.navigation.internal.incidentprotos.IncidentAction;
import com.google.android.libraries.navigation.internal.incidentprotos.IncidentType;
import com.google.android.libraries.navigation.internal.incidentprotos.IntentSpec;
import com.google.android.libraries.navigation.internal.incidentprotos.ProviderInfo;
import com.google.android.libraries.navigation.internal.incidentres.IncidentDrawables;
import com.google.android.libraries.navigation.internal.incidentres.IncidentStrings;
import com.google.android.libraries.navigation.internal.incidentrpc.IncidentRpcProtos.IncidentList;
import com.google.android.libraries.navigation.internal.incidentrpc.IncidentRpcProtos.IncidentSelection;
import com.google.android.libraries.navigation.internal.inject.Provider2;
import com.google.android.libraries.navigation.internal.intents.IntentConverter;
import com.google.android.libraries.navigation.internal.protos.NavUpdate;
import com.google.android.libraries.navigation.internal.protos.TimeEstimate;
import com.google.android.libraries.navigation.internal.res.Strings;
import com.google.android.libraries.navigation.internal.rpc.RpcFailure;
import com.google.android.libraries.navigation.internal.rpc3.RpcListener;
import com.google.android.libraries.navigation.internal.rpc3.RpcRequest;
import com.google.android.libraries.navigation.internal.trafficrpc.ServiceRpc;
import com.google.android.libraries.navigation.internal.trafficrpc.TrafficRpc;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.status.ErrorStatus;
import com.google.android.libraries.navigation.internal.threading.ThreadType;
import com.google.android.libraries.navigation.internal.visualelements.VisualElementIds6;

import java.util.concurrent.Executor;

/** Implementation for displaying incident card. */
public class IncidentCard implements NavRecord {
  /**
   * Runs the icon updates posted by CardUpdateCallback, which reads it through getExecutor.
   */
  private final Executor executor;
  /**
   * Gates user actions, refreshes and asynchronous results; most of them return early while the
   * card is not visible.
   */
  private final VisibilityCheck visibilityCheck;
  private final Context context;
  private final DurationFormatter formatter;
  /**
   * Supplies the refresher that onShowDetails triggers.
   */
  private final Provider2<IncidentRefresher> dataProvider;
  private final Provider2<Optional2<AvoidanceSettings>> reporterSupplier;
  private final Provider2<Optional2<Listener>> featureSupplier;
  /**
   * Optional source of details text; when it is absent, getIncidentInfo yields null and
   * getDetailsText returns null.
   */
  private final Provider2<Optional2<DetailsProvider>> telemetrySupplier;
  private final ConfigSource settings;
  private final AnalyticsLogger cardManager;
  private final PackageManager packageManager;
  private final IconFetcher formatter2;
  /**
   * Used only to send report actions; the fetch in the constructor goes through the TrafficRpc
   * parameter instead.
   */
  private final ServiceRpc rpc;
  private final LayerProvider eventBus;
  /**
   * Called after the constructor applies the alert data synchronously; it is public and mutable,
   * and a null value is skipped.
   */
  public CompletionListener finishListener;
  private final IncidentCard.DismissCallback dismissCallback;
  /**
   * enabled and hideWazeAction come straight from the constructor, while wazeEnabled is read from
   * the directions-page config and gates canOpenLink.
   */
  private final boolean enabled;
  private final boolean wazeEnabled;
  private final boolean hideWazeAction;

  /**
   * Starts as the loading title and is replaced by applyCardData or setTitleText.
   */
  private CharSequence titleText;
  private CharSequence headline;
  private CharSequence description;
  private CharSequence subtitle;
  private CharSequence detail;
  private CharSequence reportText;
  private CharSequence incidentId;

  private CharSequence reportLabel;
  /**
   * The alert time in milliseconds, sent with each report; the constructor's fetch uses the same
   * alert value when the data is not yet available.
   */
  private long timestamp;

  private IncidentType incidentType;
  private Attribution incidentDetails;
  private DrawableResource actionInfo;
  /**
   * LOADING until data is applied; also changed from outside through setLoadState.
   */
  private NavRecord.LoadState loadState;

  /**
   * Default instances keep the contact getters from dereferencing null before any alert data is
   * applied.
   */
  private RecordMessage primaryContact;
  private RecordMessage secondaryContact;
  private RecordMessage tertiaryContact;
  private String linkUrl;
  /**
   * Set as soon as a report is sent; further reports are blocked until a failed response clears
   * it.
   */
  private boolean reportSent;
  /**
   * The three choice flags only tint their icons; ReportListener clears all of them when a report
   * fails.
   */
  private boolean confirmed;
  private boolean takedownRequested;
  private boolean unsureRequested;

  /**
   * Set when a report succeeds; exposed through isFlagged.
   */
  private boolean flagged;
  private ClearcutEvent locationInfo;

  /**
   * Field initializers run before the constructor body, so these listeners already exist when the
   * constructor starts a fetch or an icon load.
   */
  private final RpcListener<IncidentSelection, IncidentList> loadCallback =
      new IncidentLoadCallback(this);
  private final BitmapRenderer.RenderListener updateListener = new CardUpdateCallback(this);
  private final ReportListener rpcListener = new ReportListener();
  /**
   * Client details shared by every report request, built once when the class loads.
   */
  private static final ClientInfo defaultRequest;

  static {
    ClientInfo.Builder builder = ClientInfo.newBuilder();
    builder.setProperty(ClientProperty.PROPERTY_GMM);
    builder.setClientVersion(BuildInfo.NAVIGATION.number);
    defaultRequest = builder.build();
  }

  /**
   * Notified after the card's data has been applied.
   */
  public static interface CompletionListener {
    public void onFinished();
  }

  public static interface ActionHandler {
    public void onAction();
  }

  public static interface DismissCallback {
    public void onDismiss();
  }

  /**
   * Tells whether the card is currently shown; queried on each action and callback, never cached.
   */
  public static interface VisibilityCheck {
    public boolean isVisible();
  }

  IncidentCard(
      DurationFormatter formatter,
      Provider2<IncidentRefresher> dataProvider,
      Provider2<Optional2<AvoidanceSettings>> reporterSupplier,
      Provider2<Optional2<Listener>> dropdownFeatureProvider,
      Provider2<Optional2<DetailsProvider>> detailsProvider,
      AnalyticsLogger cardManager,
      IconFetcher formatter2,
      TrafficRpc rpc,
      ServiceRpc rpc2,
      LayerProvider eventBus,
      Executor executor,
      ConfigSource settings,
      VisibilityCheck visibilityCheck,
      Context context,
      RouteAlert alert,
      boolean hideWazeAction,
      boolean enabled,
      DismissCallback dismissCallback,
      CompletionListener finishListener) {
    this.executor = executor;
    this.visibilityCheck = visibilityCheck;
    this.context = context;
    this.formatter = formatter;
    this.dataProvider = dataProvider;
    this.reporterSupplier = reporterSupplier;
    this.featureSupplier = dropdownFeatureProvider;
    this.telemetrySupplier = detailsProvider;
    this.settings = settings;
    this.cardManager = cardManager;
    // Resolved once here so that wazeInstalled can query installed packages later.
    this.packageManager = context.getPackageManager();
    this.formatter2 = formatter2;
    this.hideWazeAction = hideWazeAction;
    this.eventBus = eventBus;
    this.enabled = enabled;
    this.dismissCallback = dismissCallback;
    this.finishListener = finishListener;
    this.rpc = rpc2;
    // Shown until the alert data is applied.
    this.titleText = context.getString(Strings.INCIDENT_LOADING_TITLE);
    this.primaryContact = RecordMessage.DEFAULT_INSTANCE;
    this.secondaryContact = RecordMessage.DEFAULT_INSTANCE;
    this.tertiaryContact = RecordMessage.DEFAULT_INSTANCE;
    this.loadState = NavRecord.LoadState.LOADING;
    this.incidentType = IncidentType.UNKNOWN_INCIDENT_TYPE;
    this.wazeEnabled = settings.getDirectionsPage().incidentLinksEnabled;

    // Alerts that already carry a summary and an icon URL are applied at once. Everything
    // applyCardData reads, such as context, formatter, cardManager and formatter2, is assigned
    // above, so those assignments must stay before this call.
    if (alert.getSummary() != null && alert.getIconUrl() != null) {
      applyCardData(alert);
      // Read into a local so that the null check and the call use the same value.
      CompletionListener completionListener = this.finishListener;
      if (completionListener != null) {
        completionListener.onFinished();
      }
      loadState = NavRecord.LoadState.LOADED;
    } else {
      // Otherwise the incident is requested by the alert time with details included, and the
      // answer arrives on the UI thread through loadCallback; the card stays LOADING meanwhile.
      IncidentSelection.Builder selectionBuilder =
          IncidentSelection.newBuilder().addValue(alert.getTimeMs());
      selectionBuilder.setIncludeDetails(true);
      // Here rpc names the TrafficRpc parameter, which shadows the rpc field.
      rpc.fetch(selectionBuilder.build(), this.loadCallback, ThreadType.UI_THREAD);
    }
  }

  @Override
  public ClearcutEvent getLoggingEvent() { return ClearcutEvent.forElement(VisualElementIds6.INCIDENT_CARD); }

  @Override
  public ClearcutEvent getLocationInfo() { return locationInfo; }

  @Override
  public NavRecord.LoadState getLoadState() { return loadState; }

  /** Returns the title text for the card. May be a spannable. */
  @Override
  public CharSequence getTitleText() { return titleText; }

  /** Returns the headline text for the card. May be a spannable. */
  @Override
  public CharSequence getHeadline() { return headline; }

  /** Returns the details prefix followed by the incident details text, or null without details. */
  @Override
  public CharSequence getDetailsText() {
    // With a prefix P and details text T, the result is P, a space, then T.
    DetailsParcelable info = getIncidentInfo();
    if (info == null) {
      return null;
    }
    return context.getString(IncidentStrings.DETAILS_PREFIX) + " " + info.getText();
  }

  /** Returns the subtitle text for the card. May be a spannable. */
  @Override
  public CharSequence getSubtitle() { return subtitle; }

  /** Returns the body text for the card. May be a spannable. */
  @Override
  public CharSequence getDescription() { return description; }

  /** Returns the detail text for the card. May be a spannable. */
  @Override
  public CharSequence getDetail() { return detail; }

  /** Returns the text for the report button. May be a spannable. */
  @Override
  public CharSequence getReportButtonLabel() { return context.getString(IncidentStrings.REPORT_BUTTON_LABEL); }

  /** Returns the report text. May be a spannable. */
  @Override
  public CharSequence getReportText() { return reportText; }

  /** Returns the report label. May be a spannable. */
  @Override
  public CharSequence getReportLabel() { return reportLabel; }

  /** Returns the attribution name, or a default name if there is none. */
  @Override
  public String getIncidentName() {
    // An attribution with an empty name counts as no attribution and falls back to the default
    // provider name.
    if (incidentDetails != null && !incidentDetails.name.isEmpty()) {
      return incidentDetails.name;
    } else {
      return context.getString(IncidentStrings.DEFAULT_PROVIDER_NAME);
    }
  }

  @Override
  public String getPrimaryContact() {
    return primaryContact.value;
  }

  @Override
  public String getSecondaryContact() {
    return secondaryContact.value;
  }

  @Override
  public String getTertiaryContact() {
    return tertiaryContact.value;
  }

  @Override
  public Boolean hasPrimaryContact() {
    // TextUtils.isEmpty treats both null and the empty string as missing.
    return !TextUtils.isEmpty(getPrimaryContact());
  }

  @Override
  public Boolean hasSecondaryContact() {
    return !TextUtils.isEmpty(getSecondaryContact());
  }

  @Override
  public Boolean hasTertiaryContact() {
    return !TextUtils.isEmpty(getTertiaryContact());
  }

  @Override
  public Boolean canOpenLink() {
    // Example: with the config flag on but linkUrl null or empty, the result is false.
    return wazeEnabled && !TextUtils.isEmpty(linkUrl);
  }

  /** Whether both report text and report label are present. */
  @Override
  public Boolean isReportable() {
    return !TextUtils.isEmpty(reportText) && !TextUtils.isEmpty(reportLabel);
  }

  /** Whether a report can still be sent. */
  @Override
  public Boolean canSubmit() { return (isReportable() && !reportSent); }

  /** Is non-empty detail text present */
  @Override
  public Boolean hasDetail() {
    return !TextUtils.isEmpty(detail);
  }

  /** Has body text present */
  @Override
  public Boolean hasDescription() {
    return !TextUtils.isEmpty(description);
  }

  /** Whether a dismiss callback was given. */
  @Override
  public Boolean hasDismissCallback() {
    return dismissCallback != null;
  }

  @Override
  public Boolean hasFooter() {
    return false;
  }

  @Override
  public Boolean isEnabled() {
    return enabled;
  }

  @Override
  public Boolean isWazeAttribution() {
    // showWazeDialog requires this to be true before it builds its dialog.
    return AttributionUtil.isWazeAttribution(this.incidentDetails);
  }

  @Override
  public Boolean isFlagged() {
    return flagged;
  }

  @Override
  public DrawableResource getPrimaryIcon() {
    return AndroidResource.drawable(IncidentDrawables.PRIMARY_ICON);
  }

  @Override
  public DrawableResource getConfirmIcon() {
    // Tinted blue once confirmed is set and grey otherwise; a failed report resets the flag, so
    // the icon turns grey again.
    return AndroidResource.tint(
        IncidentDrawables.CONFIRM_ICON,
        confirmed
            ? AndroidResource.color(MapColors.googleBlue600)
            : AndroidResource.color(MapColors.googleGrey300));
  }

  @Override
  public DrawableResource getTakedownIcon() {
    // Same tinting rule, driven by takedownRequested.
    return AndroidResource.tint(
        IncidentDrawables.TAKEDOWN_ICON,
        takedownRequested
            ? AndroidResource.color(MapColors.googleBlue600)
            : AndroidResource.color(MapColors.googleGrey300));
  }

  @Override
  public DrawableResource getUnsureIcon() {
    // Same tinting rule, driven by unsureRequested.
    return AndroidResource.tint(
        IncidentDrawables.UNSURE_ICON,
        unsureRequested
            ? AndroidResource.color(MapColors.googleBlue600)
            : AndroidResource.color(MapColors.googleGrey300));
  }

  @Override
  public DrawableResource getActionIcon() {
    // Null until applyCardData starts the icon load; CardUpdateCallback replaces it after the
    // bitmap renders.
    return actionInfo;
  }

  @Override
  public View.AccessibilityDelegate getAccessibilityDelegate() {
    // A new delegate is created on each call.
    return new CardAccessibilityDelegate();
  }

  @Override
  public Boolean showWazeAction() {
    return !hideWazeAction;
  }

  /* User actions. */
  @Override
  public ViewModel2.NullViewModel onShowDetails() {
    // The refresh runs only while the card is visible.
    if (visibilityCheck.isVisible()) {
      dataProvider.get().refresh();
    }
    return ViewModel2.NullViewModel.instance;
  }

  @Override
  public ViewModel2.NullViewModel onDismissClick() {
    // Without a dismiss callback the click does nothing.
    if (this.dismissCallback != null) this.dismissCallback.onDismiss();
    return ViewModel2.NullViewModel.instance;
  }

  @Override
  public ViewModel2.NullViewModel onPrimaryAction() {
    DetailsParcelable info = getIncidentInfo();
    // Needs a visible card, details info (which in turn needs a non-empty incidentId) and a
    // present listener.
    if (visibilityCheck.isVisible() && info != null && featureSupplier.get().isPresent()) {
      Listener listener = featureSupplier.get().get();
      info.getDescription();
      listener.open();
    }
    return ViewModel2.NullViewModel.instance;
  }

  @Override
  public ViewModel2.NullViewModel onWazeClick() {
    if (visibilityCheck.isVisible()) {
      // showWazeDialog requires isWazeAttribution() to be true.
      showWazeDialog();
    }
    return ViewModel2.NullViewModel.instance;
  }

  @Override
  public ViewModel2.NullViewModel onReporterClick() {
    String reporterViewUrl = this.linkUrl;
    // Acts only when the reporter supplier is present and applyCardData set a link URL from the
    // alert's reporter info.
    if (reporterSupplier.get().isPresent() && !TextUtils.isEmpty(reporterViewUrl)) {
      reporterSupplier.get().get().getAvoidTolls();
    }
    return ViewModel2.NullViewModel.instance;
  }

  @Override
  public ViewModel2.NullViewModel onConfirmClick() {
    // The flag is set and the view notified before the send, so the icon changes even when
    // reportIncident returns without sending.
    this.confirmed = true;
    LayerProvider.notifyChanged(this);
    return reportIncident(CardType.REPORT_INCIDENT_CARD, IncidentAction.INCIDENT_CONFIRM);
  }

  @Override
  public ViewModel2.NullViewModel onUnsureClick() {
    this.unsureRequested = true;
    LayerProvider.notifyChanged(this);
    return reportIncident(CardType.REPORT_INCIDENT_CARD, IncidentAction.INCIDENT_UNSURE);
  }

  @Override
  public ViewModel2.NullViewModel onTakedownClick() {
    this.takedownRequested = true;
    LayerProvider.notifyChanged(this);
    return reportIncident(CardType.REPORT_INCIDENT_CARD, IncidentAction.INCIDENT_TAKEDOWN);
  }

  /**
   * Sends at most one report until a failure clears reportSent. Example: tapping confirm sends an
   * INCIDENT_CONFIRM request and sets reportSent; a later takedown tap still tints its icon, but
   * canSubmit is false, so nothing more is sent.
   */
  private final ViewModel2.NullViewModel reportIncident(CardType cardType, IncidentAction action) {
    if (!isReportable()) return ViewModel2.NullViewModel.instance;
    if (!canSubmit()) return ViewModel2.NullViewModel.instance;
    NavUpdate.Builder request = NavUpdate.newBuilder();
    // The request carries the shared client details, the chosen action and card type, and the
    // incident type and timestamp taken from the alert.
    request.setClientInfo(this.defaultRequest);
    request.setAction(action);
    request.setCardType(cardType);
    request.setIncidentType(this.incidentType);
    request.setTimestamp(this.timestamp);
    // The result arrives on the UI thread through rpcListener.
    this.rpc.send(request.build(), this.rpcListener, ThreadType.UI_THREAD);
    // Set right after the send is issued rather than on response, so another action before the
    // response arrives is refused by canSubmit.
    this.reportSent = true;
    LayerProvider.notifyChanged(this);
    return ViewModel2.NullViewModel.instance;
  }

  private final DetailsParcelable getIncidentInfo() {
    // Null when no details provider is present or the card has no incident id.
    if (!telemetrySupplier.get().isPresent()) {
      return null;
    }
    if (!TextUtils.isEmpty(this.incidentId)) {
      return telemetrySupplier.get().get().getDetails();
    }
    return null;
  }

  /**
   * getPackageInfo throws NameNotFoundException for a package that is not installed, and that case
   * returns false.
   */
  private final boolean wazeInstalled() {
    try {
      packageManager.getPackageInfo("com.waze", PackageManager.GET_ACTIVITIES);
      return true;
    } catch (PackageManager.NameNotFoundException exception) {
      return false;
    }
  }

  /**
   * Only the target package is set; the intent carries no data URI.
   */
  static Intent buildWazeIntent() {
    // VIEW intent restricted to the Waze package.
    Intent viewIntent = new Intent(Intent.ACTION_VIEW);
    viewIntent.setPackage("com.waze");
    return viewIntent;
  }

  /**
   * Returns null unless bit 2 of the attribution's bitField and bit 1 of its provider's bitField
   * are both set; a missing provider or intent spec falls back to its default instance before
   * conversion.
   */
  private static Intent buildIncidentIntent(Attribution attribution) {
    Intent i = null;
    if ((attribution.bitField & 2) != 0) {
      ProviderInfo provider =
          (attribution.provider == null)
              ? ProviderInfo.DEFAULT_INSTANCE
              : attribution.provider;
      if ((provider.bitField & 1) != 0) {
        IntentSpec viewIntent =
            (provider.intentSpec == null)
                ? IntentSpec.DEFAULT_INSTANCE
                : provider.intentSpec;
        i = IntentConverter.toIntent(viewIntent);
      }
    }
    return i;
  }

  static Intent buildMarketIntent() {
    // VIEW intent for the Waze store listing.
    Intent viewIntent =
        new Intent(
            Intent.ACTION_VIEW,
            Uri.parse(
                "market://details?id=com.waze&referrer=utm_source%3Dgmm%26utm_campaign%3Dgmm_android"));
    return viewIntent;
  }

  /**
   * The message and the positive button depend on whether the package is installed, and
   * WazeButtonListener receives the same flag.
   */
  public void showWazeDialog() {
    // Callers must only reach this when isWazeAttribution() holds.
    ArrayUtils.checkState(isWazeAttribution());

    boolean wazeInstalled = wazeInstalled();
    int messageId =
        wazeInstalled
            ? IncidentStrings.WAZE_INSTALLED_MESSAGE
            : IncidentStrings.WAZE_NOT_INSTALLED_MESSAGE;
    int buttonId =
        wazeInstalled
            ? IncidentStrings.OPEN_WAZE_BUTTON
            : IncidentStrings.GET_WAZE_BUTTON;

    AlertDialog.Builder builder =
        new AlertDialog.Builder(context)
            .setTitle(IncidentStrings.WAZE_DIALOG_TITLE)
            .setMessage(messageId)
            .setNegativeButton(
                IncidentStrings.DIALOG_CANCEL, new CancelButtonListener())
            .setPositiveButton(buttonId, new WazeButtonListener(this, wazeInstalled));
    builder.show();
  }

  /** Fills the card fields from the given route alert. */
  final void applyCardData(RouteAlert alert) {
    // Kinds for which shouldShowIncident is false get a plain title from pickTitle; all others get
    // a joined title built from the summary and the distance.
    if (!shouldShowIncident(alert.getIncidentKind())) {
      this.titleText = pickTitle(alert);
    } else {
      // Title parts in order: the summary, or the default incident title when the summary is
      // empty, then the formatted distance when it is positive.
      CollectionBuilder<CharSequence> text = ImmutableList.builder();
      String desc = alert.getSummary();
      if (!TextUtils.isEmpty(desc)) {
        text.add(desc);
      } else if (this.context != null) {
        text.add(this.context.getString(IncidentStrings.DEFAULT_INCIDENT_TITLE));
      }

      // A distance of zero or less adds no part and logs nothing. Example: summary Crash with
      // distance 850 gives Crash, the separator, then the formatter's text for 850.
      float delaySeconds = alert.getDistance();
      if (delaySeconds > 0.0f) {
        // The distance impression is logged only when an analytics logger was given.
        if (cardManager != null) {
          EventLogger logger = cardManager.getLogger();
          ClearcutEvent.Builder eventBuilder = ClearcutEvent.newBuilder();
          eventBuilder.routeId = alert.getRouteId();
          LoggedEvent clearcutEvent =
              LoggedEvent.create(
                  eventBuilder.setLoggingParams(alert.getLoggingParams()).build(),
                  VisualElementIds6.INCIDENT_DISTANCE);
          logger.log(clearcutEvent);
        }
        DistanceDisplay distanceDisplay = alert.getDistanceDisplay();
        DistanceDisplay.DistanceUnit displayUnit = null;
        // A unit is chosen only when a display exists and bit 4 of its bitField is set; an unknown
        // unit number falls back to REGIONAL, and in every other case null is passed to the
        // formatter.
        if ((distanceDisplay != null) && ((distanceDisplay.bitField & 4) != 0)) {
          displayUnit = DistanceDisplay.DistanceUnit.forNumber(distanceDisplay.unit);
          if (displayUnit == null) {
            displayUnit = DistanceDisplay.DistanceUnit.REGIONAL;
          }
        }
        text.add(ArrayUtils.wrap(this.formatter)
                .format(delaySeconds, displayUnit, true));
      }
      // Parts are joined with a spaced middle dot; with only one part, the title is that part
      // alone.
      this.titleText = TextUtils.join(" \u00b7 ", text.build());
    }

    // pickDescription returns null for some kinds, which leaves the headline empty.
    this.headline = pickDescription(alert);
    this.description = alert.getDescription();
    LogEventWrapper vegaCard = alert.getReporterInfo();
    // Without reporter info the link and subtitle are cleared, which also makes canOpenLink false
    // and onReporterClick do nothing.
    if (vegaCard != null) {
      linkUrl = vegaCard.url;
      subtitle = vegaCard.displayName;
      // An empty display name falls back to the link URL.
      if (subtitle.toString().isEmpty()) subtitle = linkUrl;
    } else {
      linkUrl = null;
      subtitle = null;
    }
    detail = alert.getDetail();
    incidentId = alert.getIncidentId();

    incidentDetails = alert.getAttribution();

    // Starts an icon load with updateListener, so CardUpdateCallback replaces actionInfo once the
    // bitmap is rendered.
    actionInfo =
        AttributionUtil.loadIcon(
            AttributionUtil.toIconRequest(alert.getIconUrl()),
            ArrayUtils.wrap(formatter2),
            this.updateListener);

    this.primaryContact = alert.getPrimaryContact();
    this.secondaryContact = alert.getSecondaryContact();
    this.tertiaryContact = alert.getTertiaryContact();

    timestamp = alert.getTimeMs();
    IncidentKind rawIncidentKind = alert.getIncidentKind();
    // A null kind keeps the previous incident type, which is UNKNOWN_INCIDENT_TYPE unless set
    // earlier.
    if (rawIncidentKind != null) this.incidentType = IncidentTypes.fromKind(rawIncidentKind);

    // Kept for getLocationInfo; built from the same route id and logging params as the distance
    // event.
    ClearcutEvent.Builder locationInfoBuilder = ClearcutEvent.newBuilder();
    locationInfoBuilder.routeId = alert.getRouteId();
    this.locationInfo = locationInfoBuilder.setLoggingParams(alert.getLoggingParams()).build();
  }

  /**
   * A null kind counts as shown; the listed ordinals send applyCardData to pickTitle.
   */
  private static boolean shouldShowIncident(IncidentKind kind) {
    if (kind == null) return true;
    // Kinds are matched by their ordinal.
    switch (kind.ordinal()) {
      case 0:
      case 4:
      case 5:
      case 6:
      case 8:
      case 9:
      case 10:
      case 11:
      case 12:
      case 13:
      case 14:
      case 15:
      case 16:
      case 17:
      case 18:
      case 19:
        return false;
      default:
        return true;
    }
  }

  /**
   * A null kind or an unlisted ordinal yields the alert title; the first listed group yields the
   * summary and the second yields null.
   */
  private static CharSequence pickDescription(RouteAlert alert) {
    IncidentKind detailSubCategory = alert.getIncidentKind();
    if (detailSubCategory == null) {
      return alert.getTitle();
    } else {
      // Kinds are matched by their ordinal.
      switch (detailSubCategory.ordinal()) {
        case 0:
        case 8:
        case 16:
          return alert.getSummary();
        case 1:
        case 4:
        case 5:
        case 6:
        case 9:
        case 10:
        case 11:
        case 12:
        case 13:
        case 14:
        case 15:
        case 17:
        case 18:
        case 19:
          return null;
        default:
          return alert.getTitle();
      }
    }
  }

  /**
   * INCIDENT_CHECKPOINT with a non-null checkpoint name uses that name; every other case uses the
   * alert title.
   */
  private static CharSequence pickTitle(RouteAlert alert) {
    IncidentKind incidentKind = alert.getIncidentKind();
    String vegaUrl = alert.getCheckpointName();
    CharSequence title;
    if (incidentKind == IncidentKind.INCIDENT_CHECKPOINT && vegaUrl != null) {
      title = vegaUrl;
    } else {
      title = alert.getTitle();
    }
    return title;
  }

  /**
   * The static accessors below give helper callbacks in this package access to private card state.
   */
  static Context getContext(IncidentCard card) {
    return card.context;
  }

  static Intent getIncidentIntent(Attribution attribution) {
    return buildIncidentIntent(attribution);
  }

  static void setLoadState(IncidentCard card, NavRecord.LoadState loadState) {
    card.loadState = loadState;
  }

  static void setActionIcon(IncidentCard card, DrawableResource icon) {
    card.actionInfo = icon;
  }

  static void setTitleText(IncidentCard card, CharSequence text) {
    card.titleText = text;
  }

  /**
   * Clearing reportSent lets canSubmit allow another report.
   */
  static void clearReportSent(IncidentCard card, boolean value) {
    card.reportSent = false;
  }

  static ActionHandler getActionHandler(IncidentCard card) {
    return null;
  }

  static void setReportLabel(IncidentCard card, CharSequence label) {
    card.reportLabel = label;
  }

  static void clearConfirmed(IncidentCard card, boolean value) {
    card.confirmed = false;
  }

  static VisibilityCheck getVisibilityCheck(IncidentCard card) {
    return card.visibilityCheck;
  }

  static void setReportText(IncidentCard card, CharSequence text) {
    card.reportText = text;
  }

  static void clearTakedownRequested(IncidentCard card, boolean value) {
    card.takedownRequested = false;
  }

  static LayerProvider getEventBus(IncidentCard card) {
    return card.eventBus;
  }

  static void clearUnsureRequested(IncidentCard card, boolean value) {
    card.unsureRequested = false;
  }

  static Attribution getIncidentDetails(IncidentCard card) {
    return card.incidentDetails;
  }

  static void markFlagged(IncidentCard card, boolean value) {
    card.flagged = true;
  }

  static Provider2 getReporterSupplier(IncidentCard card) {
    return card.reporterSupplier;
  }

  static Executor getExecutor(IncidentCard card) {
    return card.executor;
  }

  /**
   * Receives the result of a report sent by reportIncident; both outcomes go through handleError,
   * where null means success.
   */
  private final class ReportListener implements RpcListener {
    @Override
    public final void onFailure(RpcRequest rpc, RpcFailure error) {
      handleError(error.errorCode);
    }

    @Override
    public final void onResponse(RpcRequest rpc, Object response) {
      TimeEstimate result = (TimeEstimate) response;
      handleError(null);
    }

    private final void handleError(ErrorStatus.ErrorCode error) {
      // Results are dropped while the card is hidden or lacks report strings, which leaves
      // reportSent and the choice flags unchanged.
      if (!visibilityCheck.isVisible() || !isReportable()) {
        return;
      }
      if (error == null) {
        // Success keeps reportSent set, so this card sends no further report.
        flagged = true;
        LayerProvider.notifyChanged(IncidentCard.this);
        return;
      } else {
        // Failure clears reportSent and all three choice flags, so canSubmit is true again and
        // every icon returns to grey.
        reportSent = false;
        confirmed = false;
        takedownRequested = false;
        unsureRequested = false;
        LayerProvider.notifyChanged(IncidentCard.this);
      }

      // The error text is looked up, and the action handler runs only when that text is non-empty
      // and a handler is returned.
      String alreadyFlaggedText =
          context.getString(Strings.REPORT_ERROR_MESSAGE);
      if (alreadyFlaggedText != null
          && !TextUtils.isEmpty(alreadyFlaggedText)
          && getActionHandler(IncidentCard.this) != null) {
        getActionHandler(IncidentCard.this).onAction();
      }
    }
  }

}
