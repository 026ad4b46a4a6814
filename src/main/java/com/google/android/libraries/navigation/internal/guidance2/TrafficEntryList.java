/*
 * Defines a message holding a list of TransitTextPart items on the ProtoMessage base. The list
 * starts as the shared ProtoLists.EMPTY_LIST, the same object every new instance receives. A
 * static block registers the default instance that the builder starts from. dynamicMethod
 * dispatches on n - 1 to the memoized initialization byte, message info naming
 * TransitTextPart.class, new instances or builders, the default instance, or a lazily built
 * parser.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.ProtoList;
import com.google.android.libraries.navigation.internal.proto.ProtoLists;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import com.google.android.libraries.navigation.internal.proto.ProtoMessageOrBuilder;

public final class TrafficEntryList extends ProtoMessage<TrafficEntryList, TrafficEntryList.TrafficEntryListBuilder> implements ProtoMessageOrBuilder {

    private static volatile Parser<TrafficEntryList> parser;
    public static final TrafficEntryList defaultInstance;


    /**
     * Holds 2 after construction; case 1 stores 0 for a null o and 1 otherwise, and case 0 returns
     * the current value.
     */
    private byte memoizedIsInitialized;
    public int flags;
    public ProtoList<TransitTextPart> items;

    static {
        TrafficEntryList instance = new TrafficEntryList();
        defaultInstance = instance;
        registerDefaultInstance(TrafficEntryList.class, instance);
    }

    /**
     * n from 1 to 7 selects cases 0 to 6; any other n throws UnsupportedOperationException.
     */
    @Override
    protected final Object dynamicMethod(int n, Object o) {
        switch (n - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                byte initialized;
                if (o == null) {
                    initialized = 0;
                } else {
                    initialized = 1;
                }

                this.memoizedIsInitialized = initialized;
                return null;
            case 2:
                // TransitTextPart.class is placed in the info array because it is the element type
                // of items.
                Object[] array = new Object[]{"", "", TransitTextPart.class};
                return newMessageInfo(defaultInstance, "", array);
            case 3:
                return new TrafficEntryList();
            case 4:
                return new TrafficEntryListBuilder();
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking: the volatile field is read once without the lock and
                // again inside it, so at most one parser is ever installed.
                Parser current = parser;
                Parser result = current;
                if (current == null) {
                    synchronized (TrafficEntryList.class) {
                        result = parser;
                        current = result;
                        if (result == null) {
                            current = new DefaultInstanceBasedParser<TrafficEntryList>(defaultInstance);
                            // The cast narrows the raw local back to the field's generic type;
                            // current and result both refer to the new parser afterwards.
                            parser = (Parser<TrafficEntryList>) current;
                            result = current;
                        }
                    }
                }

                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private TrafficEntryList() {
        this.memoizedIsInitialized = 2;
        // The raw cast lets the untyped shared empty list act as a TransitTextPart list until it
        // is replaced.
        this.items = (ProtoList<TransitTextPart>) (ProtoList) ProtoLists.EMPTY_LIST;
    }

    public static final class TrafficEntryListBuilder extends ProtoMessage.Builder<TrafficEntryList, TrafficEntryListBuilder> implements ProtoMessageOrBuilder {
        TrafficEntryListBuilder() {
            super(TrafficEntryList.defaultInstance);
        }
    }
}
