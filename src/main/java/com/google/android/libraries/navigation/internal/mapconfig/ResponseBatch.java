/*
 * Wraps a single repeated list of ServiceResponse values and has no other fields or bit field. Its
 * operations go through the indexed a method, and its Builder starts from the shared default
 * instance.
 */
package com.google.android.libraries.navigation.internal.mapconfig;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class ResponseBatch extends ar<ResponseBatch, ResponseBatch.Builder> implements ci {
    private byte memoizedIsInitialized = 2;
    public static final ResponseBatch DEFAULT_INSTANCE;
    private static volatile cq<ResponseBatch> parser;
    /**
     * Starts as the shared cu.b value; this class defines no ensure method or add method for it.
     */
    public bh<ServiceResponse> responses = (bh<ServiceResponse>) (bh) cu.b;
    
    static {
        ar.a(ResponseBatch.class, DEFAULT_INSTANCE = new ResponseBatch());
    }
    
    private ResponseBatch() {
    }
    
    // Handles the message runtime's operations, selected by index.
    @Override
    protected final Object a(final int methodToInvoke, final Object o) {
        // Shifted by one: methodToInvoke 1 to 7 select cases 0 to 6, and any other value throws
        // UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                // The schema array names ServiceResponse as the class of the list elements.
                return a(ResponseBatch.DEFAULT_INSTANCE, "", new Object[] { "", ServiceResponse.class });
            }
            case 3: {
                return new ResponseBatch();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return ResponseBatch.DEFAULT_INSTANCE;
            }
            case 6: {
                cq<ResponseBatch> parser = ResponseBatch.parser;
                // Double-checked creation: a set parser is returned without locking, and the
                // re-read under the class lock ensures only one is created.
                if (parser == null) {
                    synchronized (ResponseBatch.class) {
                        parser = ResponseBatch.parser;
                        if (parser == null) {
                            parser = new ar.a_2<>(ResponseBatch.DEFAULT_INSTANCE);
                            ResponseBatch.parser = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
    
    public static final class Builder extends ar.b<ResponseBatch, ResponseBatch.Builder> implements ci
    {
        Builder() {
            super(ResponseBatch.DEFAULT_INSTANCE);
        }
    }
}
