package com.google.android.libraries.navigation.internal.flags2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Build;

import com.google.android.libraries.navigation.internal.base.Absent;
import com.google.android.libraries.navigation.internal.base.Optional2;

/**
 * Used to determine if we should use Phenotype as a flag backend. Checks if the Gmsmodule is bound
 * to the phenotype provider and is a system app will use phenotype to read the flags.
 *
 * <p>{code cachedResult} stores true if conditions are met, false if not, otherwise Absent if no
 * check has been performed yet.
 *
 * <p>Once determined, the value returned by this class does not change during the process's
 * lifetime.
 */
public final class GmsProviderCheck {

  /**
   * True only when the GMS package is installed and flagged as a system app or an updated system
   * app; a missing package gives false.
   */
  private static boolean isGmsSystemApp(Context context) {
    PackageManager packageManager = context.getPackageManager();
    ApplicationInfo applicationInfo;

    try {
      applicationInfo = packageManager.getApplicationInfo("com.google.android.gms", 0);
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }

    return (applicationInfo.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0;
  }

  // Stores true if conditions are met, false if not, or Absent if no check has been performed yet.
  private static volatile Optional2<Boolean> cachedResult = (Optional2<Boolean>) (Optional2) Absent.INSTANCE;
  private static final Object lock = new Object();

  /**
   * Determines if the URI authority points to the GMSCore phenotype provider and if GMSCore is a
   * system app, which are the requirements to use Phenotype as a flag backend.
   *
   * @param context The current context
   * @param phenotypeEndpointUri The phenotype endpoint URI.
   * @return Whether requirements are met use Phenotype as a flag backend.
   */
  public static boolean usesGmsPhenotype(Context context, Uri phenotypeEndpointUri) {
    // Any other authority returns false without touching or filling the cache, so a later call
    // with the right authority still runs the full check.
    if (!"com.google.android.gms.phenotype".equals(phenotypeEndpointUri.getAuthority())) {
      return false;
    }

    // Early exit if flag has been set.
    if (cachedResult.isPresent()) {
      // Once set, the cached value never changes for the rest of the process, whatever context is
      // passed later.
      return cachedResult.get();
    }

    // Ensure only one invocation gets past this point.
    synchronized (lock) {
      // Check again, because another caller may have initialized while the thread was blocked.
      if (cachedResult.isPresent()) {
        return cachedResult.get();
      }

      // When the caller is itself the GMS package, provider resolution is skipped but the
      // system-app check below still applies.
      boolean isGmscore = false;
      if ("com.google.android.gms".equals(context.getPackageName())) {
        // Package name is GMSCore, no need to check if it's bound to the Phenotype endpoint.
        isGmscore = true;
      } else {
        // Resolve the endpoint to see if it routes to GMSCore.
      PackageManager packageManager = context.getPackageManager();
        
        int flags = 0;
        // MATCH_DIRECT_BOOT_AUTO is only passed from API 29 up; older releases resolve with no
        // flags.
        if (Build.VERSION.SDK_INT >= 29) {
          flags |= PackageManager.MATCH_DIRECT_BOOT_AUTO;
        }
        ProviderInfo providerInfo =
            packageManager.resolveContentProvider("com.google.android.gms.phenotype", flags);
        // A provider owned by any other package, or none at all, leaves isGmscore false.
        if (providerInfo != null && "com.google.android.gms".equals(providerInfo.packageName)) {
          isGmscore = true;
        }
      }

      // If gmscore route exists, ensure it's a system app.
      cachedResult = Optional2.of(isGmscore && isGmsSystemApp(context));
    }

    // Read after the lock is released; the volatile field was assigned inside the lock, so this
    // read sees a present value.
    return cachedResult.get();
  }
}
