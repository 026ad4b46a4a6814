/*
 * Defines a report-details message with name, address, coordinates and flags fields on the
 * ProtoMessage base. The constructor starts name and address as empty strings and leaves
 * coordinates null, so readers should check it before use. A static block registers the default
 * instance used by the builder and by dynamicMethod. dynamicMethod dispatches on n - 1 to the
 * memoized initialization byte, message info, new instances or builders, the default instance, or
 * a lazily built parser.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.geo.Coordinates;
import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import com.google.android.libraries.navigation.internal.proto.ProtoMessageOrBuilder;

/**
 * Details about a report.
 */
public final class ReportDetails extends ProtoMessage<ReportDetails, ReportDetails.ReportDetailsBuilder> implements ProtoMessageOrBuilder {

    private static volatile Parser<ReportDetails> parser;
    public static final ReportDetails defaultInstance;


    /**
     * Holds 2 after construction; case 1 replaces it with 0 for a null o and with 1 otherwise, and
     * case 0 returns it.
     */
    private byte memoizedIsInitialized;
    public String address;
    public int flags;
    public String name;
    /**
     * Null until set, since the constructor does not assign it.
     */
    public Coordinates coordinates;

    static {
        ReportDetails instance = new ReportDetails();
        defaultInstance = instance;
        ProtoMessage.registerDefaultInstance(ReportDetails.class, instance);
    }

    /**
     * n from 1 to 7 selects cases 0 to 6; any other n throws UnsupportedOperationException.
     */
    @Override
    protected final Object dynamicMethod(int n, Object o) {
        switch (n - 1) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                byte initialized;
                if (o == null) {
                    initialized = 0;
                } else {
                    initialized = 1;
                }

                memoizedIsInitialized = initialized;
                return null;
            case 2:
                Object[] array = new Object[]{"", "", "", ""};
                return newMessageInfo(defaultInstance, "", array);
            case 3:
                return new ReportDetails();
            case 4:
                return new ReportDetailsBuilder();
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking on the volatile field: the second read inside the
                // ReportDetails.class lock keeps two threads from each creating a parser.
                Parser current = parser;
                Parser result = current;
                if (current == null) {
                    synchronized (ReportDetails.class) {
                        result = parser;
                        current = result;
                        if (result == null) {
                            current = new DefaultInstanceBasedParser(defaultInstance);
                            parser = current;
                            result = current;
                        }
                    }
                }

                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private ReportDetails() {
        memoizedIsInitialized = 2;
        name = "";
        address = "";
    }

    public static final class ReportDetailsBuilder extends ProtoMessage.Builder<ReportDetails, ReportDetailsBuilder> implements ProtoMessageOrBuilder {
        ReportDetailsBuilder() {
            super(ReportDetails.defaultInstance);
        }
    }
}
