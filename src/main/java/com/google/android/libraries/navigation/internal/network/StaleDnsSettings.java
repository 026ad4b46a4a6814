/*
 * Parses the client config's path string as a JSON object once, at construction, falling back to
 * an empty object when the string is empty or is not valid JSON, and logging the invalid case.
 * getSettings hands out a copy made by serializing and reparsing.
 */
package com.google.android.libraries.navigation.internal.network;

import com.google.android.libraries.navigation.internal.protos.ClientConfig;
import com.google.android.libraries.navigation.internal.util.LogUtil;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONException;
import org.json.JSONObject;

final class StaleDnsSettings {
    private final JSONObject settings;

    private static JSONObject parseStaleDnsSettings(com.google.android.libraries.navigation.internal.inject.Provider2<ClientConfig> provider) {
        if (!provider.get().path.isEmpty()) {
            try {
                return new JSONObject(provider.get().path);
            } catch (JSONException e) {
                LogUtil.logError("Cronet StaleDNS settings in NetworkParameters is invalid JSON string: %s", e);
            }
        }
        return new JSONObject();
    }

    public final JSONObject getSettings() {
        try {
            // Callers can change the returned copy without touching the stored settings; a reparse
            // failure yields an empty object instead of an exception.
            return new JSONObject(JSONObjectInstrumentation.toString(this.settings));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    StaleDnsSettings(com.google.android.libraries.navigation.internal.inject.Provider2<ClientConfig> provider) {
        this.settings = parseStaleDnsSettings(provider);
    }
}
