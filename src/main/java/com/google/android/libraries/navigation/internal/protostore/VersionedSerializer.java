/*
 * Turns a Serializable into bytes and back with a small header: the class name, a format byte and,
 * when given, a version string, followed by the object. Both directions always use format 1,
 * whatever version byte the caller passes, and reading rejects data whose format byte or version
 * string differs from what is expected. A PersistableObject is not written into the stream beyond
 * the header; on read a new instance is made with its no-argument constructor and asked to restore
 * itself. The streams are built around the Serializer, which takes part in replacing objects on
 * write and resolving them on read.
 */
package com.google.android.libraries.navigation.internal.protostore;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;

public final class VersionedSerializer {
    static Serializable deserialize(Serializer serializer, byte[] data, byte version,
                                    String versionString) throws ClassNotFoundException,
            IOException, InstantiationException, IllegalAccessException,
            InvocationTargetException, NoSuchMethodException {
        ByteArrayInputStream bais = new ByteArrayInputStream(data);
        ResolvingObjectInputStream ois = new ResolvingObjectInputStream(bais, serializer);
        ois.enableResolution();
        // The version argument is not used here; format 1 is always required, so versionString
        // must equal the one written.
        return readVersioned(ois, (byte) 1, versionString);
    }

    private static <T extends Serializable> T readVersioned(ObjectInputStream ois, byte expectedVersion,
                                                            String expectedVersionString) throws ClassNotFoundException,
            IOException, InstantiationException, IllegalAccessException, InvalidObjectException,
            InvocationTargetException, NoSuchMethodException {
        String className = ois.readUTF();
        byte version = ois.readByte();
        if (version != expectedVersion) {
            throw new InvalidObjectException("Object format version '" + version +
                    "' is not the required '" + expectedVersion + "'.");
        }

        if (version == 1) {
            // Format 1 always expects a version string after the format byte.
            String readVersionString = ois.readUTF();
            if (!expectedVersionString.equals(readVersionString)) {
                throw new InvalidObjectException("Object build number '" + readVersionString +
                        "' is not the required '" + expectedVersionString + "'.");
            }
        }

        // The class named in the header is loaded before the body is read, so it must be on the
        // classpath.
        Class<?> clazz = Class.forName(className);
        if (PersistableObject.class.isAssignableFrom(clazz)) {
            PersistableObject persistable = (PersistableObject) clazz.getDeclaredConstructor().newInstance();
            persistable.restore();
            return (T) persistable;
        } else {
            return (T) ois.readObject();
        }
    }

    private static <T extends Serializable> void writeVersioned(ObjectOutputStream oos,
                                                                T object, byte version, String versionString) throws IOException {
        String className = object.getClass().getName();
        oos.writeUTF(className);
        oos.writeByte(version);

        if (versionString != null) {
            oos.writeUTF(versionString);
        }

        if (object instanceof PersistableObject) {
            ((PersistableObject) object).persist();
        } else {
            oos.writeObject(object);
        }
    }

    static <T extends Serializable> byte[] serialize(Serializer serializer, T object,
                                                     byte version, String versionString) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ReplacingObjectOutputStream oos = new ReplacingObjectOutputStream(baos, serializer);
        try {
            oos.enableReplacement();
            // The caller's version byte is replaced by 1, matching what deserialize requires.
            writeVersioned(oos, object, (byte) 1, versionString);
        } catch (Throwable throwable) {
            // The stream is closed even on failure; a close error is attached as suppressed so the
            // original throwable is rethrown.
            try {
                oos.close();
            } catch (Throwable t) {
                SuppressedExceptions.suppress(throwable, t);
            }
            throw throwable;
        }
        oos.close();
        return baos.toByteArray();
    }
}
