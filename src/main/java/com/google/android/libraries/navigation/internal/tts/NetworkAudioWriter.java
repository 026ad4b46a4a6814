/*
 * Gets audio for an utterance over the network and writes it to a file. write builds a
 * ConfigMessage from the utterance's voice, the default locale tag and an optional voice tag;
 * fetchAudio sends it and waits at most two seconds. If the response has its data bit set, that
 * data is written to the output path. A missing voice, a timeout, an interruption, a request
 * failure or an I/O error each make write return false instead of throwing.
 */
package com.google.android.libraries.navigation.internal.tts;

import com.google.android.libraries.navigation.internal.abb.ar;
import com.google.android.libraries.navigation.internal.abf.c;
import com.google.android.libraries.navigation.internal.ace.bb;
import com.google.android.libraries.navigation.internal.ace.bu;
import com.google.android.libraries.navigation.internal.ahb.r;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.i18n.LocaleUtil;
import com.google.android.libraries.navigation.internal.rpc.RequestCall;
import com.google.android.libraries.navigation.internal.protos.ConfigMessage;
import com.google.android.libraries.navigation.internal.protos.StatusMessage;
import com.google.android.libraries.navigation.internal.rpc3.RequestHandle;
import com.google.android.libraries.navigation.internal.speech.VoiceSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class NetworkAudioWriter implements EntryWriter {
  private final RequestCall client;
  private final Executor executor;
  private final ConfigSource config;
  private final VoiceSettings settings;

  private static final c logger = c.a("com/google/android/libraries/navigation/internal/og/i");

  public static EntryWriter create(RequestCall client, Executor executor, ConfigSource config, VoiceSettings settings) {
    return new NetworkAudioWriter(client, executor, config, settings);
  }

  /**
   * The ResultListenerAdapter completes the object that fetchAudio waits on. The request handle is
   * returned with it so that a timeout can cancel the request.
   */
  private final ar<bb<StatusMessage>, RequestHandle> sendRequest(ConfigMessage request) {
    bu<StatusMessage> future = new bu<>();
    RequestHandle handle = this.client.send(request, new ResultListenerAdapter(future), this.executor);
    return ar.a(future, handle);
  }

  /**
   * Returns null when the utterance has no voice. Each field is set only after B() is checked, and
   * r() is called when it returns false; each field also sets its own bit in count: 1 for data, 2
   * for label, 4 for tag.
   */
  private static ConfigMessage buildRequest(TtsData tts, ConfigSource config, VoiceSettings settings) {
    r voice = tts.getVoice();
    if (voice == null) {
      tts.getText();
      return null;
    }

    // Read at every call, so a change to the default locale affects the next request.
    String localeTag = LocaleUtil.toLanguageTag(Locale.getDefault());
    ConfigMessage.Builder builder = (ConfigMessage.Builder) ConfigMessage.DEFAULT_INSTANCE.q();
    boolean mutable;
    mutable = builder.b_4.B();
    if (!mutable) {
      builder.r();
    }
    ConfigMessage request = (ConfigMessage) builder.b_4;
    voice.getClass();
    request.count |= 1;
    request.data = voice;

    mutable = builder.b_4.B();
    if (!mutable) {
      builder.r();
    }
    request = (ConfigMessage) builder.b_4;
    localeTag.getClass();
    request.count |= 2;
    request.label = localeTag;

    // A voice chosen in the settings wins over the configured default voice.
    if (settings.isAudioFocused()) {
      String voiceTag = settings.getVoice();
      mutable = builder.b_4.B();
      if (!mutable) {
        builder.r();
      }
      request = (ConfigMessage) builder.b_4;
      // getClass() throws NullPointerException here if the settings return a null voice.
      voiceTag.getClass();
      request.count |= 4;
      request.tag = voiceTag;
    } else {
      // The configured voice name is used only when bit 0x200 of bitField is set; otherwise the
      // request carries no tag.
      boolean hasFlag = (config.getTextToSpeech().bitField & 0x200) != 0;
      if (hasFlag) {
        String tag = config.getTextToSpeech().voiceName;
        mutable = builder.b_4.B();
        if (!mutable) {
          builder.r();
        }
        request = (ConfigMessage) builder.b_4;
        tag.getClass();
        request.count |= 4;
        request.tag = tag;
      }
    }

    return (ConfigMessage) builder.p();
  }

  /**
   * Returns null on timeout, on interruption or on failure. A timeout also cancels the request,
   * and an interruption restores the thread's interrupt flag so callers can still see it.
   */
  StatusMessage fetchAudio(ConfigMessage request, String utteranceText) {
    ar<bb<StatusMessage>, RequestHandle> pair = this.sendRequest(request);
    bb<StatusMessage> future = pair.a;
    RequestHandle handle = pair.b;

    try {
      return future.get(2L, TimeUnit.SECONDS);
    } catch (TimeoutException e) {
      handle.cancel();
      return null;
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      return null;
    } catch (ExecutionException e) {
      return null;
    }
  }

  private NetworkAudioWriter(RequestCall client, Executor executor, ConfigSource config, VoiceSettings settings) {
    this.client = client;
    this.executor = executor;
    this.config = config;
    this.settings = settings;
  }

  @Override
  public boolean write(TtsData tts, String outputPath) {
    String utteranceText = tts.getText();
    ConfigMessage request = buildRequest(tts, this.config, this.settings);
    if (request == null) {
      return false;
    }

    StatusMessage status = this.fetchAudio(request, utteranceText);
    if (status == null) {
      return false;
    }

    // Bit 1 of count shows whether data is present; a response without it writes nothing.
    boolean hasAudio = (status.count & 1) != 0;
    if (!hasAudio) {
      return false;
    }

    r audio = status.data;
    File outputFile = new File(outputPath);

    // Opening the stream creates or truncates the output file before any data is written. The
    // inner catch handles errors while writing, and the outer one handles errors from opening or
    // closing the stream.
    try (FileOutputStream out = new FileOutputStream(outputFile)) {
      try {
        audio.a(out);
        return true;
      } catch (IOException e) {
        return false;
      }
    } catch (IOException e) {
      return false;
    }
  }
}
