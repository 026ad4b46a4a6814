/*
 * Computes, for the current config, the capability ids from the config's partner-app batch whose
 * intents resolve to at least one activity on this device. getCapabilityIds calls getCapabilities,
 * which parses the batch into IntentCapability objects, and then filterSupported keeps the ids
 * that IntentResolver can resolve; both results are cached. The constructor registers a
 * CapabilityListener on the event bus. On each config change that listener locks this manager,
 * swaps in the new config and clears both caches, so the next call recomputes from the new config.
 */
package com.google.android.libraries.navigation.internal.capabilities;

import android.app.Application;

import com.google.android.libraries.navigation.internal.abd.du;
import com.google.android.libraries.navigation.internal.abd.ImmutableList;
import com.google.android.libraries.navigation.internal.camera3.Batch;
import com.google.android.libraries.navigation.internal.camera3.CapabilityEntry;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.intents.IntentResolver;

import java.util.List;

/**
 * Provides the list of configured capabilities whose intents can be resolved on this device.
 */
public final class CapabilityManager {
  private final Application application;
  private final CapabilityListener listener = new CapabilityListener(this);

  // Only accessed synchronized(this)
  public ConfigSource config;
  public List<IntentCapability> capabilities;
  /**
   * Null means not yet computed for the current config; the listener resets it to null, as it does
   * capabilities.
   */
  public ImmutableList<Integer> capabilityIds = null;

  CapabilityManager(Application application, ConfigSource config, EventBus eventBus) {
    this.application = application;
    this.config = config;
    SubscriberBinding.register(eventBus, listener);
  }

  /** Parse capabilities proto entries into capabilities. */
  private static ImmutableList<IntentCapability> parseCapabilities(Batch results) {
    du<IntentCapability> animationSequence = ImmutableList.g();
    // Entries for which fromProto returns null are skipped, so the result can be shorter than the
    // batch.
    for (CapabilityEntry proto : results.items) {
      final IntentCapability intentCapability = IntentCapability.fromProto(proto);
      if (intentCapability != null) {
        animationSequence.b(intentCapability);
      }
    }
    return (ImmutableList<IntentCapability>) animationSequence.a();
  }

  private static ImmutableList<Integer> filterSupported(
      List<IntentCapability> capabilities, Application application) {
    du<Integer> animationSequence = ImmutableList.g();
    for (IntentCapability capability : capabilities) {
      // A capability is kept only if the package manager reports at least one matching activity.
      // Input order is preserved, and two capabilities sharing an id both contribute that id.
      if (IntentResolver.canResolve(application, capability.intent, false)) {
        animationSequence.b(capability.capabilityId);
      }
    }
    return (ImmutableList<Integer>) animationSequence.a();
  }

  private final synchronized List<IntentCapability> getCapabilities() {
    if (this.capabilities == null) {
      this.capabilities = CapabilityManager.parseCapabilities(this.config.getPartnerApps());
    }
    return this.capabilities;
  }

  public final synchronized List<Integer> getCapabilityIds() {
    if (this.capabilityIds == null) {
      // compute if null
      List<IntentCapability> retrievedCapabilities = getCapabilities();
      this.capabilityIds = filterSupported(retrievedCapabilities, application);
    }
    return this.capabilityIds;
  }
}
