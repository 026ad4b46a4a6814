/*
 * A protobuf lite message holding a count, a TileKey header and a repeated list of Waypoint2
 * items. Its builder can append many items at once. The runtime drives it through the numbered
 * dispatch method, which reports and stores the initialization result, builds message info,
 * creates instances and builders and hands out one shared parser. Items begin in a shared
 * immutable empty list, so addAllItems first gets a modifiable instance and then a modifiable list
 * before it writes.
 */
package com.google.android.libraries.navigation.internal.camera3;

import com.google.android.libraries.navigation.internal.protobuf.AbstractMessageLite;
import com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.protobuf.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.protobuf.Parser;
import com.google.android.libraries.navigation.internal.protobuf.ProtobufArrayList;
import com.google.android.libraries.navigation.internal.protobuf.ProtobufList;

public final class PowerBatch extends GeneratedMessageLite<PowerBatch, PowerBatch.PowerBatchBuilder> implements MessageLiteOrBuilder {
    private static volatile Parser<PowerBatch> PARSER;
    public static final PowerBatch DEFAULT_INSTANCE;
    /**
     * Starts at 2, a value case 1 never writes, so it marks that no initialization result has been
     * stored yet.
     */
    private byte memoizedIsInitialized = 2;
    public int count_;
    /**
     * Null until set.
     */
    public TileKey header_;
    /**
     * Shared immutable empty list, so a new instance allocates nothing until items are added.
     */
    public ProtobufList<Waypoint2> items_ = (ProtobufList<Waypoint2>) (ProtobufList) ProtobufArrayList.EMPTY_LIST;

    /**
     * Must run before any write to items_. A list that is already modifiable is kept, and
     * otherwise it is swapped for a modifiable copy with the same elements.
     */
    final void ensureItemsMutable() {
        ProtobufList<Waypoint2> items = this.items_;
        if (!items.isModifiable()) {
            this.items_ = mutableCopy(items);
        }
    }

    // Generated message operations, selected by number.
    @Override
    protected final Object a(int methodToInvoke, Object obj) {
        Parser<PowerBatch> parser;
        // The shift maps operation numbers 1 to 7 onto cases 0 to 6. For example, 7 reaches case 6
        // and returns the parser, and any number outside that range throws.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // A null argument records 0, and any other argument records 1.
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                // Waypoint2.class tells the runtime which message type the repeated items hold.
                Object[] objArr = {"", "", "", Waypoint2.class};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new PowerBatch();
            case 4:
                return new PowerBatchBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field is read into a local, and only when
                // it is null does the class lock guard a second check, so at most one parser is
                // built. Both breaks fall through to the return below.
                parser = PARSER;
                if (parser == null) {
                    synchronized (PowerBatch.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    break;
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return parser;
    }

    static {
        // Made and registered at class load so the runtime can look the default up by class.
        PowerBatch powerBatch = new PowerBatch();
        DEFAULT_INSTANCE = powerBatch;
        registerDefaultInstance(PowerBatch.class, powerBatch);
    }

    private PowerBatch() {
    }

    public static final class PowerBatchBuilder extends GeneratedMessageLite.Builder<PowerBatch, PowerBatchBuilder> implements MessageLiteOrBuilder {

        PowerBatchBuilder() {
            super(PowerBatch.DEFAULT_INSTANCE);
        }

        public final PowerBatchBuilder addAllItems(Iterable<? extends Waypoint2> values) {
            // Copies first when the current instance is no longer mutable, so a message already
            // built from this builder stays unchanged.
            if (!this.instance.isMutable()) {
                copyOnWriteInternal();
            }
            PowerBatch batch = (PowerBatch) this.instance;
            batch.ensureItemsMutable();
            // Appends the values in iteration order to the end of the now modifiable list.
            AbstractMessageLite.addAll(values, batch.items_);
            return this;
        }
    }
}
