/*
 * Holds the PackageMetadata message that ConfigPackage parses from each _package_metadata.binarypb
 * asset: a package name, an integer account type and the flags fromAssets, isDebug, isSticky and
 * useEncryption. Its a method dispatches like ExperimentTokens.a, on the code minus one, to a
 * byte, null, a table, a new instance, a new Builder, DEFAULT_INSTANCE or a lazily built parser,
 * and throws for any other code.
 */
package com.google.android.libraries.navigation.internal.flags3;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

/** Package information. */
public final class PackageMetadataProto {

  /** Package information. */
  public static final class PackageMetadata
      extends ar<PackageMetadata, PackageMetadata.Builder> implements ci {
    public static final PackageMetadata DEFAULT_INSTANCE;
    private static volatile cq<PackageMetadata> parser;
    public int bitField;
    public boolean fromAssets;
    public boolean isDebug;
    public boolean isSticky;
    public boolean useEncryption;
    public String packageName = "";
    /**
     * Raw integer; ConfigPackage maps it through a_2.a and uses UNKNOWN when that mapping yields
     * null.
     */
    public int accountType;

    private PackageMetadata() {}

    public static final class Builder extends ar.b<PackageMetadata, Builder> implements ci {
      Builder() {
        super(PackageMetadata.DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object a(int method, Object arg0) {
      switch (method - 1) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2:
          Object[] objects = {
            "", "", "", "",
            com.google.android.libraries.navigation.internal.acg.a_2.b(), "", "", "",
          };
          return ar.a(DEFAULT_INSTANCE, "", objects);
        case 3:
          return new PackageMetadata();
        case 4:
          return new Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          // Double-checked creation: a single volatile read outside the lock and a recheck inside
          // it ensure that only one parser is ever built.
          cq<PackageMetadata> tmp = parser;
          if (tmp == null) {
            synchronized (PackageMetadata.class) {
              tmp = parser;
              if (tmp == null) {
                parser = tmp = new ar.a_2<>(DEFAULT_INSTANCE);
              }
            }
          }
          return tmp;
        default:
          break;
      }
      throw new UnsupportedOperationException();
    }

    static {
      // Assigned first because Builder passes it to super and ConfigPackage parses into it.
      DEFAULT_INSTANCE = new PackageMetadata();
      ar.a(PackageMetadata.class, DEFAULT_INSTANCE);
    }
  }
}
