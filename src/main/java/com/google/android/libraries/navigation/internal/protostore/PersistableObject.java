/*
 * Serializable object that writes and reloads its own state through persist and restore.
 */
package com.google.android.libraries.navigation.internal.protostore;

import java.io.IOException;
import java.io.Serializable;

@Deprecated
public interface PersistableObject extends Serializable {
    void restore() throws IOException;

    void persist() throws IOException;
}
