/*
 * Stores route entries in a disk cache under a key made of the resource entry type and a name, and
 * reads them back as renderers. put builds that key plus metadata with an expiry taken from the
 * injected clock, then writes the serialized entry. fetch rebuilds the same key, reads and parses
 * the stored bytes, and loads them into a new BitmapRenderer marked as cached. I/O failures from
 * the cache are swallowed, so put quietly does nothing and fetch returns null.
 */
package com.google.android.libraries.geo.mapcore.internal.store.diskcache;

import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import com.google.android.libraries.navigation.internal.proto.InvalidProtocolBufferException;
import com.google.android.libraries.navigation.internal.proto.ByteString;
import com.google.android.libraries.navigation.internal.bitmapstyle.BitmapRenderer;
import com.google.android.libraries.navigation.internal.layers.RouteList;
import com.google.android.libraries.navigation.internal.time.Authenticator;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.cachedata.CacheProtos;
import com.google.android.libraries.navigation.internal.cachedata.EntryType;
import com.google.android.libraries.navigation.internal.store.ResourceStore;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class ResourceCacheStore implements ResourceStore {
  private static final Logger2 LOGGER = Logger2.create("com/google/android/libraries/geo/mapcore/internal/store/diskcache/o");
  private final DiskCache2 cache;
  /**
   * Supplies the current time in milliseconds from which each entry's expiry is computed.
   */
  private final Authenticator clock;

  @Override
  public void put(RouteList.Routes.RouteEntry routeList) {
    // A null entry is ignored: nothing is written and no error is raised.
    if (routeList != null) {
      CacheProtos.CacheEntryMetadata.Builder builder =
          (CacheProtos.CacheEntryMetadata.Builder) CacheProtos.CacheEntryMetadata.DEFAULT_INSTANCE.createBuilder();
      CacheProtos.CacheKey.Builder keyBuilder =
          (CacheProtos.CacheKey.Builder) CacheProtos.CacheKey.DEFAULT_INSTANCE.createBuilder();
      EntryType type = EntryType.RESOURCE;
      // The builder's instance may be immutable, so it is copied before its fields are set
      // directly; the same check comes before each later write.
      if (!keyBuilder.instance.isMutable()) {
        keyBuilder.copyOnWrite();
      }
      CacheProtos.CacheKey keyMessage = (CacheProtos.CacheKey) keyBuilder.instance;
      keyMessage.type = type.number;
      // Bit 1 marks the type as set and bit 2 below marks the name; fetch must build the identical
      // key, RESOURCE plus name, to find this entry.
      keyMessage.presentFields |= 1;

      String str = routeList.name;
      if (!keyBuilder.instance.isMutable()) {
        keyBuilder.copyOnWrite();
      }
      CacheProtos.CacheKey keyMessage2 = (CacheProtos.CacheKey) keyBuilder.instance;
      // Throws NullPointerException when the entry has no name, before anything is written.
      str.getClass();
      keyMessage2.presentFields |= 2;
      keyMessage2.name = str;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      CacheProtos.CacheEntryMetadata metadataMessage = (CacheProtos.CacheEntryMetadata) builder.instance;
      CacheProtos.CacheKey key = (CacheProtos.CacheKey) ((ProtoMessage) keyBuilder.build());
      key.getClass();
      metadataMessage.key = key;
      metadataMessage.presentFields |= 1;
      // Written at time T, the entry expires at T + 3,888,000,000 ms, which is 45 days.
      long expiryTime = clock.currentTimeMillis() + CACHE_MAX_AGE_MILLIS;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      CacheProtos.CacheEntryMetadata expiryMessage = (CacheProtos.CacheEntryMetadata) builder.instance;
      expiryMessage.presentFields |= 8;
      expiryMessage.expirationTime = expiryTime;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      CacheProtos.CacheEntryMetadata spreadsheetMessage = (CacheProtos.CacheEntryMetadata) builder.instance;
      spreadsheetMessage.presentFields |= 2;
      // The label is stored as an empty string, with bit 2 marking it present.
      spreadsheetMessage.label = "";
      CacheProtos.CacheEntryMetadata cacheKeyMessage = (CacheProtos.CacheEntryMetadata) ((ProtoMessage) builder.build());
      try {
        // A failed write is dropped, so to the caller it looks the same as a successful one.
        cache.put(cacheKeyMessage, routeList.toByteArray());
      } catch (IOException e) {
      }
    }
  }

  // Entries expire 45 days after they were written.
  private static final long CACHE_MAX_AGE_MILLIS = TimeUnit.DAYS.toMillis(45L);

  public ResourceCacheStore(DiskCache2 diskCache, Authenticator authenticator) {
    cache = diskCache;
    clock = authenticator;
  }

  @Override
  public final void close() {
  }

  @Override
  public BitmapRenderer fetch(String name) {
    CacheProtos.CacheKey.Builder builder = (CacheProtos.CacheKey.Builder) CacheProtos.CacheKey.DEFAULT_INSTANCE.createBuilder();
    EntryType resourceType = EntryType.RESOURCE;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    CacheProtos.CacheKey keyMessage = (CacheProtos.CacheKey) builder.instance;
    keyMessage.type = resourceType.number;
    keyMessage.presentFields |= 1;

    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    CacheProtos.CacheKey keyMessage2 = (CacheProtos.CacheKey) builder.instance;
    // A null name throws NullPointerException rather than returning null.
    name.getClass();
    keyMessage2.presentFields |= 2;
    keyMessage2.name = name;
    CacheProtos.CacheKey cacheKey = (CacheProtos.CacheKey) ((ProtoMessage) builder.build());

    CacheProtos.CacheValue cacheValueEntry;
    try {
      // Read errors and missing entries both make fetch return null.
      cacheValueEntry = cache.get(cacheKey);
    } catch (IOException e) {
      return null;
    }
    if (cacheValueEntry == null) return null;

    RouteList.Routes.RouteEntry routeEntry;
    try {
      ByteString data = cacheValueEntry.data;
      routeEntry = ProtoMessage.parseFrom(RouteList.Routes.RouteEntry.DEFAULT_INSTANCE, data);
    } catch (InvalidProtocolBufferException e) {
      // Unparseable entries are dropped from the cache.
      try {
        // Removing the unparseable entry makes later fetches miss instead of failing to parse
        // again; a failed removal is ignored.
        cache.remove(cacheKey);
      } catch (IOException ex) {
      }
      return null;
    }
    // The renderer takes the lookup name, is flagged as coming from the cache, and is then filled
    // from the parsed entry.
    BitmapRenderer result = new BitmapRenderer(name);
    result.cached = true;
    result.load(routeEntry);
    return result;
  }
}
