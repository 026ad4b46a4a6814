/*
 * Schedules speech prompts so that at most one plays and at most one waits. startPlayback screens
 * each request against the keyguard check and three allow checks, then createPrompt does one of
 * three things: it rejects the request as a repeat, starts it through playNow, or parks it as the
 * single pending prompt. resume promotes the pending prompt or releases audio focus, while cancel,
 * pause, setMuted and ducking-controller changes drop the current prompt, the pending prompt or
 * both. initialize must run before playback, because it installs the AudioFocusControl that
 * playNow and resume use. It also registers the locale receiver and ducking callback. The two
 * prompt slots and lastPrompt are guarded by the instance monitor.
 */
package com.google.android.libraries.navigation.internal.tts2;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Vibrator;

import com.google.android.libraries.navigation.internal.analytics.AnalyticsLogger;
import com.google.android.libraries.navigation.internal.analytics.LayoutInfo;
import com.google.android.libraries.navigation.internal.audio.AudioSession;
import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.base.ArrayUtils;
import com.google.android.libraries.navigation.internal.concurrent.SessionStore;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.events.EventBus;
import com.google.android.libraries.navigation.internal.feedback.FeedbackController;
import com.google.android.libraries.navigation.internal.maptypes.DurationFormatter;
import com.google.android.libraries.navigation.internal.lazy.LazyValue;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.uo.NavUiStateProvider;
import com.google.android.libraries.navigation.internal.uo.NavUiStateProvider.GuidanceMode;
import com.google.android.libraries.navigation.internal.config2.Enablement;
import com.google.android.libraries.navigation.internal.config2.FeatureFlagKeys;
import com.google.android.libraries.navigation.internal.speech.DuckingController;
import com.google.android.libraries.navigation.internal.speech.PlaybackFlags;
import com.google.android.libraries.navigation.internal.speech.PlaybackOutcome;
import com.google.android.libraries.navigation.internal.speech.PromptCategory;
import com.google.android.libraries.navigation.internal.speech.SpeechPlayer;
import com.google.android.libraries.navigation.internal.speech.SpeechPlayer.PlaybackHandle;
import com.google.android.libraries.navigation.internal.speech.SpeechPlayer.PlaybackListener;
import com.google.android.libraries.navigation.internal.speech.VolumeLevel;
import com.google.android.libraries.navigation.internal.synthesis.SynthesisRequest.Priority;
import com.google.android.libraries.navigation.internal.threading.ThreadType;
import com.google.android.libraries.navigation.internal.utterance.Utterance;

import java.util.EnumSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Plays prompts one at a time, keeping at most one pending prompt, and adjusts the audio focus
 * volume while they play.
 */
public class PromptManager implements SpeechPlayer {
    private static final Logger2 logger = Logger2.create("com/google/android/libraries/navigation/internal/vh/e");

    /**
     * Shared handle returned for requests rejected before any controller exists; cancelling it
     * matches neither slot and so does nothing.
     */
    private static final PlaybackHandle noOpListener = new NoOpListener();

    public static final Set<Utterance.Kind> ACTIVE_STATES = EnumSet.of(Utterance.Kind.PREPARE, Utterance.Kind.ACT,
            Utterance.Kind.SUCCESS, Utterance.Kind.OTHER_WITH_LOCALIZED_NAME);

    /** Cancels prompts that the ducking controller reports on when its state changes. */
    private final DuckingController.DuckingCallback listener = new StateCallback(this);

    /**
     * Single waiting slot; a newer request arriving while one is current replaces it, and the
     * displaced prompt's listener hears CANCELLED.
     */
    private PromptController pendingPrompt;
    /**
     * Null when idle, which is what lets createPrompt start a new request at once instead of
     * parking it.
     */
    private PromptController currentPrompt;
    private BroadcastReceiver localeReceiver;

    /**
     * Request of the prompt that was current at the last resume; the repeat check uses it when
     * nothing is playing, and setMuted clears it.
     */
    private Utterance lastPrompt;

    private final Application application;
    private final NavUiStateProvider drivingMode;
    private final Enablement preferences;
    private final ConfigSource config;
    private final SessionStore backgroundExecutor;
    private final SessionStore uiExecutor;

    /**
     * Set only by attachState via initialize; playNow and resume read it through checkNotNull, so
     * they depend on initialize having run.
     */
    private AudioFocusControl managerState;

    /**
     * The public constructor fills these three from ResourceSourceProvider, TtsPromptProvider and
     * VibrationCueFactory, in that order.
     */
    public final PromptSource audioSource;
    public final PromptSource vibrationSource;
    public final PromptSource silentSource;
    public final VibrationPatternCueFactory silencePrompts;
    public final AudioSession eventLogger;

    /**
     * Its canPlay result is inverted by isAllowed, and onRouteChanged drops any prompt for which
     * it returns true.
     */
    private final DuckingController ruleSet;
    private final EventBus player;

    private final FeedbackController feedback;

    private final PlaybackFlags settings;
    private final SourceFactory resources;

    /**
     * attachState calls get on both from the UI executor, so the engines are created there rather
     * than on the first prompt.
     */
    private final LazyValue<? extends LocaleTtsEngine> audioProvider;
    private final LazyValue<PreloadingTtsEngine> textProvider;

    final synchronized AudioFocusControl getState() {
        return ArrayUtils.checkNotNull(managerState);
    }

    final PreloadingTtsEngine currentTextProvider() {
        return textProvider.get();
    }

    final TtsEngine currentAudioProvider() {
        return audioProvider.get();
    }

    /**
     * Plays an utterance in the given category, or keeps it pending until the current prompt ends.
     *
     * @param utterance The utterance to be played.
     * @param category The record telling how this utterance wants to play.
     * @param listener An optional listener that will be invoked when this playback request ends.
     * @return A handle that can be used to cancel the prompt.
     */
    @Override
    public PlaybackHandle startPlayback(Utterance utterance, PromptCategory category, PlaybackListener listener) {
        // A request needs at least one of isAllowed, isAudioAllowed or isVibrationAllowed to pass;
        // otherwise its listener hears NEVER_PLAYED and the shared no-op handle is returned
        // without creating a controller.
        if (isKeyguardLocked() || (!isAllowed(category) && !isAudioAllowed(category) && !isVibrationAllowed(category))) {
            notifyNeverPlayed(listener);
            return noOpListener;
        }
        return createPrompt(utterance, category, listener);
    }

    private synchronized PlaybackHandle createPrompt(Utterance utterance, PromptCategory category, PlaybackListener listener) {
        // A null utterance is reported as NEVER_PLAYED and gets the no-op handle.
        if (utterance == null) {
            if (listener != null) {
                ThreadType.UI_THREAD.checkThread(true);
                listener.onCompleted(PlaybackOutcome.NEVER_PLAYED);
            }
            return noOpListener;
        }
        PromptController prompt = new PromptController(backgroundExecutor, uiExecutor, this, ruleSet, utterance, category, listener, application.getApplicationContext(), application.getResources(), resources);
        PromptController current = this.currentPrompt;
        // The repeat check compares against the playing request, or against lastPrompt when idle.
        // A non-silent request that isNewRequest rejects is reported NEVER_PLAYED, but its
        // controller is still returned; because it sits in neither slot, cancelling it later is a
        // no-op.
        Utterance previousRequest = current != null? current.request : lastPrompt;
        if (!category.options.silent && previousRequest != null && !prompt.isNewRequest(previousRequest)) {
            if (listener != null) {
                ThreadType.UI_THREAD.checkThread(true);
                listener.onCompleted(PlaybackOutcome.NEVER_PLAYED);
            }
            return prompt;
        }
        // Example: A is playing and B is pending when C arrives, so B gets CANCELLED and C becomes
        // pending; had nothing been playing, C would start immediately.
        if (this.currentPrompt != null) {
            cancelPending();
            pendingPrompt = prompt;
        } else {
            playNow(prompt);
        }
        return prompt;
    }

    @Override
    public final synchronized PromptCategory getSettings() {
        PromptController current = this.currentPrompt;
        // Null when no prompt is playing; a pending prompt's category is not reported.
        return current != null? current.config : null;
    }

    @Override
    public final FeedbackController getRouter() {
        return feedback;
    }

    /** Creates a new instance without initializing required objects in it. */
    PromptManager(Application application, NavUiStateProvider drivingMode, SessionStore backgroundExecutor, SessionStore uiExecutor, EventBus player, Enablement preferences,
                  ConfigSource config, Authenticator authenticator, SourceFactory sourceFactory, DurationFormatter durationFormatter, DuckingController ruleSet, PlaybackFlags settings, AudioSession eventLogger, LazyValue<PreloadingTtsEngine> textProvider, LazyValue<VoiceMessageProvider> audioProvider) {
        // Builds the three prompt sources, the FeedbackController and a VibrationPatternCueFactory
        // over the event bus. managerState stays null until initialize is called.
        this(new ResourceSourceProvider(application.getResources(), sourceFactory, preferences), new TtsPromptProvider(application.getResources(), sourceFactory, preferences),
                new VibrationCueFactory((Vibrator) application.getSystemService(Context.VIBRATOR_SERVICE)), application, drivingMode, config, player, preferences,
                ruleSet, textProvider, audioProvider, FeedbackController.create(application, durationFormatter, authenticator), eventLogger, backgroundExecutor, uiExecutor, settings, new VibrationPatternCueFactory(player), sourceFactory);
    }

    /** Creates a new instance without initializing required objects in it. */
    private PromptManager(PromptSource audioSource, PromptSource vibrationSource, PromptSource silentSource, Application application, NavUiStateProvider drivingMode, ConfigSource config,
                          EventBus player, Enablement preferences, DuckingController ruleSet, LazyValue<PreloadingTtsEngine> textProvider, LazyValue<? extends LocaleTtsEngine> audioProvider, FeedbackController feedback, AudioSession eventLogger,
                          SessionStore backgroundExecutor, SessionStore uiExecutor, PlaybackFlags settings, VibrationPatternCueFactory silencePrompts, SourceFactory sourceFactory) {
        this.application = application;
        this.drivingMode = drivingMode;
        this.preferences = preferences;
        this.config = config;

        this.backgroundExecutor = backgroundExecutor;
        this.uiExecutor = uiExecutor;
        this.feedback = feedback;
        this.audioSource = audioSource;
        this.vibrationSource = vibrationSource;
        this.silentSource = silentSource;
        this.silencePrompts = silencePrompts;
        this.eventLogger = eventLogger;
        this.ruleSet = ruleSet;
        this.player = player;
        this.textProvider = textProvider;
        this.audioProvider = audioProvider;
        this.settings = settings;
        this.resources = sourceFactory;
    }

    @Override
    public final synchronized void cancel(PlaybackHandle handle) {
        // Matching is by identity, so a handle that is in neither slot is ignored.
        if (handle == pendingPrompt) {
            cancelPending();
        } else if (currentPrompt == handle) {
            stopPrompt();
        }
    }

    @Override
    public final synchronized void pause() {
        if (pendingPrompt != null) {
            cancelPending();
        }
        if (currentPrompt != null) {
            stopPrompt();
        }
    }

    /**
     * Clears the slot under the lock first, then hands the controller's cancel to the background
     * executor; the pending prompt is not touched.
     */
    private final void stopPrompt() {
        PromptController current = this.currentPrompt;
        if (current != null) {
            currentPrompt = null;
            backgroundExecutor.execute(current::cancel);
        }
    }

    /**
     * The CANCELLED callback is handed to the background executor instead of being invoked while
     * this monitor is held.
     */
    private final void cancelPending() {
        PromptController pending = pendingPrompt;
        pendingPrompt = null;
        if (pending != null) {
            PlaybackListener callback = pending.listener;
            if (callback != null) {
                backgroundExecutor.execute(() -> callback.onCompleted(PlaybackOutcome.CANCELLED));
            }
        }
    }

    /**
     * Invoked by StateCallback when the ducking controller changes. It drops whichever of the
     * pending and current prompts canPlay now flags, and either one may be dropped without the
     * other.
     */
    synchronized void onRouteChanged() {
        PromptController current = currentPrompt;
        PromptController pending = pendingPrompt;
        if (pending != null && ruleSet.canPlay(pending.config)) {
            cancelPending();
        }
        if (current != null && ruleSet.canPlay(current.config)) {
            stopPrompt();
        }
    }

    /**
     * Records the current request as lastPrompt for later repeat checks, then either promotes the
     * pending prompt or empties both slots. When releaseFocus returns true, it also restores the
     * volume.
     */
    @Override
    public final synchronized void resume() {
        PromptController current = this.currentPrompt;
        if (current != null) {
            lastPrompt = current.request;
        }
        PromptController next = pendingPrompt;
        // A pending prompt that isAllowed now refuses is cancelled rather than played, even if the
        // audio or vibration check would pass.
        if (next != null && isAllowed(next.config)) {
            pendingPrompt = null;
            playNow(next);
        } else {
            currentPrompt = null;
            cancelPending();
            if (ArrayUtils.checkNotNull(managerState).releaseFocus()) {
                ArrayUtils.checkNotNull(managerState).setVolume(VolumeLevel.RESTORE);
            }
        }
    }

    static void notifyNeverPlayed(PlaybackListener listener) {
        if (listener != null) {
            ThreadType.UI_THREAD.checkThread(true);
            listener.onCompleted(PlaybackOutcome.NEVER_PLAYED);
        }
    }

    /**
     * Creates the focus control and passes it to attachState; this must happen before any prompt
     * reaches playNow or resume.
     */
    final void initialize(Authenticator init, LayoutInfo state, AnalyticsLogger adapter) {
        AudioFocusControl newState = AudioFocusManager.create(application, drivingMode, this, preferences, player, init, state, adapter, backgroundExecutor);
        attachState(newState);
    }

    private final synchronized void attachState(AudioFocusControl state) {
        this.managerState = state;
        uiExecutor.execute(() -> {
            this.textProvider.get();
            this.audioProvider.get();
        });
        localeReceiver = new LocaleReceiver(this);
        // LocaleReceiver pushes Locale.getDefault into both TTS engines on each
        // ACTION_LOCALE_CHANGED broadcast.
        application.registerReceiver(localeReceiver, new IntentFilter(Intent.ACTION_LOCALE_CHANGED));
        // Routes ducking-controller changes to onRouteChanged through StateCallback.
        ruleSet.addCallback(listener);
    }

    @Override
    public final synchronized void setMuted(boolean muted) {
        // Persistent prompts survive muting; whether muting or not, the last prompt is then
        // cleared and caches reset.
        if (muted) {
            PromptController pending = pendingPrompt;
            if (pending != null && !pending.config.options.persistent) {
                cancelPending();
            }
            PromptController current = this.currentPrompt;
            if (current != null && !current.config.options.persistent) {
                stopPrompt();
            }
        }
        // The current prompt is kept when it was persistent or muted is false, so it can still be
        // cancelled.
        lastPrompt = null;
        // Clears the text engine cache and feedback, then stops feedback, on both the mute and
        // unmute paths.
        reset();
        feedback.stop();
    }

    @Override
    public final void release() {
        // Reads currentPrompt under the lock inside the UI task, so it acts on whatever prompt is
        // current when the task runs, not when release was called.
        uiExecutor.execute(() -> {
            synchronized (this) {
                PromptController controller = currentPrompt;
                if (controller != null) {
                    controller.resumePlayback();
                }
            }
        });
    }

    @Override
    public final void setQueue(List<Utterance> queue) {
        // Nothing is prefetched when text-to-speech is disabled. Example: a queue of three gets
        // SOON for the first item and PREFETCH for the other two.
        if (isPromptsEnabled()) {
            for (int i = 0; i < queue.size(); i++) {
                if (i == 0) {
                    textProvider.get().prefetch(queue.get(i), null, Priority.SOON);
                } else {
                    textProvider.get().prefetch(queue.get(i), null, Priority.PREFETCH);
                }
            }
        }
    }

    @Override
    public final void stopAll() {
        // Only asks the audio engine, on the UI executor, whether it supports the default locale;
        // the result is discarded and neither prompt slot is touched.
        uiExecutor.execute(() -> audioProvider.get().supportsLocale(Locale.getDefault()));
    }

    @Override
    public final void reset() {
        // The text cache is cleared under the monitor, while feedback.clear runs outside it.
        synchronized (this) {
            textProvider.get().clear();
        }
        feedback.clear();
    }

    private synchronized void playNow(PromptController prompt) {
        this.currentPrompt = prompt;
        // DUCKING mode plays at DUCKED volume; every other mode plays at FULL.
        int volume = prompt.config.options.mode == VolumeLevel.DUCKING ? VolumeLevel.DUCKED : VolumeLevel.FULL;
        ArrayUtils.checkNotNull(managerState).setVolume(volume);
        // The slot is set before start is queued, so a cancel arriving during startup still finds
        // the prompt.
        uiExecutor.execute(prompt::start);
    }

    private static boolean hasVibrator(Application application) {
        Vibrator vibrator = (Vibrator) application.getSystemService(Context.VIBRATOR_SERVICE);
        // False when the system returns no Vibrator as well as when the device has none.
        return vibrator != null && vibrator.hasVibrator();
    }

    final boolean hasPreference() {
        return !preferences.getString(FeatureFlagKeys.PROMPT_SETTING, "").isEmpty();
    }

    final boolean isPromptsEnabled() {
        return config.getTextToSpeech().enabled;
    }

    /**
     * True when canPlay is false and, during CRUISING guidance, the category is neither GUIDANCE
     * nor CONNECTIVITY; other guidance modes allow any category. Example: CRUISING with GUIDANCE
     * gives false whatever canPlay says.
     */
    final boolean isAllowed(PromptCategory category) {
        return !ruleSet.canPlay(category) && (drivingMode.getGuidanceMode() != GuidanceMode.CRUISING || (category != PromptCategory.GUIDANCE && category != PromptCategory.CONNECTIVITY));
    }

    final boolean isAudioAllowed(PromptCategory category) {
        // Shares the same CRUISING category rule, but also needs settings.ready and a device
        // vibrator.
        return settings.ready && hasVibrator(application) && (drivingMode.getGuidanceMode() != GuidanceMode.CRUISING || (category != PromptCategory.GUIDANCE && category != PromptCategory.CONNECTIVITY));
    }

    final boolean isVibrationAllowed(PromptCategory category) {
        // Shares the same CRUISING category rule, gated on settings.stopped.
        return settings.stopped && (drivingMode.getGuidanceMode() != GuidanceMode.CRUISING || (category != PromptCategory.GUIDANCE && category != PromptCategory.CONNECTIVITY));
    }

    private final boolean isKeyguardLocked() {
        KeyguardManager keyguard = (KeyguardManager) application.getSystemService(Context.KEYGUARD_SERVICE);
        return false;
    }

    /**
     * Raw-typed accessors used by LocaleReceiver, which casts the engine it gets back.
     */
    static LazyValue getAudioProvider(PromptManager manager) {
        return manager.audioProvider;
    }

    static LazyValue getTextProvider(PromptManager manager) {
        return manager.textProvider;
    }
}
