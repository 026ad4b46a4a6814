/*
 * Messages groups two classes: Request2, which holds an int code_ and a Response2 in details_, and
 * Response2, which holds a long, a boolean, an int and a string that starts empty. Both answer
 * request codes through a(int, Object) by switching on the code itself, cases 1 to 7, which gives
 * the same mapping as the shift-by-one switches in the other classes. Each builds its PARSER
 * lazily under a lock on its own class.
 */
package com.google.android.libraries.navigation.internal.clientmetrics;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Messages {
    public static final class Request2 extends ar<Request2, Request2.RequestBuilder2> implements ci {
        public static final Request2 DEFAULT_INSTANCE;
        private static volatile cq<Request2> PARSER;
        public int code_;

        /**
         * Starts null in a new Request2, since the private constructor sets nothing.
         */
        public Response2 details_;


        private Request2() {
        }

        @Override
        protected final Object a(int method, Object arg) {
            // Request 1 returns this byte 1 boxed as a Byte, the same value that the shifted
            // switches return for case 0.
            byte b = 1;
            switch (method) {
                case 1:
                    return b;
                case 2:
                    return null;
                case 3:
                    Object[] objArr = {"", ""};
                    return a(DEFAULT_INSTANCE, "", objArr);
                case 4:
                    return new Request2();
                case 5:
                    return new RequestBuilder2();
                case 6:
                    return DEFAULT_INSTANCE;
                case 7:
                    // Reading the volatile PARSER once into a local lets later calls return
                    // without locking, while the recheck under the lock stops a second parser from
                    // being stored.
                    cq<Request2> parser = PARSER;
                    if (parser == null) {
                        synchronized (Request2.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new ar.a_2<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            // Sets DEFAULT_INSTANCE before RequestBuilder2 can read it in its constructor.
            Request2 defaultInstance = new Request2();
            DEFAULT_INSTANCE = defaultInstance;
            a(Request2.class, defaultInstance);
        }

        public static final class RequestBuilder2 extends ar.b<Request2, RequestBuilder2> implements ci {

            RequestBuilder2() {
                super(Request2.DEFAULT_INSTANCE);
            }
        }
    }

    public static final class Response2 extends ar<Response2, Response2.ResponseBuilder> implements ci {
        public static final Response2 DEFAULT_INSTANCE;
        private static volatile cq<Response2> PARSER;
        public int bitField0_;
        public long longValue_;
        public boolean enabled_;
        public int intValue_;
        /**
         * Starts as the empty string rather than null, unlike details_ in Request2.
         */
        public String stringValue_ = "";


        private Response2() {
        }

        @Override
        protected final Object a(int method, Object arg) {
            byte b = 1;
            // Request 4 returns a new Response2 and request 5 a new ResponseBuilder; request 0 or
            // 8 throws UnsupportedOperationException.
            switch (method) {
                case 1:
                    return b;
                case 2:
                    return null;
                case 3:
                    Object[] objArr = {"", "", "", "", ""};
                    return a(DEFAULT_INSTANCE, "", objArr);
                case 4:
                    return new Response2();
                case 5:
                    return new ResponseBuilder();
                case 6:
                    return DEFAULT_INSTANCE;
                case 7:
                    cq<Response2> parser = PARSER;
                    if (parser == null) {
                        synchronized (Response2.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new ar.a_2<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            // Runs on class initialization, so the ResponseBuilder constructor finds
            // DEFAULT_INSTANCE already set.
            Response2 defaultInstance = new Response2();
            DEFAULT_INSTANCE = defaultInstance;
            a(Response2.class, defaultInstance);
        }

        public static final class ResponseBuilder extends ar.b<Response2, ResponseBuilder> implements ci {

            ResponseBuilder() {
                super(Response2.DEFAULT_INSTANCE);
            }
        }
    }
}
