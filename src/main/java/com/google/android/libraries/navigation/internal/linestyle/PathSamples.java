/*
 * Defines a protobuf-lite message of sampled path data: several integer and float lists, byte
 * strings and integer fields, with a builder that can append to some of the lists. Every list
 * starts as a shared empty list. Before appending, the builder first makes sure it owns a mutable
 * instance through copyOnWriteInternal, then the message swaps the target list for a modifiable
 * copy through an ensure method. Class loading builds and registers the default instance that case
 * 5, builders and the parser rely on.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.protobuf.AbstractMessageLite;
import com.google.android.libraries.navigation.internal.protobuf.ByteString;
import com.google.android.libraries.navigation.internal.protobuf.FloatArrayList;
import com.google.android.libraries.navigation.internal.protobuf.FloatList;
import com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.protobuf.IntArrayList;
import com.google.android.libraries.navigation.internal.protobuf.IntList;
import com.google.android.libraries.navigation.internal.protobuf.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.protobuf.Parser;

public final class PathSamples extends GeneratedMessageLite<PathSamples, PathSamples.PathSamplesBuilder> implements MessageLiteOrBuilder {
    public static final PathSamples DEFAULT_INSTANCE;
    private static volatile Parser<PathSamples> PARSER = null;
    public int bitField0;
    public int version;
    /**
     * The field initializer sets 2 here, so the constructor body needs no assignments; case 1
     * later writes only 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    public ByteString token = ByteString.EMPTY;
    /**
     * All list fields begin as shared empty lists, so they must not be modified in place;
     * ensureSamplesMutable and the other ensure methods replace them first.
     */
    public IntList samples = IntArrayList.EMPTY_LIST;
    public FloatList weights = FloatArrayList.EMPTY_LIST;
    public IntList offsets = IntArrayList.EMPTY_LIST;
    /**
     * cursor and lastIndex default to -1 rather than 0.
     */
    public int cursor = -1;
    public IntList indices = IntArrayList.EMPTY_LIST;
    public int lastIndex = -1;
    public ByteString label = ByteString.EMPTY;
    public IntList laneCounts = IntArrayList.EMPTY_LIST;
    public ByteString destinations = ByteString.EMPTY;
    public IntList waypointTs = IntArrayList.EMPTY_LIST;

    static {
        PathSamples pathSamples = new PathSamples();
        DEFAULT_INSTANCE = pathSamples;
        GeneratedMessageLite.registerDefaultInstance(PathSamples.class, pathSamples);
    }

    // Generated-message operations, selected by their index starting at 1.
    @Override
    protected final Object a(int methodToInvoke, Object obj) {
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                // The array entries describe the fields to the runtime schema.
                Object[] objArr = {"", "", "", "", "", "", "", "", "", "", "", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new PathSamples();
            case 4:
                return new PathSamplesBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<PathSamples> parser = PARSER;
                if (parser == null) {
                    synchronized (PathSamples.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class PathSamplesBuilder extends GeneratedMessageLite.Builder<PathSamples, PathSamplesBuilder> implements MessageLiteOrBuilder {
        public final PathSamplesBuilder addAllSamples(Iterable<? extends Integer> iterable) {
            // A builder whose instance is not mutable, for example after a build, copies it first,
            // so the message already handed out is left unchanged.
            if (!this.instance.isMutable()) {
                copyOnWriteInternal();
            }
            PathSamples pathSamples = this.instance;
            // Must run before addAll, because samples may still be the shared empty list or
            // another unmodifiable list.
            pathSamples.ensureSamplesMutable();
            AbstractMessageLite.addAll(iterable, pathSamples.samples);
            return this;
        }

        public final PathSamplesBuilder addAllWeights(Iterable<? extends Float> iterable) {
            if (!this.instance.isMutable()) {
                copyOnWriteInternal();
            }
            PathSamples pathSamples = this.instance;
            pathSamples.ensureWeightsMutable();
            AbstractMessageLite.addAll(iterable, pathSamples.weights);
            return this;
        }

        public final PathSamplesBuilder addWeight(float f) {
            if (!this.instance.isMutable()) {
                copyOnWriteInternal();
            }
            PathSamples pathSamples = this.instance;
            pathSamples.ensureWeightsMutable();
            // Example: on a fresh builder weights is the empty list, so ensureWeightsMutable
            // installs a modifiable copy and addFloat(0.5f) leaves it holding one value.
            pathSamples.weights.addFloat(f);
            return this;
        }

        public final PathSamplesBuilder addIndex(int i) {
            if (!this.instance.isMutable()) {
                copyOnWriteInternal();
            }
            PathSamples pathSamples = this.instance;
            pathSamples.ensureIndicesMutable();
            // Appends to the end, so repeated addIndex calls keep their call order.
            pathSamples.indices.addInt(i);
            return this;
        }

        PathSamplesBuilder() {
            super(PathSamples.DEFAULT_INSTANCE);
        }
    }

    /**
     * Copies only when the current list is not modifiable, so calling it again on an already
     * modifiable list costs nothing and keeps its contents.
     */
    final void ensureSamplesMutable() {
        IntList intList = this.samples;
        if (!intList.isModifiable()) {
            // mutableCopy keeps the existing elements, so values read earlier remain at the same
            // positions.
            this.samples = GeneratedMessageLite.mutableCopy(intList);
        }
    }

    final void ensureWeightsMutable() {
        FloatList floatList = this.weights;
        if (!floatList.isModifiable()) {
            this.weights = GeneratedMessageLite.mutableCopy(floatList);
        }
    }

    final void ensureIndicesMutable() {
        IntList intList = this.indices;
        if (!intList.isModifiable()) {
            // The same check-then-copy step as for samples and weights, applied to indices.
            this.indices = GeneratedMessageLite.mutableCopy(intList);
        }
    }

    private PathSamples() {
    }
}
