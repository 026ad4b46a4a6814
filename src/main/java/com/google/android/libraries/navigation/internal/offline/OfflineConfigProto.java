/*
 * Groups two configuration messages: prefetch settings with mixed scalar, string and byte fields,
 * and an empty download configuration that carries an enum of download policies with explicit
 * numbers. Each message has a private constructor, a nested builder seeded from its default
 * instance, and a dispatch method keyed by op that creates instances and builders and lazily makes
 * one shared parser. Prefetch settings also keep an initialization flag that the dispatch method
 * both reads and writes.
 */
package com.google.android.libraries.navigation.internal.offline;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.r;

public final class OfflineConfigProto {

  public static final class PrefetchSettings extends ar.c<PrefetchSettings, PrefetchSettings.PrefetchSettingsBuilder> implements ar.f<PrefetchSettings, PrefetchSettings.PrefetchSettingsBuilder> {
    public int bitField0;
    public String label;
    public boolean enabled;
    public double threshold;
    public long minIntervalMillis;
    public long maxIntervalMillis;
    public int maxEntries;
    public r key;
    public long timeoutMillis;
    public r token;

    /**
     * 2 is neither of the values op 2 can store, so op 1 returns 2 until op 2 has run once; after
     * a(2, null), a(1, null) returns 0, and after a(2, anyObject) it returns 1.
     */
    private byte memoizedIsInitialized = 2;

    // Generated-message operations, selected by op.
    @Override
    protected final Object a(int op, Object arg) {
      switch (op - 1) {
        case 0:
          return memoizedIsInitialized;
        case 1:
          memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
          return null;
        case 2:
          Object[] objects = {"", "",
            "", "", "", "", "", "",
            "", ""};
          return a(DEFAULT_INSTANCE,
              "",
              objects);
        case 3:
          return new PrefetchSettings();
        case 4:
          return new PrefetchSettingsBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          cq parser = PARSER;
          if (parser == null) {
            synchronized (PrefetchSettings.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new ar.a_2<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        default:
          throw new UnsupportedOperationException();
      }
    }
    /**
     * Only label, key, timeoutMillis and token get starting values here; a fresh instance,
     * DEFAULT_INSTANCE included, has timeoutMillis 180000, while the other numbers are 0 and
     * enabled is false.
     */
    private PrefetchSettings() {
      label = "";
      key = r.a;
      timeoutMillis = 180000L;
      token = r.a;
    }

    public static final class PrefetchSettingsBuilder extends ar.d<PrefetchSettings, PrefetchSettingsBuilder> implements ar.f<PrefetchSettings, PrefetchSettingsBuilder> {
      PrefetchSettingsBuilder() {
        super(PrefetchSettings.DEFAULT_INSTANCE);
      }
    }

    private static volatile cq<PrefetchSettings> PARSER;
    public static final PrefetchSettings DEFAULT_INSTANCE;
    static {
      // The default is built with the constructor above, so it carries the same 180000 timeout and
      // empty label.
      DEFAULT_INSTANCE = new PrefetchSettings();
      ar.a(PrefetchSettings.class, DEFAULT_INSTANCE);
    }

  }

  public static final class DownloadConfig extends ar<DownloadConfig, DownloadConfig.DownloadConfigBuilder> implements ci {

    // Generated-message operations, selected by op.
    @Override
    protected final Object a(int op, Object arg) {
      switch (op - 1) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2:
          // DownloadConfig declares no fields, so this array is empty.
          Object[] objects = {};
          return a(DEFAULT_INSTANCE, "", objects);
        case 3:
          return new DownloadConfig();
        case 4:
          return new DownloadConfigBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          cq parser = PARSER;
          if (parser == null) {
            synchronized (DownloadConfig.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new ar.a_2<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        default:
          throw new UnsupportedOperationException();
      }
    }
    private DownloadConfig() {
    }

    /**
     * Download policies, each with its wire number.
     */
    public enum DownloadPolicy implements az {
      /**
       * a() returns number, not ordinal(); for these five constants the two coincide, running 0 to
       * 4 in declaration order.
       */
      DEFAULT(0),
      UNMETERED_ONLY(1),
      UNMETERED_OR_DAILY(2),
      FAST_IF_RADIO_AWAKE(3),
      NEVER(4);
      public final int number;

      @Override
      public final int a() {
        return number;
      }

      @Override
      public final String toString() {
        // For UNMETERED_ONLY this yields text like
        // <...OfflineConfigProto$DownloadConfig$DownloadPolicy@1b6d3586 number=1
        // name=UNMETERED_ONLY>; the hex part is the identity hash and may differ between runs, so
        // the string is not a stable key.
        StringBuilder builder = new StringBuilder("<");
        builder.append(DownloadPolicy.class.getName()).append('@').append(
            Integer.toHexString(System.identityHashCode(this)));
        builder.append(" number=").append(number);
        builder.append(" name=").append(name());
        builder.append('>');
        return builder.toString();
      }

      private DownloadPolicy(int number) {
        this.number = number;
      }
    }

    public static final class DownloadConfigBuilder extends ar.b<DownloadConfig, DownloadConfigBuilder> implements ci {
      DownloadConfigBuilder() {
        super(DownloadConfig.DEFAULT_INSTANCE);
      }
    }

    private static volatile cq<DownloadConfig> PARSER;
    public static final DownloadConfig DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new DownloadConfig();
      ar.a(DownloadConfig.class, DEFAULT_INSTANCE);
    }

  }
}
