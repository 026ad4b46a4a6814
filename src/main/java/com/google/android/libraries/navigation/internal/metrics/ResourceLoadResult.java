package com.google.android.libraries.navigation.internal.metrics;

/**
 * The supported result types for resource load measurements.
 */
public enum ResourceLoadResult {
    /** The resource could not be written to cache successfully. */
    CACHE_WRITE_FAILED(0),

    /** The resource could not be loaded from the cache. */
    CACHE_READ_FAILED(1),

    /** The cache was cleared. */
    CACHE_CLEARED(2),

    /** The response data could not be parsed successfully. */
    PARSE_FAILED(3),

    /** The resource was satisfied by offline data. */
    SATISFIED_BY_OFFLINE(4),

    /** The requested resource is not available. */
    RESOURCE_UNAVAILABLE(5),

    /** The resource server returned an error. */
    RESOURCE_SERVER_ERROR(6),

    /** The resource could not be retrieved successfully. */
    RESOURCE_FAILED(7),

    /** A status that doesn't fit any of the other buckets. */
    RESOURCE_OTHER(8);

    /**
     * The codes run 0 through 8 in the order declared here; the code is what identifies the
     * result, so existing numbers must not be reused or changed.
     */
    public final int code;

    /**
     * Setting the code in the constructor ties each result to its number, whatever order the
     * constants are declared in.
     */
    private ResourceLoadResult(int code) {
        this.code = code;
    }
}
