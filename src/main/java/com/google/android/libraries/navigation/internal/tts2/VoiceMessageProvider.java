package com.google.android.libraries.navigation.internal.tts2;

import com.google.android.libraries.navigation.internal.announcements.Announcement;
import com.google.android.libraries.navigation.internal.base.ArrayUtils;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.directions.CannedMessage;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.params.ClientParameters;
import com.google.android.libraries.navigation.internal.prompts.PromptRequest;
import com.google.android.libraries.navigation.internal.config2.Enablement;
import com.google.android.libraries.navigation.internal.config2.FeatureFlagKeys;
import com.google.android.libraries.navigation.internal.speech.VolumeLevel;
import com.google.android.libraries.navigation.internal.lo.StorageDirs;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Provides audio based on cached canned message sound files. */
final class VoiceMessageProvider implements LocaleTtsEngine {
  private static final Logger2 LOG =
      Logger2.create("com/google/android/libraries/navigation/internal/vh/z");

  /**
   * Also the lock for catalog, which is shared with the asynchronous load callback.
   */
  public final CatalogLoader loader;
  private final ConfigSource settings;
  private final SourceFactory store;
  private final Enablement preferences;
  /**
   * Null when no catalog is loaded or storage is missing; write it only while holding the loader
   * lock.
   */
  public CannedMessageCatalog catalog;
  private final CatalogListener catalogListener =
      new CatalogListener() {
        @Override
        public final void onCatalogLoaded(CannedMessageCatalog catalog) {
          // The load callback may run on another thread, so it takes the same lock as readers.
          synchronized (loader) {
            VoiceMessageProvider.this.catalog = catalog;
          }
        }

        @Override public void onCatalogUnavailable() {}
      };

  /**
   * Returns an {@link AudioSource} which contains a canned message, or null if no catalog could be
   * loaded, the request has no message, or the message can't be played.
   */
  @Override
  public final AudioSource createPrompt(PromptRequest request) {
    synchronized (loader) {
      // Don't attempt to create tts if we're unsure of the locale.
      if (catalog == null && !supportsLocale(Locale.getDefault())) {
        return null;
      }

      // Reached only once a catalog is set, either before or by the load just done.
      ArrayUtils.checkNotNull(catalog);

      CannedMessage message = request.message;
      if (message == null) {
        return null;
      }

      return toSource(message);
    }
  }

  /** Recursively evaluates the source, or returns the single source it's folding. */
  private AudioSource toSource(CannedMessage message) {

    // An empty fragment that gives silence or nothing is skipped; silence from any other fragment
    // silences the whole sequence.
    if (message instanceof CannedMessage.CannedMessageSequence) {
      CannedMessage.CannedMessageSequence sequence = (CannedMessage.CannedMessageSequence) message;
      List<AudioSource> audioSources = new ArrayList<>();
      boolean anyIntentionallySilent = false;

      for (CannedMessage m : sequence.messages) {
        // Create the corresponding source and remember whether silence was requested
        // anywhere in the sequence.
        AudioSource source = toSource(m);
        // Empty fragments may be missing; they are dropped without failing the sequence.
        if (m.isEmpty() && (source == null || source instanceof SilentPrompt)) {
          if (source instanceof SilentPrompt) {
            anyIntentionallySilent = true;
          }
          continue;
        }

        // Abort message playing since some fragments were not available.
        if (source == null) {
          // A missing fragment that is not empty means the sequence cannot be played.
          return null; // One of the snippets was not found, cannot play.
        }

        // One of the sources indicates we are supposed to be silent- go quiet.
        if (source instanceof SilentPrompt) {
          return source;
        }

        audioSources.add(source);
      }

      // The entire message was just silent, so we'll be silent about it.
      if (audioSources.isEmpty()) {
        // Only empty fragments: silence if one of them asked for it, otherwise nothing to play.
        return anyIntentionallySilent ? new SilentPrompt() : null;
      }

      // We found just one source, use it.
      if (audioSources.size() == 1) {
        // A single source is returned as is, with no playlist around it.
        return audioSources.get(0);
      }

      // Return sequence.
      AudioSource[] sources = new AudioSource[audioSources.size()];
      return new PlaylistSource(audioSources.toArray(sources));
    }

    // Without a catalog nothing can be looked up.
    CannedMessageCatalog catalog = this.catalog;
    if (catalog == null) {
      return null;
    }

    CannedMessageCatalog.Entry location = catalog.lookup(message);
    // Silence is checked before validity, so a silent entry wins even if it has no file.
    if (location.silent) {
      return new SilentPrompt();
    }
    if (location.isInvalid()) {
      return null;
    }
    if (location.file == null) {
      return null;
    }

    return store.createFromFile(
        location.file,
        VolumeLevel.fromSettings(preferences),
        AudioType.CANNED_MESSAGE);
  }

  VoiceMessageProvider(
      SourceFactory store,
      CatalogLoader loader,
      ConfigSource settings,
      Enablement preferences) {
    this.settings = settings;
    this.store = store;
    this.loader = loader;
    this.preferences = preferences;
  }

  @Override
  public final void release() {}

  @Override
  public final void preparePrompt(
      PromptRequest request,
      PromptTimeoutCallback callback,
      Announcement.Priority priority) {
    // No prompt is kept; the call loads the catalog if needed and then reports completion at once.
    if (callback != null) {
      createPrompt(request);
      callback.onTimeout();
    }
  }

  /** Clears the preferred waypoint preference if it matches none of the configured waypoints. */
  private void pruneSelection() {
    // An empty string means no preference is set.
    String preference = preferences.getString(FeatureFlagKeys.PREFERRED_WAYPOINT, "");
    if (!preference.isEmpty()) {
      boolean validPreference = false;

      // Look for the preferred value among the configured waypoints.
      for (ClientParameters.Waypoint2 w : settings.getTextToSpeech().waypoints) {
        if (w.name.equals(preference)) {
          validPreference = true;
          break;
        }
      }

      // If no match, delete the old preferred value.
      if (!validPreference) {
        preferences.putString(FeatureFlagKeys.PREFERRED_WAYPOINT, "");
      }
    }
  }

  @Override
  public final boolean supportsLocale(Locale locale) {
    synchronized (loader) {
      pruneSelection();

      // Without accessible storage no catalog is kept.
      if (!StorageDirs.isExternalStorageMounted()) {
        catalog = null;
      } else {
        if (catalog != null) {
          try {
            // The old catalog is closed before a new one replaces it; close errors are ignored.
            catalog.close();
          } catch (IOException e) {
          }
        }
        // Can return null; then this locale is reported as unsupported.
        catalog = loader.load(locale, catalogListener);
      }

      // If we have no messages, refuse to acknowledge it's been set.
      return catalog != null;
    }
  }

  @Override
  public final void setLocale(Locale locale) {
    // Loads the catalog for the locale; the support result is dropped.
    supportsLocale(locale);
  }
}
