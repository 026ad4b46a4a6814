/*
 * Holds one ResourceStrings.Config, which GuidedNavViewModel's constructor passes to the
 * StepListPresenter it builds.
 */
package com.google.android.libraries.navigation.internal.guidednav2;

import com.google.android.libraries.navigation.internal.maptypes.ResourceStrings;

/** Wrapper for {@link ResourceStrings} configuration */
public final class ConfigHolder{
    public ConfigHolder(ResourceStrings.Config config){
        this.config = config;
    }
    public final ResourceStrings.Config config;
}
