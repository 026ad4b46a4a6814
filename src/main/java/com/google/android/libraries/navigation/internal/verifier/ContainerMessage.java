/*
 * A protocol-buffer message whose single map links int64 keys to nested CollectionBasisMessage
 * values, giving a two-level map down to Basis. It follows the same pattern as
 * CollectionBasisMessage. The field starts as the shared empty map, getContainerMap swaps in a
 * mutable copy on first write, and ContainerBuilder makes its instance mutable before adding
 * entries. dispatch serves the runtime by index, returning the schema, new instances and builders,
 * the default instance, or a lazily built parser.
 */
package com.google.android.libraries.navigation.internal.verifier;

import com.google.android.libraries.navigation.internal.protocore.FieldType;
import com.google.android.libraries.navigation.internal.protocore.MapEntry;
import com.google.android.libraries.navigation.internal.protocore.MapField;
import com.google.android.libraries.navigation.internal.protocore.MessageOrBuilder;
import com.google.android.libraries.navigation.internal.protocore.Parser;
import com.google.android.libraries.navigation.internal.protocore.ProtoMessage;

import java.util.Map;

public final class ContainerMessage extends ProtoMessage<ContainerMessage, ContainerMessage.ContainerBuilder> implements MessageOrBuilder {
    public static final ContainerMessage defaultInstance;
    private static volatile Parser<ContainerMessage> parser;
    /**
     * Holds the shared empty map until the first write through getContainerMap; writing to it
     * directly would change that shared map.
     */
    public MapField<Long, CollectionBasisMessage> containerMap = (MapField<Long, CollectionBasisMessage>) MapField.EMPTY_MAP;

    static {
        // The default instance is registered at class load so the runtime can look it up by class.
        ContainerMessage containerMessage = new ContainerMessage();
        defaultInstance = containerMessage;
        ProtoMessage.registerDefaultInstance(ContainerMessage.class, containerMessage);
    }

    private ContainerMessage() {
    }

    public static final class ContainerBuilder extends ProtoMessage.Builder<ContainerMessage, ContainerBuilder> implements MessageOrBuilder {
        ContainerBuilder() {
            super(ContainerMessage.defaultInstance);
        }

        /**
         * All entries are copied into the instance's map, and a key already present takes the new
         * value.
         */
        public final ContainerBuilder putAllContainers(Map<Long, CollectionBasisMessage> map) {
            if (!this.instance.isMutable()) {
                makeMutable();
            }
            ((ContainerMessage) this.instance).getContainerMap().putAll(map);
            return this;
        }
    }

    private static final class ContainerDefaults {
        /**
         * Entry defaults are key 0 and CollectionBasisMessage.defaultInstance, so
         * CollectionBasisMessage must be initialized before this descriptor is first used.
         */
        public static final MapEntry<Long, CollectionBasisMessage> mapDescriptor = MapEntry.newDefaultEntry(FieldType.INT64, Long.valueOf(0L), FieldType.MESSAGE, CollectionBasisMessage.defaultInstance);
    }

    /**
     * Copy-on-write guard: a map that is not mutable is replaced by its mutable copy, and the
     * result is always a writable map.
     */
    final MapField<Long, CollectionBasisMessage> getContainerMap() {
        MapField<Long, CollectionBasisMessage> mapField = this.containerMap;
        if (!mapField.isMutable) {
            this.containerMap = mapField.mutableCopy();
        }
        return this.containerMap;
    }

    @Override
    protected final Object dispatch(int i, Object obj) {
        // Index 1 through 7 becomes case 0 through 6; example: 4 becomes 3 and creates a new
        // ContainerMessage. Any index outside that range throws UnsupportedOperationException.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 1) {
            return null;
        }
        if (i2 == 2) {
            return newMessageInfo(defaultInstance, "", new Object[]{"", ContainerDefaults.mapDescriptor});
        }
        if (i2 == 3) {
            return new ContainerMessage();
        }
        if (i2 == 4) {
            return new ContainerBuilder();
        }
        if (i2 != 5) {
            if (i2 != 6) {
                throw new UnsupportedOperationException();
            }
            // The parser is created lazily with double-checked locking on the class, and the
            // volatile field publishes it safely to other threads.
            Parser<ContainerMessage> parser2 = parser;
            if (parser2 == null) {
                synchronized (ContainerMessage.class) {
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
}
