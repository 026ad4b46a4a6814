/*
 * Serves speech prompts from audio files that two lazily created TTS engine providers have already
 * cached, and asks those engines to synthesize text that is not yet cached. load first checks
 * hasPrompt: a hit fires the caller's callback at once, and a miss goes to dispatchRequest, which
 * queues SpeechRequests on one or both engines. A NOW request is also held in pendingRequest until
 * DownloadListener reports a result for it or cancel runs, and its callback fires at most once.
 * pendingRequest and delegate are read and written under the instance lock, and callbacks run
 * after that lock is released.
 */
package com.google.android.libraries.navigation.internal.tts2;

import android.content.Context;

import com.google.android.libraries.navigation.internal.base.Equality;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.network.NetworkMonitor;
import com.google.android.libraries.navigation.internal.config2.Enablement;
import com.google.android.libraries.navigation.internal.ttsprovider.ProvidersFactory;
import com.google.android.libraries.navigation.internal.ttsprovider.SpeechRequest;
import com.google.android.libraries.navigation.internal.engine.TtsEngine;
import com.google.android.libraries.navigation.internal.engine.TtsEngine.Priority;
import com.google.android.libraries.navigation.internal.engine.TtsEngine.ResultListener;
import com.google.android.libraries.navigation.internal.engine.TtsEngineProviders;
import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.tts.TtsData;
import com.google.android.libraries.navigation.internal.speech.VoiceSettings;
import com.google.android.libraries.navigation.internal.speech.VolumeLevel;
import com.google.android.libraries.navigation.internal.message.VoiceMessage;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;

/**
 * A class for caching TTS cues
 */
class TtsCueCache implements PreloadingTtsEngine {

  private static final Logger2 LOGGER = Logger2.forClassName("com/google/android/libraries/navigation/internal/vh/ce");

  private final ConfigSource flags;
  private final Enablement fileResolver;
  private final SourceFactory settings;
  private final ProvidersFactory engineFactory;
  private final VoiceSettings deviceState;
  private final Context context;
  private final Authenticator clock;
  private final NetworkMonitor networkMonitor;

  /**
   * Created on first engine access by initEngine and kept for the life of the cache; both engine
   * getters read it.
   */
  private TtsEngineProviders delegate;
  /**
   * At most one NOW request waiting for synthesis; a newer NOW request replaces it. Guarded by
   * this object's lock.
   */
  private PendingRequest pendingRequest;
  private long cachedVersionCode = -1;

  @Override
  public final AudioSource createPrompt(VoiceMessage request) {
    return findCachedCue(request.ttsData);
  }

  /**
   * Tries getLocalEngine (the delegate's network provider) first when isNetworkUsable holds,
   * tagging a hit NETWORK; otherwise falls back to getNetworkEngine (the delegate's local
   * provider) when isTtsAvailable holds, tagging a hit LOCAL. A miss on both, or a file that is
   * missing or unreadable on disk, gives null.
   */
  private FileCue findCachedCue(TtsData ttsData) {
    File file = null;
    boolean isNetwork = false;
    if (isNetworkUsable() && getLocalEngine() != null) {
      file = getLocalEngine().getCacheFile(ttsData);
      isNetwork = file != null;
    }

    if (file == null && isTtsAvailable() && getNetworkEngine() != null) {
      file = getNetworkEngine().getCacheFile(ttsData);
    }

    if (file == null) {
      return null;
    }

    if (!file.exists() || !file.canRead()) {
      return null;
    }

    return new FileCue(file, settings, fileResolver, isNetwork);
  }

  private final void sendToNetworkEngine(TtsData ttsData, Priority priority) {
    if (getNetworkEngine() != null) {
      getNetworkEngine().enqueue(new SpeechRequest(ttsData, priority, clock.now()));
    }
  }

  private final void sendToLocalEngine(TtsData ttsData, Priority priority) {
    if (getLocalEngine() != null) {
      getLocalEngine().enqueue(new SpeechRequest(ttsData, priority, clock.now()));
    }
  }

  @Override
  public final void load(VoiceMessage request, PromptTimeoutCallback callback, Priority priority) {
    // Example: a PREFETCH message with nonempty text while the network is usable leaves the engine
    // from getLocalEngine enabled only if the prompt is already cached. A cached prompt never
    // reaches dispatchRequest, even when callback is null.
    boolean cached = hasPrompt(request);
    boolean enablePlayback =
      priority.equals(Priority.PREFETCH) && !request.ttsData.toString().isEmpty();

    if (enablePlayback && isNetworkUsable()) {
      TtsEngine localEngine = getLocalEngine();
      if (localEngine != null) {
        localEngine.setEnabled(cached);
      }
    }

    if (cached) {
      if (callback != null) {
        // The created cue is discarded; the callback's onTimeout then signals completion
        // immediately.
        createPrompt(request);
        callback.onTimeout();
      }
      return;
    }
    dispatchRequest(new PendingRequest(request, callback, priority));
  }

  @Override
  public final void cancel() {
    PendingRequest pending;
    // The held request is taken and cleared under the lock but completed outside it, so its
    // callback never runs while the lock is held; both engines' caches are cleared even when
    // nothing was pending.
    synchronized (this) {
      pending = pendingRequest;
      if (pending != null) {
        pendingRequest = null;
      } else {
        pending = null;
      }
    }

    if (pending != null) {
      pending.complete();
    }

    if (getNetworkEngine() != null) {
      getNetworkEngine().clearCache();
    }
    if (getLocalEngine() != null) {
      getLocalEngine().clearCache();
    }
  }

  /**
   * Synchronized so concurrent first calls create only one delegate; the DownloadListener passed
   * in routes every engine result to completePending.
   */
  private final synchronized void initEngine() {
    if (delegate == null) {
      delegate = engineFactory.createProviders(new DownloadListener(), flags);
    }
  }

  /**
   * Returns the delegate's local provider, which may be null, so every caller null-checks it;
   * calling this forces initEngine.
   */
  final TtsEngine getNetworkEngine() {
    initEngine();
    return delegate.getLocalProvider();
  }

  /**
   * Returns the delegate's network provider, also possibly null; findCachedCue tags files found
   * here as NETWORK.
   */
  final TtsEngine getLocalEngine() {
    initEngine();
    return delegate.getNetworkProvider();
  }

  private final void dispatchRequest(PendingRequest pendingReq) {
    if (pendingReq.priority == Priority.NOW) {
      // Hold the request until cancel() or the callback.
      synchronized (this) {
        pendingRequest = pendingReq;
      }
    }

    // getNetworkEngine gets NOW and SOON requests, and PREFETCH ones only when shouldPrefetch
    // allows, all only while isTtsAvailable holds; getLocalEngine gets every priority whenever
    // isNetworkUsable holds. Example: a PREFETCH request with prefetching disabled and the network
    // usable goes only to getLocalEngine.
    if (pendingReq.priority == Priority.NOW
        || pendingReq.priority == Priority.SOON
        || shouldPrefetch(pendingReq)) {
      if (isTtsAvailable()) {
        sendToNetworkEngine(pendingReq.request.ttsData, pendingReq.priority);
      }
    }
    if (isNetworkUsable()) {
      sendToLocalEngine(pendingReq.request.ttsData, pendingReq.priority);
    }
  }

  /**
   * A result whose TtsData equals the held request's data clears the request and completes it with
   * a freshly looked-up cue. A result for other data still fires the held request's callback but
   * leaves the request held; its callback is then null, so a later matching result fires nothing
   * more.
   */
  private void completePending(TtsData ttsData) {
    PendingRequest pending;
    boolean complete;
    synchronized (this) {
      pending = pendingRequest;
      complete = pending != null && ttsData.equals(pending.request.ttsData);
      if (complete) {
        pendingRequest = null;
      }
    }

    if (complete) {
      if (pending != null) {
        pending.completeWith(findCachedCue(pending.request.ttsData));
      }
    } else if (pending != null) {
      pending.complete();
    }
  }

  public final class DownloadListener implements ResultListener {

    /**
     * A failure completes the held request only when either engine getter returns null; with both
     * engines present, a failed result leaves it held until another result or cancel.
     */
    @Override
    public final void onResult(TtsData ttsData, boolean success) {
      if (success) {
        completePending(ttsData);
      } else if (getNetworkEngine() == null || getLocalEngine() == null) {
        completePending(ttsData);
      }
    }
  }

  /**
   * True only when online and isTtsVersionSupported is false. Example: with versionCheckEnabled
   * false, being online is enough; with it true and the installed version at or above the minimum,
   * this gives false.
   */
  private boolean isNetworkUsable() {
    return !networkMonitor.isOffline()
          && !isTtsVersionSupported() ;
  }

  /**
   * Any one of three conditions suffices: no audio focus, enabled in voice settings, or an
   * installed version at least the larger of the fixed floor and the configured minVersionCode.
   * Unlike isTtsVersionSupported, this ignores versionCheckEnabled.
   */
  private final boolean isTtsAvailable() {
    return !deviceState.isAudioFocused()
          || deviceState.isEnabled()
          || getTtsVersionCode() >= Math.max(
              210316363L,
              flags.getTextToSpeech().minVersionCode);
  }

  private final boolean isTtsVersionSupported() {
    long minRequiredTtsVersion = Math.max(210316363L,
                                  flags.getTextToSpeech().minVersionCode);
    return flags.getTextToSpeech().versionCheckEnabled
          && getTtsVersionCode() >= minRequiredTtsVersion;
  }

  @Override
  public void setLocale(Locale locale) {
    if (getNetworkEngine() != null) {
      getNetworkEngine().setLanguage(locale);
    }
  }

  /**
   * Returns cachedVersionCode when positive, otherwise asks the package manager for the installed
   * package's versionCode. Any exception, such as the package being absent, yields -1, which fails
   * both version comparisons.
   */
  private long getTtsVersionCode() {
    try {
      if (cachedVersionCode > 0) {
        return cachedVersionCode;
      }
      return context.getPackageManager().getPackageInfo("com.google.android.tts", 0).versionCode;
    } catch (Exception e) {
      return -1;
    }
  }

  /**
   * Only this check guards against a null getTextToSpeech(); a null config disables prefetching.
   */
  private final boolean shouldPrefetch(PendingRequest pendingReq) {
    return pendingReq.priority == Priority.PREFETCH
          && flags.getTextToSpeech() != null
          && flags.getTextToSpeech().prefetchEnabled;
  }

  /**
   * When isNetworkUsable holds and getLocalEngine exists, only a NETWORK-tagged cue counts, so a
   * LOCAL file alone reports false and load dispatches a request; otherwise any readable cached
   * file counts.
   */
  @Override
  public final boolean hasPrompt(VoiceMessage request) {
    AudioSource cue = createPrompt(request);
    if (cue != null) {
      if (isNetworkUsable() && getLocalEngine() != null) {
        return cue.getType() == AudioType.NETWORK;
      } else {
        return true;
      }
    }
    return false;
  }

  TtsCueCache(
      SourceFactory settings,
      ConfigSource flags,
      Enablement fileResolver,
      Authenticator clock,
      NetworkMonitor networkMonitor,
      ProvidersFactory engineFactory,
      VoiceSettings deviceState,
      Context context) {
    this.settings = settings;
    this.flags = flags;
    this.fileResolver = fileResolver;
    this.clock = clock;
    this.networkMonitor = networkMonitor;
    this.engineFactory = engineFactory;
    this.deviceState = deviceState;
    this.context = context;
  }

  /**
   * Pairs a message with its priority and callback; the callback is nulled after its first firing,
   * so completeWith and complete notify at most once.
   */
  private static final class PendingRequest {
    public final VoiceMessage request;
    public final Priority priority;
    private PromptTimeoutCallback callback;

    PendingRequest(
        VoiceMessage request, PromptTimeoutCallback callback, Priority priority) {
      this.request = request;
      this.callback = callback;
      this.priority = priority;
    }

    final void completeWith(AudioSource cue) {
      if (callback != null) {
        callback.onTimeout();
        callback = null;
      }
    }

    final void complete() {
      completeWith(null);
    }
  }

  /**
   * Wraps one cached file; the playable source is built only by isInstant, which stores it in
   * resolvedCue. play without a prior isInstant, or after a finished playback cleared it, reports
   * finished immediately.
   */
  static final class FileCue implements AudioSource {
    private final File file;
    private final SourceFactory settings;
    public AudioSource resolvedCue;
    private final AudioType source;
    private final Enablement fileResolver;
    /**
     * Counts plays handed to the resolved source; it takes part in equality and hashing.
     */
    private int pendingCount;

    FileCue(File path, SourceFactory settings, Enablement fileResolver, boolean isNetwork) {
      this.file = path;
      this.settings = settings;
      this.fileResolver = fileResolver;
      this.source = isNetwork ? AudioType.NETWORK : AudioType.LOCAL;
    }

    @Override
    public final void stop() {
      if (resolvedCue != null) {
        resolvedCue.stop();
      }
    }

    @Override
    public final void play(PromptEventListener callback) {
      if (resolvedCue == null) {
        callback.onPromptFinished(this);
        return;
      }
      resolvedCue.play(new CueCallbackWrapper(this, callback));
      pendingCount += 1;
    }

    @Override
    public final long getDuration() {
      return resolvedCue != null ? resolvedCue.getDuration() : -1L;
    }

    @Override
    public final AudioType getType() {
      return source;
    }

    /**
     * Rebuilds the source on each call from the file, the current volume and the NETWORK or LOCAL
     * tag, replacing any earlier resolvedCue; a null build leaves resolvedCue null and returns
     * false.
     */
    @Override
    public final boolean isInstant() {
      VolumeLevel volume = VolumeLevel.fromSettings(fileResolver);
      AudioSource resolved = settings.createFromFile(file, volume, source);
      resolvedCue = resolved;
      return resolved != null && resolved.isInstant();
    }

    /**
     * Equality and hashCode include the mutable resolvedCue and pendingCount, so a cue's hash
     * changes after isInstant or play, and two cues for one file are equal only with matching
     * resolved sources and play counts.
     */
    @Override
    public final boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof FileCue)) {
        return false;
      }
      FileCue cue = (FileCue) o;
      return Equality.equal(file, cue.file)
          && Equality.equal(resolvedCue, cue.resolvedCue)
          && pendingCount == cue.pendingCount;
    }

    @Override
    public final int hashCode() {
      return Arrays.hashCode(new Object[] {this.file, this.resolvedCue, this.pendingCount});
    }
  }
}
