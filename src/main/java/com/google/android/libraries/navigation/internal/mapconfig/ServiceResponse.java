/*
 * Carries one service response: an ErrorDetail, a body and headers of type r, an etag, a
 * retry-after int, a message, a status code and a bit field. The ServiceStatus enum maps codes 0
 * to 7 to constants, and ServiceStatusVerifier uses its forNumber to accept or reject a code.
 * Operations go through the indexed a method, as in the other message classes.
 */
package com.google.android.libraries.navigation.internal.mapconfig;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.r;
import com.google.android.libraries.navigation.internal.errors.ErrorDetail;

public final class ServiceResponse extends ar.c<ServiceResponse, ServiceResponse.Builder> implements ar.f<ServiceResponse, ServiceResponse.Builder> {
    private byte memoizedIsInitialized = 2;
    public static final ServiceResponse DEFAULT_INSTANCE;
    private static volatile cq<ServiceResponse> parser;
    /**
     * No initializer and none in the constructor, so error stays null until it is set.
     */
    public ErrorDetail error;
    public r body;
    public r headers;
    public String etag;
    public int retryAfter;
    public String message;
    public int code;
    public int bitField0;
    
    static {
        ar.a(ServiceResponse.class, DEFAULT_INSTANCE = new ServiceResponse());
    }
    
    /**
     * Body and headers both start as the same r.a object, and etag and message start as empty
     * strings. Error stays null, and retryAfter, code and bitField0 stay 0.
     */
    private ServiceResponse() {
        final r empty = r.a;
        this.body = empty;
        this.headers = empty;
        this.etag = "";
        this.message = "";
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
                // ServiceStatus.internalGetValueMap supplies ServiceStatusVerifier at this point
                // in the schema, so unknown status numbers such as 8 are told apart through
                // forNumber.
                return a(ServiceResponse.DEFAULT_INSTANCE, "", new Object[] { "", "", ServiceStatus.internalGetValueMap(), "", "", "", "", "", "" });
            }
            case 3: {
                return new ServiceResponse();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return ServiceResponse.DEFAULT_INSTANCE;
            }
            case 6: {
                cq<ServiceResponse> parser = ServiceResponse.parser;
                // A volatile read without locking serves calls after the first, and the inner
                // re-read under the class lock ensures only one parser is stored.
                if (parser == null) {
                    synchronized (ServiceResponse.class) {
                        parser = ServiceResponse.parser;
                        if (parser == null) {
                            parser = new ar.a_2<>(ServiceResponse.DEFAULT_INSTANCE);
                            ServiceResponse.parser = parser;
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
    
    public static final class Builder extends ar.d<ServiceResponse, ServiceResponse.Builder> implements ar.f<ServiceResponse, ServiceResponse.Builder>
    {
        Builder() {
            super(ServiceResponse.DEFAULT_INSTANCE);
        }
    }
    
    /**
     * Numbers run 0 to 7 with no gaps, so forNumber covers exactly that range.
     */
    public enum ServiceStatus implements az
    {
        STATUS_OK(0), 
        STATUS_NOT_FOUND(1), 
        STATUS_BAD_REQUEST(2), 
        STATUS_SERVER_ERROR(3), 
        STATUS_IVSERVER_AMBIGUOUS_RESPONSE(4), 
        STATUS_OK_EMPTY(5), 
        STATUS_OK_DATA_UNCHANGED(6), 
        STATUS_SERVICE_UNAVAILABLE(7), 
        ;
        
        /**
         * Private here, unlike OutputFormat's public number, so outside code reads it through a().
         */
        private final int number;
        
        @Override
        public final int a() {
            return this.number;
        }
        
        /**
         * Returns text like "<" class name "@" identity hash in hex " number=3
         * name=STATUS_SERVER_ERROR>". The hash part differs per object, so the text is not stable
         * across runs.
         */
        @Override
        public final String toString() {
            final StringBuilder sb = new StringBuilder("<");
            sb.append(this.getClass().getName());
            sb.append('@');
            sb.append(Integer.toHexString(System.identityHashCode(this)));
            sb.append(" number=");
            sb.append(this.number);
            sb.append(" name=");
            sb.append(this.name());
            sb.append('>');
            return sb.toString();
        }
        
        public static ServiceStatus forNumber(final int n) {
            // The default branch is written first, but a switch still chooses by value: 0 to 7
            // return their constant, and anything else, for example 8 or -1, returns null.
            switch (n) {
                default: {
                    return null;
                }
                case 7: {
                    return ServiceStatus.STATUS_SERVICE_UNAVAILABLE;
                }
                case 6: {
                    return ServiceStatus.STATUS_OK_DATA_UNCHANGED;
                }
                case 5: {
                    return ServiceStatus.STATUS_OK_EMPTY;
                }
                case 4: {
                    return ServiceStatus.STATUS_IVSERVER_AMBIGUOUS_RESPONSE;
                }
                case 3: {
                    return ServiceStatus.STATUS_SERVER_ERROR;
                }
                case 2: {
                    return ServiceStatus.STATUS_BAD_REQUEST;
                }
                case 1: {
                    return ServiceStatus.STATUS_NOT_FOUND;
                }
                case 0: {
                    return ServiceStatus.STATUS_OK;
                }
            }
        }
        
        /**
         * Returns the shared verifier, which accepts a code exactly when forNumber returns a
         * constant.
         */
        public static bb internalGetValueMap() {
            return ServiceStatusVerifier.INSTANCE;
        }
        
        private ServiceStatus(final int number) {
            this.number = number;
        }
    }
}
