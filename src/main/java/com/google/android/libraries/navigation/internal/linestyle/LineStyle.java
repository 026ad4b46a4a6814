/*
 * An extendable line-style message. It has scalar fields for caps, widths, opacities and ordering,
 * repeated color and attribute-flag lists, and enums for cap types and line attributes. The
 * builder appends to either list in two steps: it first makes its instance mutable through
 * copy-on-write, then swaps the shared empty list for a mutable copy. dynamicMethod serves the
 * base class's operations: the memoized initialization byte, message info, new instances, a
 * builder, the default instance and a lazily built parser.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.protobuf.BucketNumbered;
import com.google.android.libraries.navigation.internal.protobuf.BucketValidator;
import com.google.android.libraries.navigation.internal.protobuf.ByteString;
import com.google.android.libraries.navigation.internal.protobuf.IntArrayList;
import com.google.android.libraries.navigation.internal.protobuf.IntList;
import com.google.android.libraries.navigation.internal.protobuf.LongArrayList;
import com.google.android.libraries.navigation.internal.protobuf.LongList;
import com.google.android.libraries.navigation.internal.protobuf.Parser;
import com.google.android.libraries.navigation.internal.protobuf.ProtoMessage;

public final class LineStyle extends ProtoMessage.ExtendableMessage<LineStyle, LineStyle.LineStyleBuilder> implements ProtoMessage.ExtendableMessageOrBuilder<LineStyle, LineStyle.LineStyleBuilder> {
    public int endCap;
    public int endOpacity;
    public int fillWidth;
    public int lastIndex;
    public int miterLimit;
    public int startCap;
    public int startOpacity;
    public int strokeWidth;
    public long timestamp;
    public int zOrder;
    public IntList colorList = IntArrayList.EMPTY_LIST;
    public LongList attributeFlags = LongArrayList.EMPTY_LIST;
    public int bitField0_;
    public ByteString extraData;
    public int joinType_;
    /**
     * Starts at 2, a value case 1 never writes, so it marks the check as not yet recorded.
     */
    private byte memoizedIsInitialized;
    private static volatile Parser<LineStyle> PARSER;
    public static final LineStyle DEFAULT_INSTANCE = new LineStyle();

    public enum CapType implements BucketNumbered {
        CAP_NONE(0),
        CAP_ROUNDED_OUT(1),
        CAP_ROUNDED_IN(2),
        CAP_ROUNDED_OUT_SKIP_STROKE0(3),
        CAP_CUSTOM(4);
        
        public final int number;

        CapType(int value) {
            this.number = value;
        }

        @Override // com.google.android.libraries.navigation.internal.protobuf.BucketNumbered
        public final int getNumber() {
            return this.number;
        }

        /**
         * Maps 0 through 4 to constants and any other value to null. For example, 3 gives
         * CAP_ROUNDED_OUT_SKIP_STROKE0, while 5 or -1 gives null.
         */
        public static CapType forNumber(int value) {
            if (value == 0) {
                return CAP_NONE;
            }
            if (value == 1) {
                return CAP_ROUNDED_OUT;
            }
            if (value == 2) {
                return CAP_ROUNDED_IN;
            }
            if (value == 3) {
                return CAP_ROUNDED_OUT_SKIP_STROKE0;
            }
            if (value != 4) {
                return null;
            }
            return CAP_CUSTOM;
        }

        public static BucketValidator internalGetValueMap() {
            return CapTypeVerifier.INSTANCE;
        }

        @Override
        public final String toString() {
            // The output has the form <class@hexIdentityHash number=N name=NAME>, so
            // CAP_ROUNDED_IN prints number=2 name=CAP_ROUNDED_IN.
            StringBuilder sb = new StringBuilder("<");
            sb.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
            sb.append(" number=").append(this.number);
            sb.append(" name=").append(name());
            sb.append('>');
            return sb.toString();
        }
    }

    public enum LineAttribute implements BucketNumbered {
        ATTRIBUTES_GMM_FAST_LINE_SHADER(1),
        ATTRIBUTES_GMM_ABOVE_ROADS(2),
        /**
         * The numbers 1, 2 and 4 are distinct powers of two, so no two of them share a bit.
         */
        ATTRIBUTES_STITCH_SEGMENTS(4);
        
        public final int number;

        LineAttribute(int value) {
            this.number = value;
        }

        @Override // com.google.android.libraries.navigation.internal.protobuf.BucketNumbered
        public final int getNumber() {
            return this.number;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("<");
            sb.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
            sb.append(" number=").append(this.number);
            sb.append(" name=").append(name());
            sb.append('>');
            return sb.toString();
        }
    }

    static {
        ProtoMessage.registerDefaultInstance(LineStyle.class, DEFAULT_INSTANCE);
    }

    private LineStyle() {
        // These are the non-zero defaults: lastIndex and timestamp start at -1, and both opacities
        // start at 1. A fresh instance and DEFAULT_INSTANCE therefore read these values rather
        // than 0, and extraData starts as ByteString.EMPTY.
        ByteString byteString = ByteString.EMPTY;
        this.extraData = byteString;
        this.lastIndex = -1;
        this.timestamp = -1L;
        this.startOpacity = 1;
        this.endOpacity = 1;
        this.memoizedIsInitialized = (byte) 2;
    }

    @Override // com.google.android.libraries.navigation.internal.protobuf.ProtoMessage
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // A null argument stores 0 and any other argument stores 1; case 0 then returns
                // the stored byte.
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                // The array carries CapType's validator at two positions and LineJoin's checker at
                // one, alongside the other entries handed to newMessageInfo.
                Object[] objects = {"", "", "", "", "", "", "", CapType.internalGetValueMap(), "", "", CapType.internalGetValueMap(), "", "", "", "", "", "", LineJoin.getValueChecker()};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new LineStyle();
            case 4:
                return new LineStyleBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Same double-checked locking as the other messages: a volatile read, then a
                // re-read under the class lock so only one parser is published.
                Parser<LineStyle> parser = PARSER;
                if (parser == null) {
                    synchronized (LineStyle.class) {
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

    final void ensureAttributeFlagsIsMutable() {
        // Both lists start as shared empty lists that are not modifiable. The first write replaces
        // this instance's reference with a mutable copy and leaves the shared list untouched.
        // Later calls find the list modifiable and do nothing.
        LongList list = this.attributeFlags;
        if (!list.isModifiable()) {
            this.attributeFlags = ProtoMessage.mutableCopy(list);
        }
    }

    final void ensureColorListIsMutable() {
        IntList list = this.colorList;
        if (!list.isModifiable()) {
            this.colorList = ProtoMessage.mutableCopy(list);
        }
    }

    public static final class LineStyleBuilder extends ProtoMessage.ExtendableBuilder<LineStyle, LineStyleBuilder> implements ProtoMessage.ExtendableMessageOrBuilder<LineStyle, LineStyleBuilder> {
        /**
         * The order matters. The instance is made mutable through copyOnWriteInternal before the
         * list is made modifiable, so the append never lands on an instance the builder reports as
         * not mutable. For example, two calls with 1 and then 4 leave attributeFlags as [1, 4].
         */
        public final LineStyleBuilder addAttributeFlag(long value) {
            if (!this.instance.isMutable()) {
                copyOnWriteInternal();
            }
            LineStyle lineStyle = (LineStyle) this.instance;
            lineStyle.ensureAttributeFlagsIsMutable();
            lineStyle.attributeFlags.addLong(value);
            return this;
        }

        /**
         * Uses the same two-step order as addAttributeFlag, then appends value to the end of
         * colorList.
         */
        public final LineStyleBuilder addColor(int value) {
            if (!this.instance.isMutable()) {
                copyOnWriteInternal();
            }
            LineStyle lineStyle = (LineStyle) this.instance;
            lineStyle.ensureColorListIsMutable();
            lineStyle.colorList.addInt(value);
            return this;
        }

        LineStyleBuilder() {
            super(LineStyle.DEFAULT_INSTANCE);
        }
    }
}
