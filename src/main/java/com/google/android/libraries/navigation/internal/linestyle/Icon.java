/*
 * Icon is a message type with int, float and boolean fields, a shapeType number, a points list of
 * Placement.Anchor numbers, a labels list and a rects list of LabelStyle. Builder methods that
 * append to points or rects call r() when b_4.B() is false, then ensurePointsIsMutable or
 * ensureRectsIsMutable, then add. ShapeType with ShapeTypeVerifier, and ENUM_CONVERTER for
 * anchors, link the stored ints to enum constants, while the dispatcher a(int, Object) keeps a
 * memoized initialization byte.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.av;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.bd;
import com.google.android.libraries.navigation.internal.ahb.bf;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class Icon extends ar<Icon, Icon.Builder> implements ci {
    /**
     * Converts stored ints back to Placement.Anchor through AlignmentConverter, so unknown numbers
     * come back as CENTER.
     */
    public static final bf<Integer, Placement.Anchor> ENUM_CONVERTER = new AlignmentConverter();
    public static final Icon DEFAULT_INSTANCE = new Icon();
    private static volatile cq<Icon> parser;
    public int alignment;
    public int fillColor;
    public float height;
    public com.google.android.libraries.navigation.internal.ahb.bd labels = av.b;
    /**
     * Holds 2 until dispatcher code 2 stores 0 or 1; code 1 returns whatever byte is current.
     */
    private byte memoizedIsInitialized = 2;
    public int opacity;
    public int padding;
    /**
     * Holds anchor numbers, not enum objects; addPoint and addAllPoints store value.number.
     */
    public bd points = av.b;
    public int radius;
    public int rotation;
    /**
     * The cast through raw bh lets the shared cu.b be assigned to a field typed as a LabelStyle
     * list.
     */
    public bh<LabelStyle> rects = (bh<LabelStyle>) (bh) cu.b;
    public int scale;
    /**
     * Starts at 1, which ShapeType.forNumber maps to RECT.
     */
    public int shapeType = 1;
    public int strokeColor;
    public int strokeWidth;
    public boolean visible;
    public float width;
    public int x;
    public int y;
    public int zIndex;

    public static final class Builder extends ar.b<Icon, Icon.Builder> implements ci {
        public final Builder addPoint(Placement.Anchor value) {
            // r() runs only when B() on the held instance is false, and always before that
            // instance is changed.
            if (!this.b_4.B()) {
                r();
            }
            Icon messageType = (Icon) this.b_4;
            // Throws NullPointerException for a null anchor before the list is touched.
            value.getClass();
            messageType.ensurePointsIsMutable();
            messageType.points.d(value.number);
            return this;
        }

        public final Builder addRect(LabelStyle value) {
            if (!this.b_4.B()) {
                r();
            }
            Icon messageType = (Icon) this.b_4;
            value.getClass();
            messageType.ensureRectsIsMutable();
            messageType.rects.add(value);
            return this;
        }

        Builder() {
            super(Icon.DEFAULT_INSTANCE);
        }

        public final Builder addAllPoints(Iterable<? extends Placement.Anchor> iterable) {
            if (!this.b_4.B()) {
                r();
            }
            Icon messageType = (Icon) this.b_4;
            // Unlike addPoint there is no up-front null check: a null element fails at
            // value.number, and anchors appended before it stay in the list.
            messageType.ensurePointsIsMutable();
            for (Placement.Anchor value : iterable) {
                messageType.points.d(value.number);
            }
            return this;
        }
    }

    public enum ShapeType implements az {
        RECT(1),
        ROUNDED_RECT(2),
        PILL(3);
        
        public final int number;

        private ShapeType(int value) {
            this.number = value;
        }

        /**
         * Maps 1, 2 and 3 to RECT, ROUNDED_RECT and PILL; anything else, such as 0 or 4, gives
         * null, which ShapeTypeVerifier treats as invalid.
         */
        public static ShapeType forNumber(int value) {
            if (value == 1) {
                return RECT;
            }
            if (value == 2) {
                return ROUNDED_RECT;
            }
            if (value != 3) {
                return null;
            }
            return PILL;
        }

        public static bb internalGetVerifier() {
            return ShapeTypeVerifier.INSTANCE;
        }

        @Override // com.google.android.libraries.navigation.internal.ahb.az
        public final int a() {
            return this.number;
        }

        @Override
        public final String toString() {
            // The format is '<', the class name, '@', the identity hash in hex, then ' number='
            // and ' name=', e.g. ending ' number=3 name=PILL>'.
            StringBuilder sb = new StringBuilder("<");
            sb.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
            sb.append(" number=").append(this.number);
            return sb.append(" name=").append(name()).append('>').toString();
        }
    }

    private Icon() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        byte b = 1;
        // Code 2 (case 1) records whether arg0 is null: null stores 0 and anything else 1. Code 7
        // (case 6) breaks out to the parser code below the switch; codes outside 1 to 7 throw.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (arg0 == null) {
                    b = 0;
                }
                this.memoizedIsInitialized = b;
                return null;
            case 2:
                return a(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", LabelStyle.class, "", "", "", "", "", "", Placement.Anchor.internalGetVerifier(), "", "", "", ShapeType.internalGetVerifier(), "", "", ""});
            case 3:
                return new Icon();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                break;
            default:
                throw new UnsupportedOperationException();
        }
        cq<Icon> parser2 = parser;
        // Double-checked under the Icon.class lock; the volatile field keeps threads from seeing a
        // half-built parser, and only one is stored.
        if (parser2 == null) {
            synchronized (Icon.class) {
                parser2 = parser;
                if (parser2 == null) {
                    parser2 = new a_2<>(DEFAULT_INSTANCE);
                    parser = parser2;
                }
            }
        }
        return parser2;
    }

    /**
     * points is swapped for ar.a(points) only when c() returns false; otherwise the same list is
     * kept. Builder methods call this before each append.
     */
    final void ensurePointsIsMutable() {
        bd tmp = this.points;
        if (!tmp.c()) {
            this.points = ar.a(tmp);
        }
    }

    /**
     * Same rule as ensurePointsIsMutable, applied to rects; addRect calls it before add.
     */
    final void ensureRectsIsMutable() {
        bh<LabelStyle> tmp = this.rects;
        if (!tmp.c()) {
            this.rects = ar.a(tmp);
        }
    }

    static {
        ar.a(Icon.class, DEFAULT_INSTANCE);
    }
}
