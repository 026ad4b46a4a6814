/*
 * Provides numbered scratch files inside a per-session directory under an app-private base
 * directory, and removes directories left there by other sessions. create builds the manager,
 * whose constructor makes the session directory, and then queues the sweep on the executor, so
 * stale directories may still exist when create returns.
 */
package com.google.android.libraries.navigation.internal.tts;

import android.app.Application;

import com.google.android.libraries.navigation.internal.abf.c;
import com.google.android.libraries.navigation.internal.auth.Authenticator;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public class TempFileManager {
    private static final c logger = c.a("com/google/android/libraries/navigation/internal/og/z");
    private final File baseDir;
    private final AtomicInteger counter = new AtomicInteger(0);
    private final Executor executor;
    private final File tempDir;

    public static TempFileManager create(Application application, Authenticator authenticator, Executor executor) {
        // getDir with mode 0 (private) returns the app-private directory for this name, creating
        // it when absent.
        File fileDir = application.getDir("tts-temp", 0);
        TempFileManager tempFileManager = new TempFileManager(fileDir, authenticator, executor);
        tempFileManager.scheduleCleanup();
        return tempFileManager;
    }

    public final File nextFile() {
        // Only builds a path and creates nothing on disk; names run "0", "1", "2" per instance,
        // and getAndIncrement keeps them distinct across threads.
        return new File(this.tempDir, String.valueOf(this.counter.getAndIncrement()));
    }

    private TempFileManager(File baseDir, Authenticator authenticator, Executor executor) {
        this.baseDir = baseDir;
        this.executor = executor;
        File dir = new File(baseDir, "tts-" + authenticator.getSessionId());
        this.tempDir = dir;
        // The mkdir result is not checked, so an existing directory for the same session id is
        // reused as it is, and a new instance restarts its names at "0" inside it.
        dir.mkdir();
    }

    // Removes every other directory under the base directory, together with the files directly inside it.
    private void deleteStaleDirs() {
        File[] files = this.baseDir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory() && !file.equals(this.tempDir)) {
                    File[] children = file.listFiles();
                    if (children != null) {
                        // Only direct children are removed; a nested directory that is not empty
                        // fails to delete, and the parent's delete then fails too.
                        for (File child : children) {
                            child.delete();
                        }
                    }
                    if (file.delete()) {
                        file.getAbsolutePath();
                    } else {
                        file.getAbsolutePath();
                    }
                }
            }
        }
    }

    void scheduleCleanup() {
        this.tempDir.getAbsolutePath();
        // Runs after the constructor has made tempDir, so the sweep can skip it; listing and
        // deleting happen on the executor rather than on the caller's thread.
        this.executor.execute(() -> deleteStaleDirs());
    }
}
