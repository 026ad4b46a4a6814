/*
 * An immutable description of where a flag family is read from: a content URI plus namespace,
 * prefix, suffix and behaviour switches. withPrefix and withSuffix return modified copies through
 * the private all-fields constructor, so one instance can be shared safely. defineFlag hands this
 * config to Flag.create to build a Flag bound to it.
 */
package com.google.android.libraries.navigation.internal.flags2;

import android.content.Context;
import android.net.Uri;

public final class FlagConfig {
    public final String namespace;
    public final Uri uri;
    public final String prefix;
    public final String suffix;
    public final boolean skipGServices;
    public final boolean directBoot;
    public final boolean readOnly;
    public final boolean hermetic;
    public final com.google.android.libraries.navigation.internal.abb.ad<Context, Boolean> contextFilter;

    public final FlagConfig withPrefix(String prefix) {
        // A prefix applies only when GServices is read, so combining it with skipGServices is
        // rejected immediately rather than silently ignored.
        if (this.skipGServices) {
            throw new IllegalStateException("Cannot set GServices prefix and skip GServices");
        }
        return new FlagConfig(this.namespace, this.uri, prefix, this.suffix, this.skipGServices, this.directBoot, this.readOnly, this.hermetic, this.contextFilter);
    }

    @Deprecated
    public final <T> Flag<T> defineFlag(String name, T defaultValue, BytesParser<T> parser) {
        // Delegates to Flag.create, passing this config, the caller's arguments and a false final
        // argument.
        return Flag.create(
                this,
                name,
                defaultValue,
                parser,
                false
        );
    }

    /**
     * Unlike withPrefix, this copy has no skipGServices check, so a suffix can be set in any
     * state.
     */
    public final FlagConfig withSuffix(String suffix) {
        return new FlagConfig(this.namespace, this.uri, this.prefix, suffix, this.skipGServices, this.directBoot, this.readOnly, this.hermetic, this.contextFilter);
    }

    public FlagConfig(Uri uri) {
        // Public entry point. It uses a null namespace, an empty prefix and suffix, all four
        // switches false and no context filter.
        this(null, uri, "", "", false, false, false, false, null);
    }

    private FlagConfig(String namespace, Uri uri, String prefix, String suffix, boolean skipGServices, boolean directBoot, boolean readOnly, boolean hermetic,
            com.google.android.libraries.navigation.internal.abb.ad<Context, Boolean> contextFilter) {
        this.namespace = namespace;
        this.uri = uri;
        this.prefix = prefix;
        this.suffix = suffix;
        this.skipGServices = skipGServices;
        this.directBoot = directBoot;
        this.readOnly = readOnly;
        this.hermetic = hermetic;
        this.contextFilter = contextFilter;
    }
}
