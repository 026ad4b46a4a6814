/*
 * A protocol-buffer message on the ProtoMessage runtime that holds one map from int64 keys to
 * Basis messages. The map starts as the shared empty MapField and is swapped for a mutable copy on
 * first write through getBasisMap. BasisMapBuilder calls getBasisMap only after making its
 * instance mutable. dispatch answers the runtime's requests by index: a constant byte, null, the
 * message schema, a new instance, a new builder, the default instance, or a lazily created parser.
 */
package com.google.android.libraries.navigation.internal.verifier;

import com.google.android.libraries.navigation.internal.protocore.Basis;
import com.google.android.libraries.navigation.internal.protocore.FieldType;
import com.google.android.libraries.navigation.internal.protocore.MapEntry;
import com.google.android.libraries.navigation.internal.protocore.MapField;
import com.google.android.libraries.navigation.internal.protocore.MessageOrBuilder;
import com.google.android.libraries.navigation.internal.protocore.Parser;
import com.google.android.libraries.navigation.internal.protocore.ProtoMessage;

import java.util.Map;

public final class CollectionBasisMessage extends ProtoMessage<CollectionBasisMessage, CollectionBasisMessage.BasisMapBuilder> implements MessageOrBuilder {
    public static final CollectionBasisMessage defaultInstance;
    private static volatile Parser<CollectionBasisMessage> parser;
    /**
     * Starts as MapField.EMPTY_MAP; writes must go through getBasisMap, which swaps in a mutable
     * copy first so the shared empty map is never changed.
     */
    public MapField<Long, Basis> basisMap = (MapField<Long, Basis>) MapField.EMPTY_MAP;

    static {
        // Registering the default instance at class load lets the runtime find it by class before
        // any message is built.
        CollectionBasisMessage collectionBasisMessage = new CollectionBasisMessage();
        defaultInstance = collectionBasisMessage;
        ProtoMessage.registerDefaultInstance(CollectionBasisMessage.class, collectionBasisMessage);
    }

    private CollectionBasisMessage() {
    }

    private static final class BasisMapDefaults {
        /**
         * Map entry defaults are int64 key 0 and value Basis.DEFAULT_INSTANCE. Because the
         * descriptor sits in a nested class, it is created only when that class is first used.
         */
        public static final MapEntry<Long, Basis> mapDescriptor = MapEntry.newDefaultEntry(FieldType.INT64, Long.valueOf(0L), FieldType.MESSAGE, Basis.DEFAULT_INSTANCE);
    }

    /**
     * Copy-on-write: a map that is not mutable is replaced by its mutable copy before being
     * returned, so callers always get a writable map.
     */
    final MapField<Long, Basis> getBasisMap() {
        MapField<Long, Basis> mapField = this.basisMap;
        if (!mapField.isMutable) {
            this.basisMap = mapField.mutableCopy();
        }
        return this.basisMap;
    }

    @Override
    protected final Object dispatch(int i, Object obj) {
        // Indexes are 1-based; subtracting 1 maps 1 through 7 onto cases 0 through 6. Example: 7
        // becomes 6 and returns the parser, while 8 or 0 throws UnsupportedOperationException.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 1) {
            return null;
        }
        if (i2 == 2) {
            // The schema pairs the default instance with the map entry descriptor from
            // BasisMapDefaults.
            return newMessageInfo(defaultInstance, "", new Object[]{"", BasisMapDefaults.mapDescriptor});
        }
        if (i2 == 3) {
            return new CollectionBasisMessage();
        }
        if (i2 == 4) {
            return new BasisMapBuilder();
        }
        if (i2 != 5) {
            if (i2 != 6) {
                throw new UnsupportedOperationException();
            }
            // Double-checked locking: the volatile read skips the lock once a parser exists, and
            // the second read inside the lock stops two threads from each creating one.
            Parser<CollectionBasisMessage> parser2 = parser;
            if (parser2 == null) {
                synchronized (CollectionBasisMessage.class) {
                    parser2 = parser;
                    if (parser2 == null) {
                        parser2 = new ProtoMessage.SerializedProto<>(defaultInstance);
                        parser = parser2;
                    }
                }
            }
            return parser2;
        }
        return defaultInstance;
    }

    public static final class BasisMapBuilder extends ProtoMessage.Builder<CollectionBasisMessage, BasisMapBuilder> implements MessageOrBuilder {
        BasisMapBuilder() {
            super(CollectionBasisMessage.defaultInstance);
        }

        public final BasisMapBuilder putAllBasis(Map<Long, Basis> value) {
            // The instance is made mutable before the write, so getBasisMap is only ever called on
            // a mutable instance.
            if (!this.instance.isMutable()) {
                makeMutable();
            }
            ((CollectionBasisMessage) this.instance).getBasisMap().putAll(value);
            return this;
        }

        public final BasisMapBuilder putBasis(long key, Basis value) {
            // value.getClass() throws NullPointerException for a null Basis before anything is
            // changed, so a null value never reaches the map.
            value.getClass();
            if (!this.instance.isMutable()) {
                makeMutable();
            }
            ((CollectionBasisMessage) this.instance).getBasisMap().put(Long.valueOf(key), value);
            return this;
        }
    }
}
