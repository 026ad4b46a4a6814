/*
 * Describes one overlay entry: an anchor number checked against Overlay.Anchor, start and end
 * Labels, style and extras objects, several int layout values, a weights list, and lists of
 * TimingParams, Placement, Size2 and Label elements. Through StyleSegmentOrBuilder, both the
 * message and its Builder answer getPriority from margin, getWidth from height, the offsets and
 * colors from start and end, and isVisible from mask 2 of bitField0. Builder add methods keep one
 * order: the B()/r() step on b_4, the matching ensure method, then the append. Placement and Size2
 * are nested records with the same runtime dispatch; Size2 keeps no memoized initialization byte.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.av;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.bd;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class Overlay extends ar.c<Overlay, Overlay.Builder> implements StyleSegmentOrBuilder {
    public static final Overlay DEFAULT_INSTANCE = new Overlay();
    private static volatile cq<Overlay> PARSER;
    /**
     * 9 is the number of CENTER_LEFT_TO_CENTER_RIGHT in Anchor, so a fresh Overlay passes
     * AnchorVerifier.
     */
    public int anchorCode = 9;
    public int bitField0;
    public Labels start;
    public Labels end;
    public OverlayStyle style;
    public OverlayExtras extras;
    public int origin;
    public int height;
    public int margin;
    public int offset;
    public int frame;
    public int depth;
    public int rotation;
    public bd weights;
    private byte memoizedIsInitialized = 2;
    public int priority = -1;
    public long seed = -1;
    /**
     * All four lists start as the same static cu.b object shared by every instance; the Builder
     * shown appends only to items and segments, each after its ensure method has run.
     */
    public bh<TimingParams> items = (bh<TimingParams>) (bh) cu.b;
    public bh<Placement> placements = (bh<Placement>) (bh) cu.b;
    public bh<Size2> sizes = (bh<Size2>) (bh) cu.b;
    public bh<Label> segments = (bh<Label>) (bh) cu.b;

    private Overlay() {
        // weights likewise starts as the shared av.b object and is appended to only after
        // ensureWeightsModifiable.
        this.weights = av.b;
    }

    @Override
    public final int getPriority() {
        // The interface's priority is answered from margin; the separate priority field, default
        // -1, is not read here.
        return this.margin;
    }

    @Override
    public final int getWidth() {
        // The interface's width is answered from height.
        return this.height;
    }

    @Override
    public final Labels getOffsetsList() {
        // A null start yields Labels.DEFAULT_INSTANCE, so callers get an object with token -1 and
        // justification 1 instead of null when no start was set.
        Labels labels = this.start;
        return labels == null ? Labels.DEFAULT_INSTANCE : labels;
    }

    @Override
    public final Labels getColorsList() {
        // Same fallback for end: an unset end reads as Labels.DEFAULT_INSTANCE.
        Labels labels = this.end;
        return labels == null ? Labels.DEFAULT_INSTANCE : labels;
    }

    // Runtime operations of the generated message, selected by index.
    @Override
    protected final Object a(int i, Object o) {
        switch (i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) (o == null ? 0 : 1);
                return null;
            case 2:
                // The array carries AnchorVerifier and the classes TimingParams, Placement, Size2
                // and Label, matching the element types of items, placements, sizes and segments
                // in declaration order.
                Object[] objArr = {"", "", "", "", "", "", "", Anchor.getVerifier(), "", "", "", "", "", "", "", "",
                        "", TimingParams.class, "", Placement.class, "", Size2.class, "", Label.class, ""};
                return a(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Overlay();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Same double-checked locking as the nested types: one volatile read on the fast
                // path and a re-check under the Overlay class lock before creating the parser.
                cq<Overlay> parser = PARSER;
                if (parser == null) {
                    synchronized (Overlay.class) {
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

    /**
     * Keeps its own anchor and offset Labels, a parent Overlay, flags, index and priority, a seed
     * that defaults to -1, and a vertices list of TimingParams that starts as the shared cu.b
     * object.
     */
    public static final class Placement extends ar.c<Overlay.Placement, Overlay.Placement.Builder>
            implements ar.f<Overlay.Placement, Overlay.Placement.Builder> {
        public static final Placement DEFAULT_INSTANCE = new Placement();
        private static volatile cq<Placement> PARSER;
        public Labels anchor;
        public int bitField0;
        public int flags;
        public int index;
        public Labels offset;
        public Overlay parent;
        public int priority;
        /**
         * Starts at 2 so it differs from the 0 or 1 that a(2, o) stores.
         */
        private byte memoizedIsInitialized = 2;
        public long seed = -1;
        public bh<TimingParams> vertices = (bh<TimingParams>) (bh) cu.b;

        private Placement() {
        }

        public static final class Builder extends ar.d<Overlay.Placement, Overlay.Placement.Builder>
                implements ar.f<Overlay.Placement, Overlay.Placement.Builder> {
            Builder() {
                super(Placement.DEFAULT_INSTANCE);
            }
        }

        @Override
        protected final Object a(int i, Object o) {
            switch (i - 1) {
                case 0:
                    return this.memoizedIsInitialized;
                case 1:
                    // Stores 0 when o is null and 1 otherwise, discarding the earlier value.
                    this.memoizedIsInitialized = (byte) (o == null ? 0 : 1);
                    return null;
                case 2:
                    Object[] objArr = {"", "", "", "", "", "", "", TimingParams.class, "", ""};
                    return a(DEFAULT_INSTANCE, "", objArr);
                case 3:
                    return new Placement();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    cq<Placement> parser = PARSER;
                    if (parser == null) {
                        synchronized (Placement.class) {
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
            ar.a(Placement.class, DEFAULT_INSTANCE);
        }
    }

    /**
     * Numbers run from 0 to 15 with no gaps, one per constant, and forNumber maps exactly this
     * range.
     */
    public enum Anchor implements az {
        BOTTOM_RIGHT_TO_TOP_LEFT(0),
        BOTTOM_RIGHT_TO_TOP_RIGHT(1),
        BOTTOM_CENTER_TO_TOP_CENTER(2),
        BOTTOM_LEFT_TO_TOP_LEFT(3),
        BOTTOM_LEFT_TO_TOP_RIGHT(4),
        TOP_RIGHT_TO_TOP_LEFT(5),
        CENTER_RIGHT_TO_CENTER_LEFT(6),
        BOTTOM_RIGHT_TO_BOTTOM_LEFT(7),
        TOP_LEFT_TO_TOP_RIGHT(8),
        CENTER_LEFT_TO_CENTER_RIGHT(9),
        BOTTOM_LEFT_TO_BOTTOM_RIGHT(10),
        TOP_RIGHT_TO_BOTTOM_LEFT(11),
        TOP_RIGHT_TO_BOTTOM_RIGHT(12),
        TOP_CENTER_TO_BOTTOM_CENTER(13),
        TOP_LEFT_TO_BOTTOM_LEFT(14),
        TOP_LEFT_TO_BOTTOM_RIGHT(15);
        
        public final int number;

        @Override
        public final int a() {
            return this.number;
        }

        @Override
        public final String toString() {
            String name = name();
            int i = this.number;
            StringBuilder sb = new StringBuilder();
            sb.append("");
            sb.append(getClass().getName());
            sb.append('@');
            sb.append(Integer.toHexString(System.identityHashCode(this)));
            sb.append(" number=");
            sb.append(i);
            sb.append(" name=");
            sb.append(name);
            sb.append('>');
            return sb.toString();
        }

        Anchor(int i) {
            this.number = i;
        }

        /**
         * Out-of-range input such as -1 or 16 returns null, which makes AnchorVerifier reject it;
         * forNumber(9) returns CENTER_LEFT_TO_CENTER_RIGHT, the anchorCode default.
         */
        public static Anchor forNumber(int i) {
            switch (i) {
                case 0:
                    return BOTTOM_RIGHT_TO_TOP_LEFT;
                case 1:
                    return BOTTOM_RIGHT_TO_TOP_RIGHT;
                case 2:
                    return BOTTOM_CENTER_TO_TOP_CENTER;
                case 3:
                    return BOTTOM_LEFT_TO_TOP_LEFT;
                case 4:
                    return BOTTOM_LEFT_TO_TOP_RIGHT;
                case 5:
                    return TOP_RIGHT_TO_TOP_LEFT;
                case 6:
                    return CENTER_RIGHT_TO_CENTER_LEFT;
                case 7:
                    return BOTTOM_RIGHT_TO_BOTTOM_LEFT;
                case 8:
                    return TOP_LEFT_TO_TOP_RIGHT;
                case 9:
                    return CENTER_LEFT_TO_CENTER_RIGHT;
                case 10:
                    return BOTTOM_LEFT_TO_BOTTOM_RIGHT;
                case 11:
                    return TOP_RIGHT_TO_BOTTOM_LEFT;
                case 12:
                    return TOP_RIGHT_TO_BOTTOM_RIGHT;
                case 13:
                    return TOP_CENTER_TO_BOTTOM_CENTER;
                case 14:
                    return TOP_LEFT_TO_BOTTOM_LEFT;
                case 15:
                    return TOP_LEFT_TO_BOTTOM_RIGHT;
                default:
                    return null;
            }
        }

        public static bb getVerifier() {
            return AnchorVerifier.INSTANCE;
        }
    }

    /**
     * Holds four int values and a bitField0; unlike Overlay and Placement it extends ar directly,
     * and its Builder extends ar.b.
     */
    public static final class Size2 extends ar<Overlay.Size2, Overlay.Size2.Builder> implements ci {
        private static volatile cq<Size2> PARSER;
        public static final Size2 DEFAULT_INSTANCE = new Size2();
        public int bitField0;
        public int bottom;
        public int left;
        public int top;
        public int width;

        static {
            ar.a(Size2.class, DEFAULT_INSTANCE);
        }

        private Size2() {
        }

        public static final class Builder extends ar.b<Overlay.Size2, Overlay.Size2.Builder> implements ci {
            Builder() {
                super(Size2.DEFAULT_INSTANCE);
            }
        }

        @Override
        protected final Object a(int i, Object o) {
            switch (i - 1) {
                case 0:
                    // Size2 stores no initialization byte: this operation returns 1 on every call,
                    // and the next one ignores o and returns null.
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objArr = {"", "", "", "", ""};
                    return a(DEFAULT_INSTANCE, "", objArr);
                case 3:
                    return new Size2();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    cq<Size2> parser = PARSER;
                    if (parser == null) {
                        synchronized (Size2.class) {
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
    }

    public static final class Builder extends ar.d<Overlay, Overlay.Builder> implements StyleSegmentOrBuilder {
        Builder() {
            super(Overlay.DEFAULT_INSTANCE);
        }

        @Override
        public final int getPriority() {
            // Builder getters read the instance in b_4 directly, without the B()/r() step, and
            // mirror the message getters: margin for priority, height for width.
            return ((Overlay) this.b_4).margin;
        }

        @Override
        public final int getWidth() {
            return ((Overlay) this.b_4).height;
        }

        @Override
        public final Labels getOffsetsList() {
            // Same null fallback to Labels.DEFAULT_INSTANCE as the message getter, applied to the
            // instance in b_4.
            Overlay overlay = (Overlay) this.b_4;
            Labels labels = overlay.start;
            return labels == null ? Labels.DEFAULT_INSTANCE : labels;
        }

        @Override
        public final Labels getColorsList() {
            Overlay overlay = (Overlay) this.b_4;
            Labels labels = overlay.end;
            return labels == null ? Labels.DEFAULT_INSTANCE : labels;
        }

        public final Builder addAllItems(Iterable<? extends TimingParams> iterable) {
            // This step runs before b_4 is read and cast, so the append targets whatever instance
            // b_4 holds after r().
            if (!this.b_4.B()) {
                r();
            }
            Overlay overlay = (Overlay) this.b_4;
            overlay.ensureItemsModifiable();
            // ensureItemsModifiable runs just before, so the elements are appended to whatever
            // list it left in items.
            com.google.android.libraries.navigation.internal.ahb.a_2.a(iterable, overlay.items);
            return this;
        }

        public final Builder addAllSegments(Iterable<? extends Label> iterable) {
            if (!this.b_4.B()) {
                r();
            }
            Overlay overlay = (Overlay) this.b_4;
            overlay.ensureSegmentsModifiable();
            com.google.android.libraries.navigation.internal.ahb.a_2.a(iterable, overlay.segments);
            return this;
        }

        /**
         * Same three-step order for the weights field, taking boxed Integer values.
         */
        public final Builder addAllWeights(Iterable<? extends Integer> iterable) {
            if (!this.b_4.B()) {
                r();
            }
            Overlay overlay = (Overlay) this.b_4;
            overlay.ensureWeightsModifiable();
            com.google.android.libraries.navigation.internal.ahb.a_2.a(iterable, overlay.weights);
            return this;
        }

        @Override
        public final boolean isVisible() {
            // Tests mask 2 of bitField0: for bitField0 = 3, 3 & 2 = 2, so it is visible; for 1, 1
            // & 2 = 0, so it is not.
            return (((Overlay) this.b_4).bitField0 & 2) != 0;
        }
    }

    /**
     * Each ensure method reads its field once and, when c() on it is false, writes back ar.a's
     * result; when c() is true, the field is left as it is.
     */
    final void ensureItemsModifiable() {
        bh<TimingParams> itemList = this.items;
        if (!itemList.c()) {
            this.items = ar.a(itemList);
        }
    }

    final void ensureSegmentsModifiable() {
        bh<Label> segmentList = this.segments;
        if (!segmentList.c()) {
            this.segments = ar.a(segmentList);
        }
    }

    /**
     * Same pattern for weights, whose type is bd rather than bh.
     */
    final void ensureWeightsModifiable() {
        bd weightList = this.weights;
        if (!weightList.c()) {
            this.weights = ar.a(weightList);
        }
    }

    static {
        // Runs once at class initialization, after the first static initializer has assigned
        // DEFAULT_INSTANCE, passing the class and that instance to ar.a.
        ar.a(Overlay.class, DEFAULT_INSTANCE);
    }

    @Override
    public final boolean isVisible() {
        // Same mask-2 test as Builder.isVisible, read from this instance's bitField0.
        return (this.bitField0 & 2) != 0;
    }
}
