/*
 * Drives one prompt request from construction to completion. start() tries prepare(false) to
 * assemble an AudioSource. If the source is not ready, start() schedules a timeout, and either
 * that timeout or the cache's load callback onTimeout() calls resumePlayback(), which retries with
 * prepare(true). startPlayback() prepares the source once and hands StateUpdateTask to the
 * executor. finish() resumes the session and notifies the callback on the executor. The mutable
 * fields prompt, cancelled, timeoutTask and started are read and written under the session's
 * monitor.
 */
package com.google.android.libraries.navigation.internal.tts2;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.navigation.internal.base.ArrayUtils;
import com.google.android.libraries.navigation.internal.concurrent.SessionStore;
import com.google.android.libraries.navigation.internal.directions.RouteResult;
import com.google.android.libraries.navigation.internal.loading.LoadRequest;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.prompts.PromptRequest;
import com.google.android.libraries.navigation.internal.protos.RouteProto;
import com.google.android.libraries.navigation.internal.res.RawRes;
import com.google.android.libraries.navigation.internal.speech.DuckingController;
import com.google.android.libraries.navigation.internal.speech.Playback;
import com.google.android.libraries.navigation.internal.speech.PlaybackConfig;
import com.google.android.libraries.navigation.internal.speech.VolumeLevel;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Controls the state of playback of a single prompt.
 */
class PromptController implements PromptTimeoutCallback, Playback.PlaybackHandle {

    private static final Logger2 logger = Logger2.forName("com/google/android/libraries/navigation/internal/vh/bh");

    /**
     * Listens for events from the AudioSource that is currently playing the prompt and reacts as
     * appropriate.
     */
    public final PromptEventListener listener;

    /**
     * The {@link PromptManager} this prompt belongs to; also used as the lock.
     */
    public final PromptManager session;

    /**
     * A read-only reference to the state of the audio output of the session.
     */
    public final AudioFocusControl voice;
    /**
     * The request being voiced; its type chooses how prepare() builds the source.
     */
    public final PromptRequest request;
    /**
     * Playback options; supplies the wait timeout, volume and forceAudio flag, and is passed to
     * focus and permission checks.
     */
    public final PlaybackConfig config;
    /**
     * Receives the final outcome through PromptManager.notifyDone or PromptListener.
     */
    public final Playback.PlaybackListener callback;
    /**
     * The {@link AudioSource} that defines what audio to play (if any) for the prompt.
     */
    public AudioSource prompt;
    /**
     * True if the prompt should be cancelled as soon as possible.
     */
    public boolean cancelled;
    /**
     * Checks the audio focus and starts playing the prompt.
     */
    private final Runnable stateCheckTask;

    /**
     * While this is not null, playback is waiting for the prompt to become ready or for the
     * timeout to pass.
     */
    private Runnable timeoutTask;
    // False if playing has never been attempted.
    private boolean started;

    /**
     * voice is read from the session once here, so later focus checks use the state object the
     * session held at construction.
     */
    PromptController(Executor executor, SessionStore scheduler, PromptManager session,
            DuckingController duckingPolicy, PromptRequest request, PlaybackConfig config,
            Playback.PlaybackListener callback, Context context, Resources resources,
            SourceFactory sourceFactory) {
        this.stateCheckTask = new StateUpdateTask(this);
        this.listener = new PromptListener(this);
        this.executor = executor;
        this.scheduler = scheduler;
        this.session = session;
        this.policy = duckingPolicy;
        this.request = request;
        this.config = config;
        this.callback = callback;
        this.context = context;
        this.resources = resources;
        this.promptFactory = sourceFactory;
        this.voice = session.getState();
    }

    /**
     * Stops this prompt as soon as possible and marks it as cancelled.
     */
    final void cancel() {
        // Runs under the session lock so a concurrent prepare() cannot publish a new source
        // between the stop and the flag. Once cancelled is set, prepare() returns false, so a
        // pending wait ends in finish() rather than playback.
        synchronized (this.session) {
            if (this.prompt != null) {
                this.prompt.stop();
            }
            this.cancelled = true;
        }
    }

    private final void scheduleTimeout() {
        synchronized (this.session) {
            // A non-null timeoutTask marks the wait. The scheduled task and onTimeout() both clear
            // it under the lock before resuming, so whichever fires first resumes playback and the
            // other sees null and does nothing.
            this.timeoutTask = () ->
                    {
                        synchronized (this.session) {
                            if (this.timeoutTask != null) {
                                this.timeoutTask = null;
                                this.resumePlayback();
                            }
                        }
                    };
            // Fires after config.options.timeoutMillis; for example, a 3000 ms timeout retries
            // preparation three seconds after start() even if the cache never reports back.
            this.scheduler
                    .schedule(
                            this.timeoutTask,
                            this.config.options.timeoutMillis,
                            TimeUnit.MILLISECONDS)
                    .isDone();
        }
    }

    @Override
    public final void onTimeout() {
        // Called by the cache's load() when the requested prompt may be ready. The work runs on
        // the scheduler and takes the lock there, rather than on the caller's thread.
        this.scheduler.execute(
                () ->
                        {
                            synchronized (this.session) {
                                if (this.timeoutTask != null) {
                                    this.timeoutTask = null;
                                    this.resumePlayback();
                                }
                            }
                        });
    }

    final void finish() {
        // Runs outside the session lock on the executor, so callers holding the lock can call this
        // safely; the session is resumed before the callback learns playback is done.
        this.executor.execute(
                () ->
                        {
                            this.session.resume();
                            PromptManager.notifyDone(this.callback);
                        });
    }

    private void startPlayback() {
        // A null source means there is nothing to play, so completion is reported at once.
        if (this.prompt == null) {
            finish();
        } else {
            // started guards the source's prepare() so it runs only on the first attempt; if it
            // fails, playback ends without queuing StateUpdateTask.
            if (!this.started) {
                this.started = true;
                if (!this.prompt.prepare()) {
                    this.prompt.getType();
                    finish();
                    return;
                }
            }

            this.executor.execute(this.stateCheckTask);
        }
    }

    /**
     * Second-chance path after a wait: prepare(true) skips the timeout check and falls back to
     * other providers, so any failure here ends the prompt instead of waiting again.
     */
    final void resumePlayback() {
        synchronized (this.session) {
            if (prepare(true)) {
                startPlayback();
            } else {
                finish();
            }
        }
    }

    /**
     * First attempt: a false prepare(false) means the source is not ready, so playback waits for
     * the timeout or for the load callback instead of finishing.
     */
    void start() {
        this.request.delay.getValue();
        synchronized (this.session) {
            if (prepare(false)) {
                startPlayback();
            } else {
                scheduleTimeout();
            }
        }
    }

    /**
     * Returns false only when both requests carry route results, the first result's state is not
     * SUCCESS, both states match, the requests are equal and both routes report equal positions.
     * Any other case, including a null result on either side, counts as new.
     */
    boolean isNewRequest(PromptRequest request) {
        RouteResult first = this.request.result;
        RouteResult second = request.result;
        if (first != null && second != null) {
            if (first.state != RouteProto.StepState.SUCCESS
                    && first.state == second.state
                    && this.request.equals(request)
                    && first
                    .getRoute()
                    .position
                    .equals(second.getRoute().position)) {
                first.getSummary();
                LatLng2 position = first.getRoute().position;
                return false;
            }
        }
        return true;
    }

    /**
     * Builds this.prompt and returns true when it is ready to play. It returns false when playback
     * must wait (reload false) or cannot proceed. A source that is already built is reused, so
     * repeated calls are cheap.
     */
    boolean prepare(boolean reload) {

        // Nothing to do if a source is already prepared.
        this.request.delay.getValue();
        if (this.prompt != null) {
            return true;
        }

        // A first attempt does not go on while a timeout is pending.
        if (!reload && (this.timeoutTask != null)) {
            // Blocks a second first-attempt while a wait is already scheduled.
            return false;
        }

        // Cancelled. Do not play anything or load anything.
        if (this.cancelled) {
            return false;
        }

        ClearcutLoggerSource group = new ClearcutLoggerSource();
        AudioSource head;

        // Some request types map directly to a single source.
        if (this.request.type == PromptRequest.Type.SILENT) {
            // SILENT, DELAY and URI requests each become one source and skip the grouping below.
            this.prompt = this.promptFactory
                    .createFromResource(this.resources, RawRes.SILENCE, VolumeLevel.NORMAL);
            return true;
        } else if (this.request.type == PromptRequest.Type.DELAY) {
            // The delay string must parse as a long; Long.parseLong throws NumberFormatException
            // otherwise.
            this.prompt = new SilenceSource(Long.parseLong(this.request.delay.getValue()));
            return true;
        } else if (this.request.type == PromptRequest.Type.URI) {
            this.prompt = this.promptFactory
                    .createFromUri(this.context, ArrayUtils.checkNotNull(this.request.uri));
            return true;
        } else if (this.request.type == PromptRequest.Type.PREROLL_SOUND_ONLY) {
            // Preroll-only requests get a source only when the ducking policy refuses playback.
            // Otherwise this returns false: start() then waits out the timeout, and on retry this
            // branch returns false again, so resumePlayback() finishes without playing.
            if (!this.policy.canPlay(this.config)) {
                this.prompt = this.session.vibrationSource.createPrompt(this.request);
                return true;
            }
            return false;
        }

        // Sources are added in order: an optional leading source, then a silence prompt chosen by
        // the vibration setting, then the vibration and spoken sources when allowed.
        if (session.isAudioAllowed(this.config)) {
            head = this.session.silentSource.createPrompt(this.request);
            group.add(head);
        }

        group.add(
                this.session.isVibrationAllowed(this.config)
                        ? this.session.silencePrompts.createPrompt(this.request)
                        : this.session.silencePrompts.createAlternatePrompt(this.request));

        if (this.session.isAllowed(this.config)) {
            group.add(this.session.vibrationSource.createPrompt(this.request));

            PreloadingTtsEngine cache = this.session.currentTextProvider();
            AudioSource onlineSource;
            if (isCacheAllowed()) {
                // Cache hit: use the preloaded prompt directly.
                if (cache.hasPrompt(request)) {
                    onlineSource = cache.createPrompt(request);
                } else {
                    // On the first attempt a miss triggers an immediate load with this controller
                    // as the callback and returns false, so start() schedules the timeout; the
                    // load or the timeout then calls back into resumePlayback().
                    if (!reload) {
                        // Not loaded yet: request it and wait for the callback before playing.
                        cache.load(this.request, this, LoadRequest.Priority.NOW);
                        this.session.currentAudioProvider().createPrompt(this.request);
                        return false;
                    }
                    // On retry the cache is asked once more; a null result is logged as a cache
                    // miss before falling back.
                    onlineSource = cache.createPrompt(request);
                    if (onlineSource == null) {
                        session.eventLogger.logCacheMiss();
                    }
                }
            } else {
                onlineSource = null;
            }

            // Fall back to the current audio provider.
            if (onlineSource == null) {
                onlineSource = this.session.currentAudioProvider().createPrompt(this.request);
            }
            // With no spoken source available, the first attempt waits; a retry adds the session's
            // audioSource prompt instead.
            if (onlineSource == null) {
                if (!reload) {
                    return false;
                }
                group.add(this.session.audioSource.createPrompt(this.request));
            }
            group.add(onlineSource);
        }

        // Reaching here always yields a built group and true.
        this.prompt = group.build();
        return true;
    }

    /**
     * Example: forceAudio false, prompts disabled and a type listed in SPECIAL_TYPES gives false;
     * any one of the three conditions is enough, but hasPreference() being true always disables
     * the cache.
     */
    private final boolean isCacheAllowed() {
        return (this.config.options.forceAudio
                || this.session.isPromptsEnabled()
                || !PromptManager.SPECIAL_TYPES.contains(this.request.type))
                && !this.session.hasPreference();
    }

    /**
     * Runs finish() and StateUpdateTask.
     */
    private final Executor executor;
    /**
     * Schedules the wait timeout and runs onTimeout() work.
     */
    private final SessionStore scheduler;
    /**
     * Decides whether a preroll-only request may play.
     */
    private final DuckingController policy;
    private final Context context;
    private final Resources resources;
    private final SourceFactory promptFactory;
}
