/*
 * Pre-synthesizes speech into a file cache in the background. create builds one
 * PriorityBlockingQueue, shares it between the manager and a CacheWorker, and starts the worker.
 * enqueue hands requests to the worker, which prunes older lower-priority ones. The worker takes
 * one request per run and skips synthesis when CacheStore already holds the entry. Otherwise it
 * writes audio to a fresh temp path with one of two EntryWriters, stores the file and resubmits
 * itself. getCacheFile and the worker build keys from the same buildRequest, so lookups find what
 * the worker stored.
 */
package com.google.android.libraries.navigation.internal.tts;

import android.app.Application;

import com.google.android.libraries.navigation.internal.base.ArrayUtils;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.inject.Provider2;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.connectivity.Connectivity;
import com.google.android.libraries.navigation.internal.net.ConnectionFactory;
import com.google.android.libraries.navigation.internal.ttsprovider.SpeechRequest;
import com.google.android.libraries.navigation.internal.ttsprovider.TtsEngine;
import com.google.android.libraries.navigation.internal.rpc.RequestCall;
import com.google.android.libraries.navigation.internal.speech.VoiceSettings;
import com.google.android.libraries.navigation.internal.audio.AudioSession;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.PriorityBlockingQueue;

public class AudioCacheManager implements TtsEngine {
    public static final Logger2 logger = Logger2.create("com/google/android/libraries/navigation/internal/og/l");
    public static final SpeechRequest[] EMPTY_ARRAY = new SpeechRequest[0];
    private final Application application;
    private final CacheStore cacheStore;
    private final ConfigSource config;
    private final AudioSession pipeline;
    private final PriorityBlockingQueue<SpeechRequest> queue;
    private final CacheWorker worker;
    private final VoiceSettings settings;

    public static AudioCacheManager create(Application application, Provider2<Executor> executorProvider, Executor executor, Executor callbackExecutor, TtsEngine.ResultListener resultListener, TempFileManager tempFileManager, CacheStore cacheStore, VoiceSettings voiceSettings, ConfigSource configSource, EventBus eventBus, AudioSession audioSession, Connectivity connectivity, RequestCall requestCall, ConnectionFactory connectionFactory) {
        PriorityBlockingQueue<SpeechRequest> priorityBlockingQueue = new PriorityBlockingQueue<>();
        // The same queue instance goes to the manager and the worker, so clearCache empties the
        // queue the worker takes from. The worker's loop runs on the provider's executor, and the
        // plain executor is otherwise passed to NetworkAudioWriter.
        AudioCacheManager audioCacheManager = new AudioCacheManager(application, cacheStore, configSource, audioSession, priorityBlockingQueue, new CacheWorker(application, priorityBlockingQueue, resultListener, tempFileManager, configSource, cacheStore, resolveExecutor(executorProvider, executor), callbackExecutor, audioSession, LocationEntryWriter.create(configSource, eventBus, voiceSettings, connectionFactory), NetworkAudioWriter.create(requestCall, executor, configSource, voiceSettings), connectivity, voiceSettings), voiceSettings);
        audioCacheManager.worker.start();
        return audioCacheManager;
    }


    /**
     * Every field set here feeds CacheStore.computeKey. The locale is read from
     * Locale.getDefault() on each call, so changing the default locale makes earlier entries
     * unreachable by key. The source is always NETWORK here.
     */
    static TtsRequest buildRequest(ConfigSource config, TtsData data, VoiceSettings settings) {
        int streamType = config.getTextToSpeech().streamType;
        RequestBuilder2 builder = new RequestBuilder2();
        builder.data = data;
        builder.locale = Locale.getDefault();
        builder.streamType = streamType;
        builder.source = RequestSource.NETWORK;
        // The voice label is set only while settings.isAudioFocused() is true; otherwise it stays
        // empty and computeKey leaves it out, so the same data can be cached under two different
        // keys.
        if (settings.isAudioFocused()) {
            builder.label = settings.getVoice();
        }
        return builder.build();
    }


    @Override // com.google.android.libraries.navigation.internal.ttsprovider.TtsEngine
    public final File getCacheFile(TtsData data) {
        return cacheStore.getCachedFile(buildRequest(config, data, settings));
    }

    private static Executor resolveExecutor(Provider2<Executor> provider, Executor executor) {
        return provider.get();
    }

    private AudioCacheManager(Application application, CacheStore cacheStore, ConfigSource configSource, AudioSession audioSession, PriorityBlockingQueue<SpeechRequest> priorityBlockingQueue, CacheWorker cacheWorker, VoiceSettings voiceSettings) {
        this.application = application;
        this.cacheStore = cacheStore;
        this.config = configSource;
        this.pipeline = audioSession;
        this.queue = priorityBlockingQueue;
        this.worker = cacheWorker;
        this.settings = voiceSettings;
    }

    @Override // com.google.android.libraries.navigation.internal.ttsprovider.TtsEngine
    public void clearCache() {
        queue.size();
        // Drops only pending requests: files already stored in CacheStore stay, and a request the
        // worker has already taken still finishes.
        queue.clear();
    }

    @Override
    public final void setEnabled(boolean enabled) {
        // reset runs on every call and resume follows only when enabling, so disabling leaves the
        // session reset.
        pipeline.reset();
        if (enabled) {
            pipeline.resume();
        }
    }

    @Override // com.google.android.libraries.navigation.internal.ttsprovider.TtsEngine
    public void enqueue(SpeechRequest request) {
        worker.enqueue(ArrayUtils.checkNotNull(request));
    }

    @Override // com.google.android.libraries.navigation.internal.ttsprovider.TtsEngine
    public void setLanguage(Locale locale) {
        throw new UnsupportedOperationException("Not implemented");
    }

    /**
     * Consumer of the shared queue. Each run handles one request and then resubmits itself to
     * ioExecutor, so after start one task keeps cycling for as long as the executor accepts it.
     */
    static class CacheWorker implements Runnable {
        private final Application application;
        private final PriorityBlockingQueue<SpeechRequest> queue;
        private final TtsEngine.ResultListener listener;
        private final TempFileManager cacheDir;
        private final ConfigSource config;
        private final CacheStore cacheStore;
        private final Executor ioExecutor;
        private final Executor callbackExecutor;
        private final AudioSession pipeline;
        private final EntryWriter writer;
        private final EntryWriter fallbackWriter;
        private final Connectivity connectivity;
        private final VoiceSettings settings;

        /**
         * Picks fallbackWriter, which create fills with NetworkAudioWriter, only when network
         * synthesis is enabled in config and the data carries a voice. Otherwise it picks writer,
         * the LocationEntryWriter.
         */
        private final EntryWriter selectWriter(TtsData data) {
            if (!config.getTextToSpeech().networkSynthesisEnabled || data.getVoice() == null) {
                return writer;
            }
            return fallbackWriter;
        }


        public CacheWorker(Application application, PriorityBlockingQueue<SpeechRequest> priorityBlockingQueue, TtsEngine.ResultListener resultListener, TempFileManager tempFileManager, ConfigSource configSource, CacheStore cacheStore, Executor executor, Executor callbackExecutor, AudioSession audioSession, EntryWriter entryWriter, EntryWriter fallbackEntryWriter, Connectivity connectivity, VoiceSettings voiceSettings) {
            this.application = application;
            this.queue = priorityBlockingQueue;
            this.listener = resultListener;
            this.cacheDir = tempFileManager;
            this.config = configSource;
            this.cacheStore = cacheStore;
            this.ioExecutor = executor;
            this.callbackExecutor = callbackExecutor;
            this.pipeline = audioSession;
            this.writer = entryWriter;
            this.fallbackWriter = fallbackEntryWriter;
            this.connectivity = connectivity;
            this.settings = voiceSettings;
        }

        public final void enqueue(SpeechRequest speechRequest) {
            queue.add(speechRequest);
            SpeechRequest[] emptyArray = AudioCacheManager.EMPTY_ARRAY;
            SpeechRequest[] snapshot = queue.toArray(emptyArray);
            // toArray gives a snapshot, so later queue changes don't affect the scan; removing an
            // element the worker has already taken just finds nothing.
            SpeechRequest[] requests = ArrayUtils.checkNotNull(snapshot);
            int idx = 0;
            // Once another request for the same data is queued, drop lower-priority requests that are not newer than it.
            for (int i = 0; i < requests.length; i++) {
                // Only the first other request with equal data becomes the match, and the method
                // returns after handling it. With no match, nothing is removed.
                if (requests[i] != speechRequest && requests[i].source.equals(speechRequest.source)) {
                    SpeechRequest match = requests[i];
                    for (int k = idx; k < requests.length; k++) {
                        // The removal scan covers the whole snapshot, not only duplicates, and can
                        // remove the match itself. The new request is never removed, because its
                        // priority compares equal to itself. Example: the queue holds A (data X,
                        // t=5), B (data Y, t=3) and C (data Z, t=9), all of lower priority, and
                        // the new N has data X. A matches, so A and B are removed (5<=5, 3<=5) and
                        // C stays (9>5).
                        if (requests[k].priority.compareTo(speechRequest.priority) < 0 && requests[k].timestamp <= match.timestamp) {
                            queue.remove(requests[k]);
                        }
                    }
                    return;
                }
            }
        }

    void processNext() throws InterruptedException {
            SpeechRequest request = queue.take();
            if (request == null) {
                return;
            }
            TtsData data = request.source;
            // A new temp path is drawn for every request, even one that turns out to be cached.
            String p = cacheDir.nextFile().getAbsolutePath();
            boolean is_cached = isCached(data);
            boolean written = !is_cached && writeEntry(data, p);
            boolean success = true;
            // Success is false only when the entry was missing and either the write failed or
            // storing the written file failed; a cache hit counts as success without writing.
            if (!is_cached && (!written || !isCachedFile(data, p))) {
                success = false;
            }
            // Only NOW-priority requests report a result; other priorities finish silently.
            if (request.priority == TtsEngine.Priority.NOW) {
                boolean result = success;
                // result is an effectively final copy the lambda can capture. The listener runs on
                // callbackExecutor, not on the worker's thread.
                callbackExecutor.execute(() -> listener.onResult(data, result));
            }
        }

public void run() {
            try {
                processNext();
            } catch (InterruptedException e) {
                com.google.android.libraries.navigation.internal.diagnostics.LogUtil.report("Interrupted while waiting for an element in the queue.", e);
            }
            // Resubmits even after an interrupt, so the loop keeps going; each pass is a separate
            // executor task.
            ioExecutor.execute(this);
        }

        public final void start() {
            ioExecutor.execute(this);
        }

        private final boolean isCached(TtsData data) {
            return cacheStore.getCachedFile(AudioCacheManager.buildRequest(config, data, settings)) != null;
        }

        private boolean isOnline() {
            return !connectivity.isOffline();
        }

        /**
         * Stores the written file in CacheStore under the request's key and returns true only when
         * the put succeeded and yielded a path.
         */
        private boolean isCachedFile(TtsData data, String path) {
            File file = new File(path);
            TtsRequest request = AudioCacheManager.buildRequest(config, data, settings);
            return cacheStore.storeFile(request, file) != null;
        }

        boolean writeEntry(TtsData data, String path) {
            // Offline, returns false at once without counting or synthesizing, so processNext
            // reports failure for an uncached entry.
            if (isOnline()) {
                pipeline.countRequest();
                pipeline.countFetch();

                EntryWriter writer = selectWriter(data);
                pipeline.beginSynthesis(data.getText());

                boolean write = writer.write(data, path);
                pipeline.endSynthesis(data.getText());

                return write;
            }
            return false;
        }
    }
}
