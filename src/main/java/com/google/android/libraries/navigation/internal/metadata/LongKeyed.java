package com.google.android.libraries.navigation.internal.metadata;

/**
 * Exposes a label and a boxed value that may be null.
 */
public interface LongKeyed {

    /**
     * Gets the label
     */
    @Deprecated
    String getLabel();

    /**
     * Gets the value
     */
    Long getValue();

}
