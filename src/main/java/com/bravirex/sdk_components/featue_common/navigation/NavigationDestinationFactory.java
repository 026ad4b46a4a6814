/*
 * Maps flow steps, restriction errors and a few fixed entry points to navigation destinations.
 * Document steps have a method of their own. Both step methods take the flow's supported
 * countries, which may be null.
 */
package com.bravirex.sdk_components.featue_common.navigation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravirex.sdk_components.common.models.clean.Country;
import com.bravirex.sdk_components.common.models.clean.input.InputError;
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep;
import com.bravirex.sdk_components.common.models.clean.verification.VerificationStep;

import java.util.List;

/**
 * Where each step of a flow, and each restriction error of the verification, takes the user.
 */
public interface NavigationDestinationFactory {

    /**
     * Never returns null, so every step kind must resolve to some screen, even when
     * supportedCountries is null.
     */
    @NonNull
    MetamapDestination getDestination(@NonNull VerificationStep step, @Nullable List<Country> supportedCountries);

    /** The screen of a restriction error (IP country, VPN), or null when the error has none. */
    @Nullable
    MetamapDestination getDestinationFromError(@Nullable InputError error);

    @NonNull
    MetamapDestination getLanguageSelectDestination();

    @NonNull
    MetamapDestination getStartVerificationDestination();

    /**
     * The same contract as getDestination, narrowed to document steps, again with a nullable
     * country list.
     */
    @NonNull
    MetamapDestination getDocumentDestination(@NonNull DocumentVerificationStep step, @Nullable List<Country> supportedCountries);
}
