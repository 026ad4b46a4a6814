/*
 * Decides whether a prompt may play by getting Android audio focus, holding back while a voice
 * session is active, and briefly moving playback to the device's default media route when audio is
 * routed elsewhere. requestFocus and releaseFocus consult MediaRouteController. When a non-default
 * route is selected, requestFocus requests focus, starts the switch to the default route and
 * reports DUCKED. VolumeRestorer then marks focus FOCUSED once that switch lands, and abandons
 * focus once the earlier route is restored. Voice session events and setVolume feed one speech
 * state, which is posted on the event bus as Token objects. Shared fields are guarded by locking
 * the SpeechPlayer, which VolumeRestorer locks too.
 */
package com.google.android.libraries.navigation.internal.tts2;

import android.app.Application;
import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.mediarouter.media.MediaRouter;

import com.google.android.libraries.navigation.internal.analytics.AnalyticsLogger;
import com.google.android.libraries.navigation.internal.analytics.LayoutInfo;
import com.google.android.libraries.navigation.internal.assistant.VoiceProto;
import com.google.android.libraries.navigation.internal.clock.Authenticator;
import com.google.android.libraries.navigation.internal.concurrent.SessionStore;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.holder.ComponentHolder;
import com.google.android.libraries.navigation.internal.speechevents.Token;
import com.google.android.libraries.navigation.internal.guidance.SignTypes;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.uo.NavUiStateProvider;
import com.google.android.libraries.navigation.internal.power.ClearcutEvent;
import com.google.android.libraries.navigation.internal.power.EventSource;
import com.google.android.libraries.navigation.internal.config2.Enablement;
import com.google.android.libraries.navigation.internal.config2.FeatureFlagKeys;
import com.google.android.libraries.navigation.internal.speech.PromptCategory;
import com.google.android.libraries.navigation.internal.speech.SpeechPlayer;
import com.google.android.libraries.navigation.internal.speech.SpeechState;
import com.google.android.libraries.navigation.internal.visualelements.TripVisualElements;

import java.util.concurrent.TimeUnit;

/** TTS client responsible for obtaining native android cross-app audio focus. */
final class AudioFocusManager
    implements AudioManager.OnAudioFocusChangeListener, AudioFocusControl {
  private static final Logger2 LOG = Logger2.create("com/google/android/libraries/navigation/internal/vh/v");
  /**
   * Age limit for a non-IDLE voice session state; past it, isSessionStale treats the session as
   * over and resets it to IDLE.
   */
  private static final long FOCUS_TIMEOUT_MS = TimeUnit.MINUTES.toMillis(1);
  /**
   * Handed to the route controller in register; it completes the focus handshake when the default
   * route is selected and when the earlier route comes back.
   */
  private final PromptListener2 focusCallback = new VolumeRestorer(this);

  private final Application application;
  private final EventBus eventBus;
  private final Authenticator clock;
  final AudioManager audioManager;
  private final NavUiStateProvider settings;
  private final Enablement preferences;
  private final LayoutInfo eventDispatcher;
  private final AnalyticsLogger speechProvider;
  private final PromptPlayer routeControl;
  final SpeechPlayer session;
  private final SessionStore scheduler;
  /**
   * Volume offset that VolumeRestorer adds to the music stream and then zeroes; requestFocus also
   * checks it on the routed path.
   */
  int savedVolume;
  private int focusType;
  /**
   * Last recorded speech state; updateVolumeState posts only when a new value differs from it, and
   * focusType holds its kind.
   */
  private int focusState;
  private AudioFocusRequest focusRequest;
  private VoiceProto.ComponentSource.State activeState;
  private long lazyImageTime;
  /**
   * Cached focus result; any value other than UNFOCUSED is handed back by requestFocus until
   * abandonFocus or the voice-session check resets it.
   */
  int focusGain;
  /**
   * Last state passed to setVolume, kept even while posting is held back so setSessionState can
   * publish it once the session goes IDLE.
   */
  private int mode;

  public static AudioFocusControl create(
      Application application,
      NavUiStateProvider settings,
      SpeechPlayer session,
      Enablement preferences,
      EventBus eventBus,
      Authenticator clock,
      LayoutInfo eventDispatcher,
      AnalyticsLogger speechProvider,
      SessionStore scheduler) {
    // The route controller is built from the application's MediaRouter, and the instance is
    // registered before it is returned, so it has posted INITIAL and attached its route listener
    // from the start.
    MediaRouteController routeControl =
        new MediaRouteController(preferences, MediaRouter.getInstance(application));

    AudioFocusManager audioManager = new AudioFocusManager(
        application, settings, session, preferences, eventBus, clock, routeControl, eventDispatcher, speechProvider, scheduler);
    audioManager.register();
    return audioManager;
  }

  private AudioFocusManager(
      Application application,
      NavUiStateProvider settings,
      SpeechPlayer session,
      Enablement preferences,
      EventBus eventBus,
      Authenticator clock,
      PromptPlayer routeControl,
      LayoutInfo eventDispatcher,
      AnalyticsLogger speechProvider,
      SessionStore scheduler) {
    this.application = application;
    this.session = session;
    this.settings = settings;
    this.preferences = preferences;
    this.eventBus = eventBus;
    this.clock = clock;
    this.routeControl = routeControl;
    this.audioManager = (AudioManager) application.getSystemService(Context.AUDIO_SERVICE);
    this.eventDispatcher = eventDispatcher;
    this.speechProvider = speechProvider;
    this.scheduler = scheduler;
    this.focusGain = FocusState.STATE_UNFOCUSED;
    this.mode = SpeechState.INITIAL;
  }

  @Override
  public final boolean releaseFocus() {
    // Returns false without releasing while the route controller is restoring the earlier route;
    // focus is then abandoned by VolumeRestorer.onStop once that route is back.
    synchronized (session) {
      boolean canPlayNow = !routeControl.isPlaying();

      if (canPlayNow) {
        abandonFocus();
      }

      return canPlayNow;
    }
  }

  @Override
  public final int requestFocus(PromptCategory audio) {
    synchronized (session) {
      // While a voice session is active, focus is reset to UNFOCUSED; otherwise the current
      // status is returned if some focus was already acquired.
      if (isSessionStale() && !isProcessingResponse()) {
        return focusGain = FocusState.STATE_UNFOCUSED;
      }
      if (focusGain != FocusState.STATE_UNFOCUSED) {
        return focusGain;
      }
      // Routed path: isReady holds only when routing is enabled, a non-default route is selected
      // and no switch is under way.
      if (routeControl.isReady()) {
        int volume = routeControl.getCount();
        if (volume == 0 && savedVolume == 0) {
          // Can't play anything.
          return focusGain = FocusState.STATE_UNFOCUSED;
        }
        // On a grant, start switches to the default route and focus is reported as DUCKED until
        // VolumeRestorer.onStart raises it to FOCUSED.
        if (requestAudioFocus(audio, 4)) {
          routeControl.start();
          focusGain = FocusState.STATE_DUCKED;
        } else {
          focusGain = FocusState.STATE_UNFOCUSED;
        }
      } else {
        int newFocusGain =
            requestAudioFocus(audio, audio.focusOptions.mayDuck
                    ? AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK
                    : AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE)
                ? FocusState.STATE_FOCUSED
                : FocusState.STATE_UNFOCUSED;
        focusGain = newFocusGain;
      }

      // During a call the flag, on by default, forces FOCUSED for this caller only; focusGain
      // keeps the real result for later calls.
      if (isInCall()) {
        return preferences.getBoolean(FeatureFlagKeys.FORCE_FOCUS_IN_CALL, true)
            ? FocusState.STATE_FOCUSED
            : focusGain;
      }

      return focusGain;
    }
  }

  private void register() {
    ViewGroupSpec.register(this.eventBus, this);
    setVolume(SpeechState.INITIAL);
    routeControl.addListener(focusCallback);
  }

  /**
   * Posts only on change; for example setVolume(x) twice in a row posts once, and a repeated state
   * with a different priority is not posted either.
   */
  private void updateVolumeState(int volumeState, int priority) {
    if (volumeState != focusState) {
      focusState = volumeState;
      focusType = priority;
      eventBus.post(new Token(focusState, focusType));
    }
  }

  /**
   * Records the state without posting and posts it 100 ms later; the task reads both fields under
   * the lock when it runs, so it publishes whatever they hold then, and nothing if either is zero.
   */
  private void scheduleNotify(int gain) {
    focusState = gain;
    focusType = Token.Kinds.FIRST;
    // Posts the state again after a short delay.
    scheduler.schedule(
            () -> {
              synchronized (session) {
                if (focusState != 0 && focusType != 0) {
                  eventBus.post(new Token(focusState, focusType));
                }
              }
            },
            100L,
            TimeUnit.MILLISECONDS)
        .isDone();
  }

  @Override
  public final void onAudioFocusChange(int focusChange) {
    // Full or transient loss pauses playback and drops focus, so the next requestFocus asks the
    // system again; ducking and regain change nothing.
    switch (focusChange) {
      case AudioManager.AUDIOFOCUS_LOSS:
      case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
        session.pause();
        abandonFocus();
        break;
      case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
      case AudioManager.AUDIOFOCUS_GAIN:
      default:
        // Don't need to change.
    }
  }

  final void onSessionStatus(ComponentHolder voiceEvent) {
    synchronized (session) {
      // Map to states 1:1.
      VoiceProto.ComponentSource.State state =
          VoiceProto.ComponentSource.State.forNumber(voiceEvent.delegate.state);
      // Numbers with no matching state give null and are treated as IDLE, so the saved mode is
      // published rather than held back.
      if (state == null) {
        state = VoiceProto.ComponentSource.State.IDLE;
      }
      setSessionState(state);

      // We handle events differently based on the guidance mode.
      if (settings.getGuidanceMode() != NavUiStateProvider.GuidanceMode.OFF) {
        if (state == VoiceProto.ComponentSource.State.RECORDING) {
          eventDispatcher.logEvent(
              speechProvider.getTracker().withEvent(ClearcutEvent.of(TripVisualElements.quinaryElement)),
              new EventSource(SignTypes.INPUT_VOICE),
              ClearcutEvent.of(TripVisualElements.quinaryElement));
        } else if (state == VoiceProto.ComponentSource.State.LISTENING) {
          eventDispatcher.logEvent(
              speechProvider.getTracker()
                    .withEvent(ClearcutEvent.of(TripVisualElements.quaternaryElement)),
              new EventSource(SignTypes.INPUT_VOICE),
              ClearcutEvent.of(TripVisualElements.quaternaryElement));
        }
      }
    }
  }

  /**
   * Always records the state in mode, but posts it only when no fresh voice session is active or a
   * response is being processed.
   */
  @Override
  public final void setVolume(int volume) {
    synchronized (session) {
      mode = volume;
      if (!isSessionStale() || isProcessingResponse()) {
        updateVolumeState(volume, Token.Kinds.FIRST);
      }
    }
  }

  /**
   * Each call refreshes the timestamp, so every voice event restarts the one-minute window used by
   * isSessionStale.
   */
  private void setSessionState(VoiceProto.ComponentSource.State state) {
    activeState = state;
    lazyImageTime = clock.now();
    // Going IDLE publishes the saved mode: through the delayed scheduleNotify if the last state
    // was STOPPED, at once otherwise.
    if (state == VoiceProto.ComponentSource.State.IDLE) {
      if (focusState == SpeechState.STOPPED) {
        scheduleNotify(mode);
      } else {
        updateVolumeState(mode, Token.Kinds.FIRST);
      }
    } else {
      // Any active voice state pauses speech and posts the state derived from it with the SECOND
      // kind.
      session.pause();
      updateVolumeState(SpeechState.fromVoiceState(state), Token.Kinds.SECOND);
    }
  }

  private boolean isInCall() {
    // Below API 31 the telephony call state decides, and a missing TelephonyManager counts as no
    // call; from 31 on, the audio mode decides.
    if (Build.VERSION.SDK_INT < 31) { // Backwards compatibility.
      TelephonyManager telephonyManager =
          (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
      return telephonyManager != null && telephonyManager.getCallState() != TelephonyManager.CALL_STATE_IDLE;
    }

    // Use the new API.
    int mode = audioManager.getMode();
    return mode == AudioManager.MODE_IN_CALL || mode == AudioManager.MODE_IN_COMMUNICATION;
  }

  /**
   * True only while the session is PROCESSING and the player's category is one of the two response
   * categories, letting a spoken response proceed.
   */
  private boolean isProcessingResponse() {
    return VoiceProto.ComponentSource.State.PROCESSING == activeState
        && (PromptCategory.RESPONSE == session.getSettings()
            || PromptCategory.RESPONSE_KEEP_PLAYING_ON_STOP_NAVIGATION
                == session.getSettings());
  }

  /**
   * Example: a LISTENING event at time 0 gives true up to 59999 ms later; at 60000 ms or after,
   * the state is reset to IDLE, the saved mode is posted and false is returned.
   */
  private boolean isSessionStale() {
    if (activeState == null || activeState == VoiceProto.ComponentSource.State.IDLE) {
      return false;
    }
    long ageMs = clock.now() - lazyImageTime;
    if (ageMs < FOCUS_TIMEOUT_MS) {
      // An event has just happened, step aside.
      return true;
    }

    // Session has timed out. Reset to IDLE.
    setSessionState(VoiceProto.ComponentSource.State.IDLE);
    return false;
  }

  /**
   * In both branches the cached result is reset, so the next requestFocus asks the system again.
   */
  void abandonFocus() {
    if (Build.VERSION.SDK_INT >= 26 && focusRequest != null) {
      audioManager.abandonAudioFocusRequest(focusRequest);
    } else {
      audioManager.abandonAudioFocus(this);
    }
    focusGain = FocusState.STATE_UNFOCUSED;
  }

  /**
   * From API 26 the request is kept so abandonFocus can release that same request; earlier
   * versions request on the music stream. Only GRANTED counts as success.
   */
  private boolean requestAudioFocus(PromptCategory audio, int gain) {
    int result;
    if (Build.VERSION.SDK_INT >= 26) {
      focusRequest =
          new AudioFocusRequest.Builder(gain)
              .setAudioAttributes(audio.toAudioAttributes())
              .setOnAudioFocusChangeListener(this)
              .build();
      result = audioManager.requestAudioFocus(focusRequest);
    } else {
      result = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, gain);
    }
    return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
  }
}
