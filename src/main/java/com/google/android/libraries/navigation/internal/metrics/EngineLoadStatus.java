/*
 * Lists the possible results of loading an engine, each with a fixed int code from 0 to 7 in
 * declaration order; NO_ERROR is 4.
 */
package com.google.android.libraries.navigation.internal.metrics;

public enum EngineLoadStatus {
    UNSATISFIED_LINK_ERROR(0),
    RUNTIME_EXCEPTION(1),
    VERIFY_ERROR(2),
    LINKAGE_ERROR(3),
    NO_ERROR(4),
    UNEXPECTED_JAVA_BASED_ENGINE(5),
    RUNTIME_EXCEPTION_NO_GMS_CORE(6),
    RUNTIME_EXCEPTION_GMS_CORE_UPDATE_NEEDED(7);
    
    public final int code;

    private EngineLoadStatus(int i) {
        this.code = i;
    }
}
