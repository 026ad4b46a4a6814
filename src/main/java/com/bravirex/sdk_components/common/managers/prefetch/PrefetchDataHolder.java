/*
 * Mutable store for one verification's fetched state, filled by setters and read by getters.
 * prefetchedData and verificationFlow start null, and their getters throw IllegalStateException
 * until set. getHasPrefetchedData lets a caller test before reading. The initial inputs and the
 * web container configs start as empty lists, while the countries, last screen name and config may
 * stay null.
 */
package com.bravirex.sdk_components.common.managers.prefetch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravirex.sdk_components.common.models.clean.Country;
import com.bravirex.sdk_components.common.models.clean.input.Input;
import com.bravirex.sdk_components.common.models.clean.prefetch.Config;
import com.bravirex.sdk_components.common.models.clean.prefetch.PrefetchedData;
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow;
import com.bravirex.sdk_components.common.models.clean.web_config.WebContainerConfig;

import java.util.Collections;
import java.util.List;

/**
 * What the start of a verification fetched (token, verification, room join), held for the
 * screens, APIs and sockets of that verification. Reading prefetched data or the flow before
 * they are set throws.
 */
public class PrefetchDataHolder {

    /**
     * Null until setPrefetchedData is called. getVerificationId and the fallback in getConfig both
     * read through it.
     */
    @Nullable
    private PrefetchedData prefetchedData;
    @Nullable
    private VerificationFlow verificationFlow;
    /**
     * Starts as an empty immutable list rather than null, so readers need no null check before a
     * room join sets it.
     */
    @NonNull
    private List<Input> initialInputs = Collections.emptyList();
    @NonNull
    private List<WebContainerConfig> webContainerConfig = Collections.emptyList();
    @Nullable
    private List<Country> countries;
    @Nullable
    private String lastScreenName;
    /**
     * A config set explicitly. While it is null, getConfig falls back to the prefetched data's
     * config.
     */
    @Nullable
    private Config config;

    /**
     * Tests for a prefetch without triggering the exception that getPrefetchedData throws.
     */
    public boolean getHasPrefetchedData() {
        return prefetchedData != null;
    }

    @NonNull
    public PrefetchedData getPrefetchedData() {
        if (prefetchedData == null) {
            throw new IllegalStateException("No verification has been prefetched");
        }
        return prefetchedData;
    }

    public void setPrefetchedData(@NonNull PrefetchedData prefetchedData) {
        this.prefetchedData = prefetchedData;
    }

    @NonNull
    public String getVerificationId() {
        // Throws through getPrefetchedData when nothing has been prefetched.
        return getPrefetchedData().getVerificationId();
    }

    /** The flow's config (from the metadata the flow was started with), or null before it starts. */
    @Nullable
    public Config getConfig() {
        // An explicit config wins. Without one the prefetched data's config is used, and with
        // neither the result is null. Example: setConfig(c) and then setPrefetchedData(p) still
        // return c, while after setConfig(null) the same call returns p's config.
        return config != null || prefetchedData == null ? config : prefetchedData.getConfig();
    }

    public void setConfig(@Nullable Config config) {
        this.config = config;
    }

    @NonNull
    public VerificationFlow getVerificationFlow() {
        // Reading the flow before setVerificationFlow throws instead of returning null.
        if (verificationFlow == null) {
            throw new IllegalStateException("The verification flow has not been received");
        }
        return verificationFlow;
    }

    public void setVerificationFlow(@NonNull VerificationFlow verificationFlow) {
        this.verificationFlow = verificationFlow;
    }

    /** The inputs the verification already had when its room was joined. */
    @NonNull
    public List<Input> getInitialInputs() {
        // Returns the stored list itself, not a copy.
        return initialInputs;
    }

    public void setInitialInputs(@NonNull List<Input> initialInputs) {
        this.initialInputs = initialInputs;
    }

    @NonNull
    public List<WebContainerConfig> getWebContainerConfig() {
        return webContainerConfig;
    }

    public void setWebContainerConfig(@NonNull List<WebContainerConfig> webContainerConfig) {
        this.webContainerConfig = webContainerConfig;
    }

    /** The countries the socket sent (with their document subtypes), or null before they arrive. */
    @Nullable
    public List<Country> getCountries() {
        return countries;
    }

    /**
     * Accepts null, which puts getCountries back in its not-yet-received state.
     */
    public void setCountries(@Nullable List<Country> countries) {
        this.countries = countries;
    }

    @Nullable
    public String getLastScreenName() {
        return lastScreenName;
    }

    public void setLastScreenName(@Nullable String lastScreenName) {
        this.lastScreenName = lastScreenName;
    }
}
