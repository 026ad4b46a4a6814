/*
 * Resolves the app's storage directories and measures free and total space under the files
 * directory. Test-data and cache lookups go through b(context, isTestFile, subdirName,
 * waitForCreate), which picks a base directory and appends the subdirectory name. The static
 * FutureTask b is shared state: h(context) creates it around i, which makes the directories, and
 * any call passing waitForCreate=true blocks on it. So h must be called first, since b starts
 * null, and its Runnable must be run, or waiting callers block.
 */
package com.google.android.libraries.navigation.internal.abs;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.StatFs;

import com.google.android.libraries.navigation.internal.abb.ai;
import com.google.android.libraries.navigation.internal.abb.av;

import java.io.File;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public class j {
    private static final com.google.android.libraries.navigation.internal.abf.c a = com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/libraries/navigation/internal/lo/j");

    public static final class a_2 {    }

    /**
     * Single directory-creation task for the whole process, created once by h and awaited by
     * b(..., true).
     */
    private static FutureTask<Void> b;

    static {
        new a_2();
        b = null;
    }

    /**
     * Free bytes on the file system holding dir, or 0 when dir is null or StatFs rejects the path;
     * d below does the same for total bytes.
     */
    private static long c(File dir) {
        if (dir == null) return 0;
        try {
            StatFs dirStats = new StatFs(dir.getPath());
            return dirStats.getAvailableBytes();
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    public static long a(Context context) {
        return c(context.getFilesDir());
    }

    private static long d(File dir) {
        if (dir == null) return 0;
        try {
            StatFs dirStats = new StatFs(dir.getPath());
            return dirStats.getTotalBytes();
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    public static long b(Context context) {
        return d(context.getFilesDir());
    }

    public static File c(Context context) {
        File cacheDir = context.getCacheDir();
        return cacheDir;
    }

    public static File d(Context context) {
        return b(context, true, "testdata", true);
    }

    public static File e(Context context) {
        return b(context, false, "testdata", true);
    }
    /**
     * Any exception from getExternalFilesDir becomes null, so b(context, isTestFile) falls back to
     * internal storage.
     */
    private static File i(Context context) {
        File result = null;
        try {
            result = context.getExternalFilesDir(null);
        } catch (Exception e) {
            result = null;
        }
        return result;
    }

    /**
     * When getFilesDir returns null, rebuilds dataDir/files from the package info and creates it;
     * not finding the app's own package is treated as impossible and raised as AssertionError.
     */
    private static File j(Context context) {
        File filesDir = context.getFilesDir();
        if (filesDir == null) {
            try {
                PackageManager pm = context.getPackageManager();
                PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
                filesDir = new File(packageInfo.applicationInfo.dataDir, "files");
                filesDir.mkdirs();
            } catch (PackageManager.NameNotFoundException e) {
                throw new AssertionError(e);
            }
        }

        return filesDir;
    }

    public static File f(Context context) {
        File filesDir = j(context);
        return av.a(filesDir);
    }

    /**
     * The subdirectory sits beside the files directory, e.g. files dir /x/files gives
     * /x/no_backup; it is created only when shouldCreate is true.
     */
    private static File a(Context context, String subdirName, boolean shouldCreate) {
        File appRoot = f(context).getParentFile();
        File subdir = new File(appRoot, subdirName);
        if (shouldCreate) {
            subdir.mkdirs();
        }
        return subdir;
    }

    public static File a(Context context, boolean isTestFile) {
        return b(context, isTestFile, "cache", true);
    }

    /**
     * Builds no_backup/dirName/fileName under the app root without creating anything; a(context,
     * dirName, fileName) only tests whether it exists.
     */
    private static File b(Context context, String dirName, String fileName) {
        String noBackupFilesDirName = "no_backup";
        ai joiner = ai.c(File.separator);
        String relativePath = joiner.a(dirName, fileName);
        File noBackupFilesDir = a(context, noBackupFilesDirName, false);

        File file = new File(noBackupFilesDir, relativePath);
        return file;
    }

    public static File g(Context context) {
        return a(context, "no_backup", true);
    }

    /**
     * Strips a trailing files component, e.g. /x/files becomes /x; any other directory, or null,
     * is returned unchanged.
     */
    public static File a(File filesDir) {
        if (filesDir != null && filesDir.getName().equals("files")) {

            return filesDir.getParentFile();
        } else {

            return filesDir;
        }
    }

    /**
     * Non-test lookups use the parent of the external files directory while external storage is
     * mounted; test lookups, unmounted storage or a null external directory fall back to
     * context.getDir with an empty name.
     */
    private static File b(Context context, boolean isTestFile) {
        File baseDir = null;
        if (!isTestFile && a()) {
            File externalFilesDir = i(context);
            baseDir = a(externalFilesDir);
        }

        if (baseDir == null) {

            baseDir = context.getDir("", 0);
        }
        return baseDir;
    }

    /** Resolves a directory, first waiting for the directory creation task if asked to. */
    static File b(Context context, boolean isTestFile, String subdirName, boolean waitForCreate) {
        // Waits until the shared creation task has run; interruption or a failed task is swallowed
        // and resolution continues anyway.
        if (waitForCreate) {
            try {
                b.get();
            } catch (InterruptedException | ExecutionException e) {    }
        }
        File baseDir = b(context, isTestFile);
        File subDir = new File(baseDir, subdirName);
        return subDir;
    }

    public static Runnable h(Context context) {
        // Only the first caller's context is captured; later calls return the same task even for
        // another context.
        if (b == null) {
            i createDirsTask = new i(context);
            b = new FutureTask<>(createDirsTask, null);
        }
        return b;
    }

    private static void e(File dir) {
        if (!dir.exists() || !dir.isDirectory()) return;

        File[] children = dir.listFiles();
        if (children == null) return;

        for (File child : children) {
            b(child);
        }
    }

    /**
     * Deletes depth-first, emptying a directory through e before deleting it, because a non-empty
     * directory cannot be deleted; failures are not reported.
     */
    public static void b(File file) {

        if (!file.exists()) {
            return;
        }

        if (file.isDirectory()) {
            e(file);
        }

        file.delete();
    }

    public static boolean a(Context context, String dirName, String fileName) {
        return b(context, dirName, fileName).exists();
    }

    public static boolean a() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }
}
