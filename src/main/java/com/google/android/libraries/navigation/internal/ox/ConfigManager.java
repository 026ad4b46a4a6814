/*
 * Process-wide singleton holding the current PolicyConfig, created lazily under the class lock.
 * Updates are synchronized on the instance, and version numbers keep a policy from being replaced
 * by an older or equal one.
 */
package com.google.android.libraries.navigation.internal.ox;

public final class ConfigManager {
    private static ConfigManager instance;
    private static final PolicyConfig defaultPolicy = new PolicyConfig(0, false, false, 0, 0);
    public PolicyConfig policy;

    public static synchronized ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }

    private ConfigManager() {
        super();
    }

    // A null policy resets to the default; otherwise only a newer version replaces the current one.
    public final synchronized void updatePolicy(PolicyConfig policyConfig) {
        if (policyConfig == null) {
            policy = defaultPolicy;
            return;
        }
        PolicyConfig current = policy;
        // For example, a current version of 5 is replaced when 6 arrives but kept when 5 arrives
        // again.
        if (current == null || current.version < policyConfig.version) {
            policy = policyConfig;
        }
    }
}
