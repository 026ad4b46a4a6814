/*
 * Saves, loads and clears Record protos, one persistent file for each SavedDirectionsFile value.
 * The constructor builds a ProtoFileHelper per value through StoreFactory and keeps them in an
 * immutable map, and clear, load and save look up the helper for the given file and delegate to
 * it. Each helper runs its file work on the second executor given to the public constructor.
 */
package com.google.android.libraries.navigation.internal.routecache;

import android.content.Context;

import com.google.android.libraries.navigation.internal.base.ArrayUtils;
import com.google.android.libraries.navigation.internal.collect.ImmutableMap;
import com.google.android.libraries.navigation.internal.collect.ImmutableMapBuilder;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.protobuf.Parser;
import com.google.android.libraries.navigation.internal.protobuf.ProtoMessage;
import com.google.android.libraries.navigation.internal.dl.TripProto.Record;
import com.google.android.libraries.navigation.internal.protostore.ProtoFileHelper;

import java.util.concurrent.Executor;

/** Provides persistence for directions. */
public class DirectionsStore {
  private static final Logger2 logger = Logger2.create("com/google/android/libraries/navigation/internal/dp/a");

  /**
   * Builds one ProtoFileHelper per saved file, sharing the same context and executor across all of
   * them.
   */
  static final class StoreFactory {
    private final Context context;
    private final Executor executor;

    public final ProtoFileHelper<Record> createStore(SavedDirectionsFile savedDirections) {
      // The parser comes from the Record default instance, so each file is decoded as a Record and
      // kept as a persistent file under the enum's file name.
      return new ProtoFileHelper<Record>(
          (Parser) Record.DEFAULT_INSTANCE.invoke(ProtoMessage.Method.GET_PARSER, null),
          context,
          ProtoFileHelper.StorageLocation.PERSISTENT_FILE,
          savedDirections.fileName,
          executor);
    }

    public StoreFactory(Context context, Executor executor) {
      this.context = context;
      this.executor = executor;
    }
  }

  public DirectionsStore(Context context, Executor executor, Executor executor2) {
    // Only the second executor reaches the file helpers, through StoreFactory.
    this(executor, new StoreFactory(context, executor2));
  }

  private DirectionsStore(Executor executor, StoreFactory storeFactory) {
    ImmutableMapBuilder builder = new ImmutableMapBuilder();
    // Iterating over values() gives every SavedDirectionsFile its own store, so clear, load and
    // save can look one up by any constant.
    for (SavedDirectionsFile savedDirectionsFile : SavedDirectionsFile.values()) {
      ProtoFileHelper<Record> protoFileHelper = storeFactory.createStore(savedDirectionsFile);
      builder.put(savedDirectionsFile, protoFileHelper);
    }
    this.stores = builder.build();
  }

  public final void clear(SavedDirectionsFile savedDirectionsFile) {
    ProtoFileHelper<Record> protoFileHelper = this.stores.get(savedDirectionsFile);
    ArrayUtils.checkNotNull(protoFileHelper);
    protoFileHelper.clear();
  }

  public final Record load(SavedDirectionsFile savedDirectionsFile) {
    ProtoFileHelper<Record> protoFileHelper = this.stores.get(savedDirectionsFile);
    ArrayUtils.checkNotNull(protoFileHelper);
    return extractDirections(protoFileHelper);
  }

  public final void save(SavedDirectionsFile savedDirectionsFile, Record record) {
    ProtoFileHelper<Record> protoFileHelper = this.stores.get(savedDirectionsFile);
    ArrayUtils.checkNotNull(protoFileHelper);
    protoFileHelper.save(record);
  }

  private static Record extractDirections(ProtoFileHelper<Record> fileHelper) {
    ProtoFileHelper.LoadResult<Record> loadResult = fileHelper.load();
    // With no loaded value the method returns null, so callers of load must handle null when the
    // file holds nothing.
    if (loadResult.value == null) {
      return null;
    }
    // The result is the loaded value whether or not its checksum was verified.
    boolean verified = loadResult.checksumVerified;
    return loadResult.value;
  }

  private final ImmutableMap<SavedDirectionsFile, ProtoFileHelper<Record>> stores;

}
