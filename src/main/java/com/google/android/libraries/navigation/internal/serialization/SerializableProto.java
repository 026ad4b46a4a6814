/*
 * Makes a protocol buffer message Java-serializable by holding it in one of two forms: the parsed
 * message, or its serialized bytes. writeObject writes the byte form as an int length followed by
 * the bytes. readObject restores only the bytes, and getOrParse later parses them on demand,
 * caching the message and dropping the bytes. equals and hashCode both compare the byte form, so
 * instances compare by content whichever form they hold. Static helpers wrap or unwrap whole
 * collections, handling null elements entry by entry.
 */
package com.google.android.libraries.navigation.internal.serialization;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.abd.ds;
import com.google.android.libraries.navigation.internal.abd.du;
import com.google.android.libraries.navigation.internal.ahb.af;
import com.google.android.libraries.navigation.internal.ahb.InvalidProtocolBufferException;
import com.google.android.libraries.navigation.internal.ahb.cg;
import com.google.android.libraries.navigation.internal.ahb.Parser;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public final class SerializableProto<T extends cg> implements Serializable {

    /**
     * The {@link cg} type to be wrapped.
     */
    private transient volatile T message;

    /**
     * The bytes that will be transmitted if we are in {@link SerializableProto#serializedBytes}
     * mode. Will be null if we are in {@link SerializableProto#message} mode.
     */
    private byte[] serializedBytes = null;

    @Override
    public final int hashCode() {
        // Hashes the same byte form that equals compares, which keeps the two consistent.
        return Arrays.hashCode(toBytes());
    }

    /**
     * Wraps the passed in {@code message}.
     */
    public static <T extends cg> SerializableProto<T> of(T message) {
        return new SerializableProto<>(message);
    }

    /**
     * Wraps the passed in {@code message} OR provides a null, which is serializable.
     */
    public static <T extends cg> SerializableProto<T> ofNullable(T message) {
        if (message == null) {
            return null;
        }
        return new SerializableProto<>(message);
    }

    public static <T extends cg,
            CU extends ds<T>,
            CUB extends du<T>,
            CS extends ds<SerializableProto<T>>>
    CU parseAll(CS blueVines, CUB animationBuilder,
            Parser<T> parser, T defaultValue) {
        // A null input collection adds nothing. A null element becomes defaultValue, and so does a
        // bytes-only element that fails to parse.
        if (blueVines != null) {
            for (SerializableProto<T> serializableProto : blueVines) {
                if (serializableProto == null) {
                    animationBuilder.b(defaultValue);
                } else {
                    animationBuilder.b(serializableProto.getOrParse(parser, defaultValue));
                }
            }
        }
        return (CU) animationBuilder.a();
    }

    public static <T extends cg,
            CU extends ds<T>,
            CSB extends du<SerializableProto<T>>,
            CS extends ds<SerializableProto<T>>>
    CS wrapAll(
            CU t, CSB s) {
        if (t != null) {
            for (cg message : t) {
                // Null messages become null entries rather than wrappers.
                s.b(SerializableProto.<T>ofNullable((T) message));
            }
        }
        return (CS) s.a();
    }

    /**
     * Gets the contained message, parsing if necessary to ensure that a non-null instance is
     * returned.
     *
     * @param parser       The parser to use in case of parse.
     * @param defaultValue The non-null default to use in case of parse failure.
     */
    public final T getOrParse(Parser<T> parser, T defaultValue) {
        // The fast path reads the volatile field without locking; the second read under the lock
        // keeps two threads from both parsing the same bytes.
        T original = this.message;
        if (original != null) {
            return original;
        }

        synchronized (this) {
            original = this.message;
            if (original != null) {
                return original;
            }

            byte[] bytes = av.a(this.serializedBytes);
            try {
                original = parser.a(bytes, af.a());
                this.message = original;
                this.serializedBytes = null;
                return original;
            } catch (InvalidProtocolBufferException e) {
                // On a parse failure defaultValue is returned but not stored, so serializedBytes
                // is kept and a later call parses again.
                original = defaultValue;
            }
            return original;
        }
    }

    public static <T extends cg> T parseOrDefault(SerializableProto<T> proto,
            Parser<T> parser, T defaultValue) {
        // A null wrapper yields null, not defaultValue.
        if (proto == null) {
            return null;
        }
        return proto.getOrParse(parser, defaultValue);
    }

    @Override
    public final synchronized String toString() {
        return "SerializableProto{"
                + (message == null ? Arrays.toString(av.a(serializedBytes)) : message)
                + "}";
    }

    /**
     * Converts a parsed list of protos into a wrapped list of serialize protos.
     */
    public static <T extends cg, LU extends List<T>, LS extends List<SerializableProto<T>>> LS
    wrapList(LU blueVines, LS parsedMessages) {

        if (blueVines != null) {
            for (cg blueVine : blueVines) {
                // Appends to the caller's list and returns that same list; null messages are added
                // as null.
                parsedMessages.add(SerializableProto.ofNullable((T) blueVine));
            }
        }

        return parsedMessages;
    }

    private SerializableProto() {
        this.message = null;
    }

    private SerializableProto(T message) {
        this.message = message;
    }

    private final void readObject(ObjectInputStream in) throws IOException {
        // Reads the format writeObject produces: a four-byte length, then exactly that many bytes.
        // message stays null until getOrParse.
        int numBytes = in.readInt();
        this.serializedBytes = new byte[numBytes];
        in.readFully(this.serializedBytes);
    }

    private final void writeObject(ObjectOutputStream out) throws IOException {
        byte[] bytes = toBytes();
        out.writeInt(bytes.length);
        out.write(bytes);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Uses getClass equality rather than instanceof, so only SerializableProto instances can
        // be equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        SerializableProto<?> that = (SerializableProto<?>) o;
        return Arrays.equals(this.toBytes(), that.toBytes());
    }

    private final synchronized byte[] toBytes() {
        byte[] original = this.serializedBytes;
        // Example: after readObject, serializedBytes is non-null and returned directly. After a
        // successful getOrParse it is null, so the byte form is derived from message.
        return original == null ? av.a(this.message).o() : original;
    }
}
