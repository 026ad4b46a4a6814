/*
 * Implements TtsEngine by having a speech synthesizer write each utterance to a file and tracking
 * one result per utterance key, String.valueOf(TtsData.hashCode()). fileResults maps a key to its
 * output file and a done flag, and utterances maps it to the request data. Until an init status of
 * 0 arrives and a progress listener is installed, enqueue keeps only the newest request and
 * reports any older one as failed; onInitStatus then synthesizes it. Engine callbacks reach
 * onUtteranceDone or onUtteranceFailed, which report to the result listener. setLanguage clears
 * initialization and all entries, then waits for init again.
 */
package com.google.android.libraries.navigation.internal.tts;

import android.speech.tts.UtteranceProgressListener;

import com.google.android.libraries.navigation.internal.abb.ar;
import com.google.android.libraries.navigation.internal.abf.c;
import com.google.android.libraries.navigation.internal.analytics.Metrics;
import com.google.android.libraries.navigation.internal.audio.AudioSession;
import com.google.android.libraries.navigation.internal.ttsprovider.SpeechRequest;
import com.google.android.libraries.navigation.internal.speech.TtsEngine;
import com.google.android.libraries.navigation.internal.voice.SpeechSynthesizer;
import com.google.android.libraries.navigation.internal.speech.TtsEngineProvider;
import com.google.android.libraries.navigation.internal.speech.VoiceSettings;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class TtsCache implements TtsEngine {
  /**
   * The flag is false while synthesis is running and true once it is done; getCacheFile returns
   * only files whose flag is true.
   */
  private final Map<String, ar<File, Boolean>> fileResults = new HashMap<>();
  private final Map<String, TtsData> utterances = new HashMap<>();

  private final AudioFileChecker storage;
  private final TtsEngine.ResultListener listener;
  private final TempFileManager tempDirProvider;
  private final TtsEngineProvider engineProvider;
  private final AudioSession audioSession;
  private final Metrics metrics;
  private final VoiceSettings voiceSettings;

  /**
   * Set only by onInitStatus after the engine and listener are in place, and cleared by
   * setLanguage.
   */
  private boolean initialized;
  private SpeechSynthesizer engine;
  /**
   * Holds at most one request; a newer request replaces it and the replaced one is reported as
   * failed.
   */
  private SpeechRequest pendingUtterance;

  private static final c logger = c.a("com/google/android/libraries/navigation/internal/og/a");

  public static TtsCache create(AudioFileChecker storage, TtsEngine.ResultListener listener, TtsEngineProvider engineProvider, TempFileManager tempDirProvider, AudioSession audioSession, Metrics metrics, VoiceSettings voiceSettings) {
    TtsCache cache = new TtsCache(storage, listener, engineProvider, tempDirProvider, audioSession, metrics, voiceSettings);
    // The callback holds this instance, and its init status later reaches onInitStatus.
    cache.registerInitCallback(audioSession);
    return cache;
  }

  /**
   * Equal TtsData values have equal hashes, so they share a key and a file. Returns null while
   * synthesis is running or when the key is unknown.
   */
  @Override
  public final File getCacheFile(TtsData data) {
    final String key;
    synchronized (this) {
      key = String.valueOf(data.hashCode());
      if (fileResults.containsKey(key)) {
        if (fileResults.get(key) != null && fileResults.get(key).b) {
          return fileResults.get(key).a;
        }
      }
    }
    return null;
  }

  private TtsCache(AudioFileChecker storage, TtsEngine.ResultListener listener, TtsEngineProvider engineProvider, TempFileManager tempDirProvider, AudioSession audioSession, Metrics metrics, VoiceSettings voiceSettings) {
    this.storage = storage;
    this.listener = listener;
    this.tempDirProvider = tempDirProvider;
    this.engineProvider = engineProvider;
    this.audioSession = audioSession;
    this.metrics = metrics;
    this.voiceSettings = voiceSettings;
  }

  @Override
  public void clearCache() {
    final SpeechRequest pending;
    // The pending request is taken and reported as failed. A synthesis still running when the maps
    // are cleared later finds no entry, so it fails silently, because no data is left to report.
    synchronized (this) {
      pending = (pendingUtterance != null) ? pendingUtterance : null;
      pendingUtterance = null;
    }
    if (pending != null) {
      notifyFailure(pending.source);
    }
    SpeechSynthesizer currentEngine = engine;
    if (currentEngine != null) {
      currentEngine.getStatus();
    }
    synchronized (this) {
      fileResults.clear();
      utterances.clear();
    }
  }

  /**
   * Reads the entry under the lock but checks the file outside it. A done entry is marked
   * finished, and the listener is called after the lock is released.
   */
  void onUtteranceDone(final String key) {
    File audioFile;
    TtsData data;
    synchronized (this) {
      if (fileResults.containsKey(key)) {
        audioFile = (fileResults.get(key) != null) ? fileResults.get(key).a : null;
      } else {
        audioFile = null;
      }
      data = utterances.get(key);
    }
    // A missing file, a failed isSilentWav check or missing data all route to onUtteranceFailed,
    // which drops the entry.
    if (audioFile == null || !storage.isSilentWav(audioFile) || data == null) {
      onUtteranceFailed(key);
      return;
    }
    synchronized (this) {
      fileResults.put(key, ar.a(audioFile, true));
      audioSession.onCached(data.getText());
    }
    if (listener != null) {
      listener.onResult(data, true);
    }
  }

  /**
   * Removing both entries lets a later request for the same text start over, instead of being
   * treated as a duplicate.
   */
  final void onUtteranceFailed(String key) {
    TtsData data;
    synchronized (this) {
      fileResults.remove(key);
      data = utterances.remove(key);
    }
    if (listener != null && data != null) {
      listener.onResult(data, false);
    }
  }

  private final void notifyFailure(TtsData data) {
    if (listener != null) {
      listener.onResult(data, false);
    }
  }

  /**
   * Non-zero statuses are ignored. If no engine is returned, or setProgressListener does not
   * return 0, the cache stays uninitialized and the pending request stays queued.
   */
  void onInitStatus(int status) {
    if (status != 0) {
      return;
    }
    synchronized (this) {
      if (engine == null) {
        engine = engineProvider.getEngine();
        int result = (engine != null) ? engine.setProgressListener(new ProgressListener()) : -1;
        if (result != 0) {
          return;
        }
      }
    }
    final SpeechRequest pending;
    synchronized (this) {
      initialized = true;
      pending = (pendingUtterance != null) ? pendingUtterance : null;
      if (pending != null) {
        pendingUtterance = null;
      }
    }
    if (pending != null) {
      synthesizeUtterance(pending);
    }
  }

  private final void registerInitCallback(AudioSession audioSession) {
    BindingCallback callback = new BindingCallback(this);
    engineProvider.init(callback, audioSession);
  }

  /**
   * Once initialized, synthesis starts on the caller's thread; before that, the request waits in
   * pendingUtterance.
   */
  @Override
  public void enqueue(SpeechRequest request) {
    final boolean isInitialized;
    final SpeechRequest previous;
    synchronized (this) {
      isInitialized = initialized;
      previous = !isInitialized ? ((pendingUtterance != null) ? pendingUtterance : null) : null;
      if (!isInitialized) {
        pendingUtterance = request;
      }
    }
    if (previous != null) {
      notifyFailure(previous.source);
    }
    if (isInitialized) {
      synthesizeUtterance(request);
    }
  }

  /**
   * The key is registered with its output file as in progress before the engine is called, so a
   * repeated request is recognised as a duplicate. The key is also the utterance id passed to
   * speak, which is how ProgressListener callbacks find the entry again.
   */
  private void synthesizeUtterance(SpeechRequest request) {
    String value;
    String text;
    File outFile = tempDirProvider.nextFile();
    TtsData tts = request.source;
    text = tts.getText();
    value = String.valueOf(tts.hashCode());
    boolean duplicate = false;
    boolean inProgress = false;
    synchronized (this) {
      if (fileResults.get(value) != null) {
        duplicate = true;
        inProgress = !fileResults.get(value).b;
      } else {
        fileResults.put(value, ar.a(outFile, false));
        utterances.put(value, tts);
      }
    }
    // An entry for this text already exists; a finished one is reported again, while one still in
    // progress is reported when its synthesis completes.
    if (duplicate) {
      if (!inProgress) {
        onUtteranceDone(value);
      }
      return;
    }
    if (!storage.hasFreeSpace()) {
      onUtteranceFailed(value);
      return;
    }
    // engine has been set before initialized becomes true, and this method runs only after that or
    // from onInitStatus.
    if (voiceSettings.isAudioFocused() && !engine.isSpeaking(voiceSettings.getVoice())) {
      voiceSettings.getVoice();
      onUtteranceFailed(value);
      return;
    }
    int status = engine.speak(text, metrics.getParams(), value, outFile.getAbsolutePath());
    if (status == -1) {
      onUtteranceFailed(value);
    }
  }

  /**
   * initialized is cleared first, so enqueue calls made during the switch are queued rather than
   * sent to the engine. LocaleChangeCallback returns the provider's status to onInitStatus.
   */
  @Override
  public void setLanguage(Locale locale) {
    synchronized (this) {
      initialized = false;
    }
    clearCache();
    LocaleChangeCallback callback = new LocaleChangeCallback(this);
    engineProvider.isLocaleSupported(locale, callback);
  }

  @Override
  public final void setEnabled(boolean enabled) {
  }

  /**
   * An error and a stop both count as failures; onStart needs no action.
   */
  private class ProgressListener extends UtteranceProgressListener {
    ProgressListener() {
    }

    @Override
    public void onDone(String utteranceId) {
      onUtteranceDone(utteranceId);
    }

    @Override
    public void onError(String utteranceId) {
      onUtteranceFailed(utteranceId);
    }

    @Override
    public void onStop(String utteranceId, boolean interrupted) {
      onUtteranceFailed(utteranceId);
    }

    @Override
    public void onStart(String utteranceId) {
    }
  }
}
