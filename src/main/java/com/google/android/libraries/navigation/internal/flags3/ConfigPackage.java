/*
 * Scans the phenotype asset directory once per process and maps each package name to a
 * ConfigPackage built from that package's metadata file. loadAll fills configPackages under LOCK
 * with double-checked locking, so later calls return the same map even if the assets change. The
 * constructor keeps only the package name, which it derives through p.a when the metadata sets
 * useEncryption.
 */
package com.google.android.libraries.navigation.internal.flags3;

import android.content.Context;

import com.google.android.libraries.navigation.internal.abd.ef;
import com.google.android.libraries.navigation.internal.failurecheck.a_2;
import com.google.android.libraries.navigation.internal.ahb.af;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bg;
import com.google.android.libraries.navigation.internal.flags3.PackageMetadataProto.PackageMetadata;
import com.google.android.libraries.navigation.internal.flags2.p;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

/** Manages the available configuration packages. */
public final class ConfigPackage {
  private static final Object LOCK = new Object();

  /**
   * Volatile so the unlocked null check in loadAll sees a complete map once another thread has
   * published it.
   */
  private static volatile Map<String, ConfigPackage> configPackages;
  private final String packageName;

  /** Reads all package metadata assets from the phenotype asset directory. */
  static Map<String, ConfigPackage> loadAll(Context context) {
    if (configPackages == null) {
      synchronized (LOCK) {
        if (configPackages == null) {
          ef<String, ConfigPackage> configPackagesBuilder = new ef<>();
          try {
            for (String filename : context.getAssets().list("phenotype")) {
              // Ignore all other files.
              if (filename.endsWith("_package_metadata.binarypb")) {
                // Each matching file, for example maps_package_metadata.binarypb, is opened and
                // closed through try-with-resources and parsed as a PackageMetadata.
                try (InputStream in = context.getAssets().open("phenotype/" + filename)) {
                  PackageMetadata packageMetadata =
                      ar.a(PackageMetadata.DEFAULT_INSTANCE, in, af.a());
                  ConfigPackage configPackage = new ConfigPackage(context, packageMetadata);
                  configPackagesBuilder.a(configPackage.packageName, configPackage);
                } catch (bg err) {
                  // A package whose metadata cannot be parsed is skipped.
                }
              }
            }
          } catch (IOException err) {
            // Other read errors end the scan; the packages read so far are kept.
          }
          // Runs even after an IOException, so a partial scan still becomes the cached map and no
          // later call scans again.
          configPackages = configPackagesBuilder.c();
        }
      }
    }
    return configPackages;
  }

  private ConfigPackage(Context context, PackageMetadata packageMetadata) {
    // With useEncryption set, the key is whatever p.a returns for the context and the stored name;
    // otherwise the stored name is used unchanged.
    this.packageName =
        packageMetadata.useEncryption
            ? p.a(context, packageMetadata.packageName)
            : packageMetadata.packageName;
    a_2 accountType = a_2.a(packageMetadata.accountType);
    // When a_2.a yields null for the stored integer, the account type falls back to UNKNOWN.
    if (accountType == null) {
      accountType = a_2.UNKNOWN;
    }
    boolean isDebug = packageMetadata.isDebug;
    boolean fromAssets = packageMetadata.fromAssets;
    boolean isSticky = packageMetadata.isSticky;
  }
}
