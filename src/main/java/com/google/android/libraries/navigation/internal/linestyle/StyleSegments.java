/*
 * A message wrapping a repeated list of Overlay segments. The builder appends whole collections:
 * it first makes its instance mutable through copy-on-write, then replaces the shared empty list
 * with a mutable copy before adding. dynamicMethod answers the base class's operations, including
 * a memoized initialization byte and a lazily created parser.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.protobuf.AbstractProtoMessage;
import com.google.android.libraries.navigation.internal.protobuf.Parser;
import com.google.android.libraries.navigation.internal.protobuf.ProtoArrayList;
import com.google.android.libraries.navigation.internal.protobuf.ProtoList;
import com.google.android.libraries.navigation.internal.protobuf.ProtoMessage;
import com.google.android.libraries.navigation.internal.protobuf.ProtoMessageOrBuilder;

public final class StyleSegments extends ProtoMessage<StyleSegments, StyleSegments.StyleSegmentsBuilder> implements ProtoMessageOrBuilder {
    private static volatile Parser<StyleSegments> PARSER;
    /**
     * Starts as the shared empty list, which is not modifiable, so ensureSegmentsIsMutable must
     * run before any add.
     */
    public ProtoList<Overlay> segments = (ProtoList<Overlay>) (ProtoList) ProtoArrayList.EMPTY_LIST;
    public int bitField;
    /**
     * The value 2 marks that no result is recorded yet. Case 1 later stores 0 for a null argument
     * or 1 otherwise.
     */
    private byte memoizedIsInitialized = 2;
    public static final StyleSegments DEFAULT_INSTANCE = new StyleSegments();

    static {
        ProtoMessage.registerDefaultInstance(StyleSegments.class, DEFAULT_INSTANCE);
    }

    private StyleSegments() {
    }

    @Override // com.google.android.libraries.navigation.internal.protobuf.ProtoMessage
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                // Overlay.class is the only class listed, and it matches the element type of the
                // segments list.
                Object[] objects = {"", "", Overlay.class};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new StyleSegments();
            case 4:
                return new StyleSegmentsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy initialization of the volatile PARSER. The re-read under the
                // lock keeps two threads from creating separate parsers.
                Parser<StyleSegments> parser = PARSER;
                if (parser == null) {
                    synchronized (StyleSegments.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoMessage.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    final void ensureSegmentsIsMutable() {
        // Copies only when the current list is not modifiable. Repeated calls after the first copy
        // therefore cost nothing, and the shared EMPTY_LIST is never written.
        ProtoList<Overlay> protoList = this.segments;
        if (!protoList.isModifiable()) {
            this.segments = ProtoMessage.mutableCopy(protoList);
        }
    }

    public static final class StyleSegmentsBuilder extends ProtoMessage.Builder<StyleSegments, StyleSegmentsBuilder> implements ProtoMessageOrBuilder {
        /**
         * The instance is handled before the list. copyOnWriteInternal runs when the instance is
         * not mutable, then the list is made modifiable, and the elements of values are appended
         * through AbstractProtoMessage.addAll. Passing three overlays to an empty builder leaves
         * three segments.
         */
        public final StyleSegmentsBuilder addAllSegments(Iterable<? extends Overlay> values) {
            if (!this.instance.isMutable()) {
                copyOnWriteInternal();
            }
            StyleSegments styleSegments = (StyleSegments) this.instance;
            styleSegments.ensureSegmentsIsMutable();
            AbstractProtoMessage.addAll(values, styleSegments.segments);
            return this;
        }

        StyleSegmentsBuilder() {
            super(StyleSegments.DEFAULT_INSTANCE);
        }
    }
}
