/*
 * Defines a message with public fields count, data (an r value), details, label and tag, each
 * reached directly rather than through accessors. One shared DEFAULT_INSTANCE is created when the
 * class loads and passed to ar.a in the static block, and every Builder starts from it. The single
 * dispatch method a(int, Object) answers each request by index: it reads or writes a cached
 * initialization byte, builds the field table, makes a new instance or Builder, returns the
 * default, or lazily creates one shared parser.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.r;
import com.google.android.libraries.navigation.internal.common.DetailsMessage;

public final class ConfigMessage extends ar<ConfigMessage, ConfigMessage.Builder>
        implements ci {
    public int count;
    public r data;
    public DetailsMessage details;
    public String label;
    public String tag;

    /**
     * Gives data, label and tag non-null starting values; count stays 0 and details stays null.
     */
    private ConfigMessage() {
        this.data = r.a;
        this.label = "";
        this.tag = "";
    }

    private static volatile cq<ConfigMessage> parser;
    /**
     * Declared before the static block, so it is already built when ar.a receives it; the
     * constructor is private, so other instances come only from case 3.
     */
    public static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();

    static {
        ar.a(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    // Handles the generated message operations selected by the method index.
    @Override
    protected final Object a(int method, Object arg) {
        int isInitializedValue = 1;
        // Indexes are offset by one: method 1 reads the cached byte, 2 writes it, 3 builds the
        // field table, 4 to 7 return a new instance, a new Builder, the default and the parser;
        // any other value, including 0, throws.
        switch (method - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) (arg == null ? 0 : isInitializedValue);
                return null;
            case 2:
                Object[] objArr = {"", "", "", "", ""};
                return a(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ConfigMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reading the volatile field once into a local, then rechecking under the class
                // lock, ensures concurrent first callers all receive the same parser.
                cq<ConfigMessage> parser = ConfigMessage.parser;
                if (parser == null) {
                    synchronized (ConfigMessage.class) {
                        parser = ConfigMessage.parser;
                        if (parser == null) {
                            parser = new ar.a_2<>(DEFAULT_INSTANCE);
                            ConfigMessage.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Starts at 2, which case 1 never writes, so a read before any write is distinguishable from
     * the stored 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    public static final class Builder extends ar.b<ConfigMessage, Builder>
            implements ci {

        Builder() {
            super(ConfigMessage.DEFAULT_INSTANCE);
        }
    }
}
