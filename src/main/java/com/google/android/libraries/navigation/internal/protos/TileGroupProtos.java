/*
 * Defines two nested message types, TileGroup and TileGroupList, that form two levels of nesting.
 * A TileGroupList holds a count and a bh of TileGroup, and each TileGroup holds flags and a bh of
 * TileProtos.Tile. Each type creates and registers its own default instance during its static
 * initialization, and each has an index-selected method a. That method reports or records the
 * initialized byte, builds message info naming its element class, creates instances and builders,
 * returns the default instance, or lazily creates one shared parser.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ahb.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.ahb.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.ahb.Parser;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.cu;
import com.google.android.libraries.navigation.internal.camera3.TileProtos;

/**
 * Only a holder for the two nested message types; it declares no state or methods of its own.
 */
public final class TileGroupProtos
{
    /**
     * The inner level: one group of tiles plus an int flags value.
     */
    public static final class TileGroup extends GeneratedMessageLite<TileGroup, TileGroup.Builder> implements MessageLiteOrBuilder
    {
        public static final TileGroup DEFAULT_INSTANCE;
        private static volatile Parser<TileGroup> PARSER;
        /**
         * Public and mutable; starts at 0.
         */
        public int flags;
        /**
         * Starts at 2, which case 1 never writes; case 1 replaces it with 0 or 1.
         */
        private byte memoizedIsInitialized = 2;
        /**
         * Set in the constructor, so a new TileGroup never has this field null.
         */
        public bh<TileProtos.Tile> tiles;
        
        private TileGroup() {
            // Every new instance, DEFAULT_INSTANCE included, receives the same static cu.b
            // reference; the cast through the raw bh type lets that one value be assigned to a
            // field with a specific element type.
            this.tiles = (bh<TileProtos.Tile>) (bh) cu.b;
        }
        
        public static final class Builder extends GeneratedMessageLite.Builder<TileGroup, Builder> implements MessageLiteOrBuilder
        {
            Builder() {
                super(TileGroup.DEFAULT_INSTANCE);
            }
        }
        
        static {
            // Runs when TileGroup is first initialized, separately from TileGroupList, and assigns
            // DEFAULT_INSTANCE before registering it.
            GeneratedMessageLite.registerDefaultInstance(TileGroup.class, DEFAULT_INSTANCE = new TileGroup());
        }
        
        // Generated-message operations, selected by index.
        @Override
        protected final Object a(final int n, final Object o) {
            // The caller's index minus one selects the case, so valid indexes are 1 to 7.
            switch (n - 1) {
                case 0: {
                    return this.memoizedIsInitialized;
                }
                case 1: {
                    // Only the nullness of the argument is kept: null stores 0, anything else 1.
                    this.memoizedIsInitialized = (byte) ((o == null) ? 0 : 1);
                    return null;
                }
                case 2: {
                    // The class literal here is TileProtos.Tile, the element type of the tiles
                    // field.
                    return newMessageInfo(TileGroup.DEFAULT_INSTANCE, "", new Object[] { "", "", TileProtos.Tile.class });
                }
                case 3: {
                    return new TileGroup();
                }
                case 4: {
                    return new Builder();
                }
                case 5: {
                    return TileGroup.DEFAULT_INSTANCE;
                }
                case 6: {
                    Object o2;
                    // Lazy double-checked creation; the volatile PARSER is read once without the
                    // lock and rechecked under the TileGroup class lock.
                    if ((o2 = TileGroup.PARSER) == null) {
                        synchronized (TileGroup.class) {
                            if ((o2 = TileGroup.PARSER) == null) {
                                o2 = new DefaultInstanceBasedParser<>(TileGroup.DEFAULT_INSTANCE);
                                TileGroup.PARSER = (Parser<TileGroup>)o2;
                            }
                        }
                    }
                    return o2;
                }
                default: {
                    // Indexes outside 1 to 7 end here.
                    throw new UnsupportedOperationException();
                }
            }
        }
    }
    
    /**
     * The outer level: a list of TileGroup messages plus an int count.
     */
    public static final class TileGroupList extends GeneratedMessageLite<TileGroupList, TileGroupList.Builder> implements MessageLiteOrBuilder
    {
        public static final TileGroupList DEFAULT_INSTANCE;
        private static volatile Parser<TileGroupList> PARSER;
        /**
         * Public int starting at 0; the code here never links it to the size of groups, so the two
         * can differ.
         */
        public int count;
        public bh<TileGroup> groups;
        /**
         * Holds 2 until case 1 stores 0 or 1.
         */
        private byte memoizedIsInitialized = 2;
        
        private TileGroupList() {
            // Like TileGroup, every instance starts with the same static cu.b reference rather
            // than null.
            this.groups = (bh<TileGroup>) (bh) cu.b;
        }
        
        public static final class Builder extends GeneratedMessageLite.Builder<TileGroupList, Builder> implements MessageLiteOrBuilder
        {
            Builder() {
                super(TileGroupList.DEFAULT_INSTANCE);
            }
        }
        
        static {
            // Registers this type's own default instance, separately from TileGroup's
            // registration.
            GeneratedMessageLite.registerDefaultInstance(TileGroupList.class, DEFAULT_INSTANCE = new TileGroupList());
        }
        
        // Generated-message operations, selected by index.
        @Override
        protected final Object a(final int n, final Object o) {
            switch (n - 1) {
                case 0: {
                    return this.memoizedIsInitialized;
                }
                case 1: {
                    // A null argument records 0 and any non-null argument records 1.
                    this.memoizedIsInitialized = (byte) ((o == null) ? 0 : 1);
                    return null;
                }
                case 2: {
                    // Names TileGroup.class, the element type of groups, so describing this type
                    // refers to the nested TileGroup type.
                    return newMessageInfo(TileGroupList.DEFAULT_INSTANCE, "", new Object[] { "", "", TileGroup.class });
                }
                case 3: {
                    return new TileGroupList();
                }
                case 4: {
                    return new Builder();
                }
                case 5: {
                    return TileGroupList.DEFAULT_INSTANCE;
                }
                case 6: {
                    Object o2;
                    // Uses the TileGroupList class lock, so parser creation here never waits on
                    // TileGroup's lock.
                    if ((o2 = TileGroupList.PARSER) == null) {
                        synchronized (TileGroupList.class) {
                            if ((o2 = TileGroupList.PARSER) == null) {
                                o2 = new DefaultInstanceBasedParser<>(TileGroupList.DEFAULT_INSTANCE);
                                TileGroupList.PARSER = (Parser<TileGroupList>)o2;
                            }
                        }
                    }
                    return o2;
                }
                default: {
                    // Any index outside 1 to 7 throws.
                    throw new UnsupportedOperationException();
                }
            }
        }
    }
}
