/*
 * A style-sheet message. It combines nested messages (label metrics, shield icon, outline and
 * paint), a repeated list of LabelStyle rules, a repeated TextStyle annotations list, a dash
 * pattern, and int settings such as zoom range, opacity and dash geometry. Two enums cover
 * projection behavior and subtitle annotation, and each has its own validator. The builder's
 * addRule overloads append rules using copy-on-write on the instance and a mutable copy of the
 * rules list. dynamicMethod serves the base class's operations and caches the parser in the
 * volatile field DEFAULT_INSTANCE2.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.protobuf.BucketNumbered;
import com.google.android.libraries.navigation.internal.protobuf.BucketValidator;
import com.google.android.libraries.navigation.internal.protobuf.IntArrayList;
import com.google.android.libraries.navigation.internal.protobuf.IntList;
import com.google.android.libraries.navigation.internal.protobuf.Parser;
import com.google.android.libraries.navigation.internal.protobuf.ProtoArrayList;
import com.google.android.libraries.navigation.internal.protobuf.ProtoList;
import com.google.android.libraries.navigation.internal.protobuf.ProtoMessage;
import com.google.android.libraries.navigation.internal.protobuf.ProtoMessageOrBuilder;

public final class StyleSheet extends ProtoMessage<StyleSheet, StyleSheet.StyleSheetBuilder> implements ProtoMessageOrBuilder {
    /**
     * Holds the lazily created Parser; only case 6 of dynamicMethod reads or assigns it.
     */
    private static volatile Parser<StyleSheet> DEFAULT_INSTANCE2;
    public TextMetrics label;
    public Icon shield;
    public RouteStep outline;
    public ProtoList<LabelStyle> rules = (ProtoList<LabelStyle>) (ProtoList) ProtoArrayList.EMPTY_LIST;
    public IntList dashPattern = IntArrayList.EMPTY_LIST;
    public int bitField;
    public int priority;
    public int mode;
    public int layer;
    public int opacity;
    public int elevation;
    public boolean visible;
    public int palette;
    public Paint paint;
    public int minZoom;
    public int maxZoom;
    /**
     * defaultWidth and defaultHeight start at 1 rather than 0, so a fresh instance and
     * DEFAULT_INSTANCE both report 1 for each.
     */
    public int defaultWidth = 1;
    public int defaultHeight = 1;
    public int dashOffset;
    public int gapLength;
    public int startOffset;
    public ProtoList<TextStyle> annotations = (ProtoList<TextStyle>) (ProtoList) ProtoArrayList.EMPTY_LIST;
    /**
     * Starts at 2, a value case 1 never writes, which marks the initialization check as not yet
     * recorded.
     */
    private byte memoizedIsInitialized = 2;
    public static final StyleSheet DEFAULT_INSTANCE = new StyleSheet();

    @Deprecated
    public enum ProjectionBehavior implements BucketNumbered {
        UNKNOWN_PROJECTION_BEHAVIOR(0),
        PROJECTION_SCREEN_ALIGNED(1),
        PROJECTION_WORLD_ALIGNED(2);
        
        private final int number;

        ProjectionBehavior(int value) {
            this.number = value;
        }

        @Override // com.google.android.libraries.navigation.internal.protobuf.BucketNumbered
        public final int getNumber() {
            return this.number;
        }

        /**
         * Maps 0, 1 and 2 to constants and any other value to null. ProjectionBehaviorVerifier
         * uses that null to reject a number, so 3 is invalid.
         */
        public static ProjectionBehavior forNumber(int value) {
            if (value == 0) {
                return UNKNOWN_PROJECTION_BEHAVIOR;
            }
            if (value == 1) {
                return PROJECTION_SCREEN_ALIGNED;
            }
            if (value != 2) {
                return null;
            }
            return PROJECTION_WORLD_ALIGNED;
        }

        public static BucketValidator internalGetValueMap() {
            return ProjectionBehaviorVerifier.INSTANCE;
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

    public enum SubtitleAnnotation implements BucketNumbered {
        SUBTITLE_ANNOTATE_UNKNOWN(0),
        SUBTITLE_ANNOTATE_AFTER_LAST_ELEMENT(1);
        
        private final int number;

        SubtitleAnnotation(int value) {
            this.number = value;
        }

        @Override // com.google.android.libraries.navigation.internal.protobuf.BucketNumbered
        public final int getNumber() {
            return this.number;
        }

        /**
         * Only 0 and 1 map to constants. A value such as 2 or -1 returns null, which
         * SubtitleAnnotationVerifier treats as invalid.
         */
        public static SubtitleAnnotation forNumber(int value) {
            if (value == 0) {
                return SUBTITLE_ANNOTATE_UNKNOWN;
            }
            if (value != 1) {
                return null;
            }
            return SUBTITLE_ANNOTATE_AFTER_LAST_ELEMENT;
        }

        public static BucketValidator internalGetValueMap() {
            return SubtitleAnnotationVerifier.INSTANCE;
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
        ProtoMessage.registerDefaultInstance(StyleSheet.class, DEFAULT_INSTANCE);
    }

    private StyleSheet() {
    }

    @Override // com.google.android.libraries.navigation.internal.protobuf.ProtoMessage
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // A null argument stores 0 and anything else stores 1; case 0 returns this byte
                // afterwards.
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                // Element classes and validators sit among the entries. LabelStyle and TextStyle
                // match the two message lists, and there are validators for Placement.Anchor,
                // ProjectionBehavior and SubtitleAnnotation.
                Object[] objects = {"", "", "", "", LabelStyle.class, "", "", "", "", "", "", Placement.Anchor.internalGetVerifier(), "", ProjectionBehavior.internalGetValueMap(), "", "", "", "", SubtitleAnnotation.internalGetValueMap(), "", "", "", "", "", "", TextStyle.class, ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new StyleSheet();
            case 4:
                return new StyleSheetBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field is read without the lock, then
                // re-read under the class lock before a parser is built, so only one parser is
                // ever published.
                Parser<StyleSheet> parser = DEFAULT_INSTANCE2;
                if (parser == null) {
                    synchronized (StyleSheet.class) {
                        parser = DEFAULT_INSTANCE2;
                        if (parser == null) {
                            parser = new ProtoMessage.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            DEFAULT_INSTANCE2 = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    final void ensureRulesIsMutable() {
        // Replaces the list only when it is not modifiable, such as the shared empty list every
        // new instance starts with. After the first copy, further calls leave it as it is.
        ProtoList<LabelStyle> protoList = this.rules;
        if (!protoList.isModifiable()) {
            this.rules = ProtoMessage.mutableCopy(protoList);
        }
    }

    public static final class StyleSheetBuilder extends ProtoMessage.Builder<StyleSheet, StyleSheetBuilder> implements ProtoMessageOrBuilder {
        /**
         * Takes a snapshot of the given builder through buildPartial, which skips any
         * initialization check. It then appends that snapshot the same way as the other overload.
         */
        public final StyleSheetBuilder addRule(LabelStyle.Builder builder) {
            if (!this.instance.isMutable()) {
                copyOnWriteInternal();
            }
            StyleSheet styleSheet = (StyleSheet) this.instance;
            LabelStyle rule = (LabelStyle) builder.buildPartial();
            // getClass() is called only for its side effect: a null rule throws
            // NullPointerException here, before the rules list is touched.
            rule.getClass();
            styleSheet.ensureRulesIsMutable();
            styleSheet.rules.add(rule);
            return this;
        }

        /**
         * The instance is handled before the list. copyOnWriteInternal runs when the instance is
         * not mutable, then the null check follows, and only then is rules made modifiable and
         * value appended.
         */
        public final StyleSheetBuilder addRule(LabelStyle value) {
            if (!this.instance.isMutable()) {
                copyOnWriteInternal();
            }
            StyleSheet styleSheet = (StyleSheet) this.instance;
            value.getClass();
            styleSheet.ensureRulesIsMutable();
            styleSheet.rules.add(value);
            return this;
        }

        StyleSheetBuilder() {
            super(StyleSheet.DEFAULT_INSTANCE);
        }
    }
}
