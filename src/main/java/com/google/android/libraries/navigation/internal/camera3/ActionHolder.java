/*
 * Defines ActionRequest, a message type with a Payload field and an int version. All of its
 * behaviour runs through one switch in a(int, Object): it reads or records an initialization byte,
 * builds new instances or builders, returns the shared default object, or lazily creates one
 * shared ar.a_2. The static block must assign DEFAULT_INSTANCE before the builder's constructor or
 * case 5 can read it.
 */
package com.google.android.libraries.navigation.internal.camera3;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.common.Payload;

public final class ActionHolder {

    public static final class ActionRequest extends ar.c<ActionRequest, ActionRequest.ActionRequestBuilder> implements ar.f<ActionRequest, ActionRequest.ActionRequestBuilder> {
        public static final ActionRequest DEFAULT_INSTANCE;
        private static volatile cq<ActionRequest> PARSER;
        public Payload data;
        /**
         * Starts at 2, a value case 1 never writes because it stores only 1 or 0, so reading 2
         * back through case 0 shows the flag has not been recorded yet.
         */
        private byte memoizedIsInitialized = 2;
        public int version;

        public static final class ActionRequestBuilder extends ar.d<ActionRequest, ActionRequestBuilder> implements ar.f<ActionRequest, ActionRequestBuilder> {
            ActionRequestBuilder() {
                super(ActionRequest.DEFAULT_INSTANCE);
            }
        }

        @Override
        protected final Object a(int method, Object arg1) {
            Object[] newArray;
            boolean isInitialized = true;
            // Callers pass a code from 1 to 7, and subtracting 1 maps it onto cases 0 to 6. Code 7
            // reaches case 6, while code 0 becomes -1 and throws UnsupportedOperationException.
            switch (method - 1) {
                case 0:
                    return Byte.valueOf(this.memoizedIsInitialized);
                case 1:
                    Object valid = arg1;
                    if (valid == null) {
                        isInitialized = false;
                    }
                    this.memoizedIsInitialized = (byte) (isInitialized ? 1 : 0);
                    return null;
                case 2:
                    newArray = new Object[]{"", ""};
                    return ar.a(DEFAULT_INSTANCE, "", newArray);
                case 3:
                    return new ActionRequest();
                case 4:
                    return new ActionRequestBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    cq<ActionRequest> result = PARSER;
                    if (result == null) {
                        // Double-checked creation: the volatile field is read once into a local
                        // and read again under the class lock. Two threads that both pass the
                        // first null check therefore build only one ar.a_2.
                        synchronized (ActionRequest.class) {
                            result = PARSER;
                            if (result == null) {
                                result = new ar.a_2<>(DEFAULT_INSTANCE);
                                PARSER = result;
                            }
                        }
                    }
                    return result;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private ActionRequest() {
        }

        static {
            ActionRequest actionRequest = new ActionRequest();
            DEFAULT_INSTANCE = actionRequest;
            ar.a(ActionRequest.class, actionRequest);
        }
    }
}
