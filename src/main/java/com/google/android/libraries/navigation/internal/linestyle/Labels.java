/*
 * Holds an ordered list of Label2 records with a justification number and a token, which start at
 * 1 and -1. JustificationVerifier checks the justification by asking whether
 * Justification.forNumber returns non-null. Each Builder add method first runs the B()/r() step on
 * b_4, then ensureLabelsModifiable, and only then appends. Overlay reaches two of these objects
 * through getOffsetsList and getColorsList.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class Labels extends ar.c<Labels, Labels.Builder> implements ar.f<Labels, Labels.Builder> {
    private static volatile cq<Labels> PARSER;
    public int justification;
    public long token;
    public static final Labels DEFAULT_INSTANCE = new Labels();
    private byte memoizedIsInitialized = 2;
    /**
     * Every new instance starts with the same static cu.b object, so appends go through
     * ensureLabelsModifiable before the list is changed.
     */
    public bh<Label2> labels = (bh<Label2>) (bh) cu.b;
    public int bitField0 = 0;
    public int index = -1;

    private Labels() {
        this.token = -1L;
        // forNumber maps 1 to CENTER_JUSTIFY, so the default passes JustificationVerifier.
        this.justification = 1;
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
                Object[] objArr = {"", "", Label2.class, "", "", "", Justification.getVerifier()};
                return a(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Labels();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<Labels> parser = PARSER;
                if (parser == null) {
                    synchronized (Labels.class) {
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

    public enum Justification implements az {
        CENTER_JUSTIFY(1),
        LEFT_JUSTIFY(2),
        RIGHT_JUSTIFY(3);
        
        public final int number;

        @Override
        public final int a() {
            return this.number;
        }

        /**
         * Builds the class name, the identity hash in hex, the number and the name, for example
         * number=3 name=RIGHT_JUSTIFY.
         */
        @Override
        public final String toString() {
            String name = name();
            int i = this.number;
            StringBuilder sb = new StringBuilder();
            sb.append("<");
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

        Justification(int i) {
            this.number = i;
        }

        /**
         * Maps 1, 2 and 3 to their constants and any other number, including 0 and negatives, to
         * null; forNumber(2) gives LEFT_JUSTIFY, and forNumber(4) gives null, which
         * JustificationVerifier rejects.
         */
        public static Justification forNumber(int i) {
            switch (i) {
                case 1:
                    return CENTER_JUSTIFY;
                case 2:
                    return LEFT_JUSTIFY;
                case 3:
                    return RIGHT_JUSTIFY;
                default:
                    return null;
            }
        }

        public static bb getVerifier() {
            return JustificationVerifier.INSTANCE;
        }
    }

    static {
        ar.a(Labels.class, DEFAULT_INSTANCE);
    }

    /**
     * Each Builder add method calls this right before touching labels, so the append goes to
     * whatever list this leaves in the field; when c() is false, the field is replaced with ar.a's
     * result.
     */
    final void ensureLabelsModifiable() {
        bh<Label2> labelList = this.labels;
        if (!labelList.c()) {
            this.labels = ar.a(labelList);
        }
    }

    public static final class Builder extends ar.d<Labels, Labels.Builder> implements ar.f<Labels, Labels.Builder> {
        Builder() {
            super(Labels.DEFAULT_INSTANCE);
        }

        public final Builder addAllLabels(Iterable<? extends Label2> iterable) {
            // b_4 is read only after this step, so if r() replaces it, the labels land in the new
            // instance.
            if (!this.b_4.B()) {
                r();
            }
            Labels labels = (Labels) this.b_4;
            labels.ensureLabelsModifiable();
            com.google.android.libraries.navigation.internal.ahb.a_2.a(iterable, labels.labels);
            return this;
        }

        public final Builder addLabel(Label2 label2) {
            if (!this.b_4.B()) {
                r();
            }
            Labels labels = (Labels) this.b_4;
            // getClass() on null throws NullPointerException, so a null label fails here before
            // the list is touched.
            label2.getClass();
            labels.ensureLabelsModifiable();
            labels.labels.add(label2);
            return this;
        }

        public final Builder addLabel(Label2.Builder builder) {
            if (!this.b_4.B()) {
                r();
            }
            Labels labels = (Labels) this.b_4;
            // The builder's p() result is cast to Label2, then null-checked and appended as in the
            // message overload.
            Label2 label2 = (Label2) (ar) builder.p();
            label2.getClass();
            labels.ensureLabelsModifiable();
            labels.labels.add(label2);
            return this;
        }
    }
}
