package com.google.android.libraries.navigation.internal.preferredname;

import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.config2.Enablement;
import com.google.android.libraries.navigation.internal.provider.Provider2;

/** Factory that creates a {@link PreferredNameReader} from a provided {@link Enablement}. */
public final class PreferredNameFactory implements Factory {

    /**
     * Read on every call to get(), so each call may see a different Enablement.
     */
    private final Provider2<Enablement> reader;

  /** Returns a PreferredNameReader that reads from the provided instance. */
  private final PreferredNameReader createNameReader() {
    // A fresh reader is built on each call; readers are never cached or shared.
    return newReader(reader.get());
  }

  /** Returns a PreferredNameReader that reads from the given instance. */
  private static PreferredNameReader newReader(Enablement prefReader) {
    return new PreferredNameReader(prefReader);
  }

  /**
   * The provider is kept as given and not invoked until get() is called.
   */
  public static PreferredNameFactory create(Provider2<Enablement> readerProvider) {
    return new PreferredNameFactory(readerProvider);
  }

  private PreferredNameFactory(Provider2<Enablement> provider) {
            reader = provider;
  }

  @Override
  public final Object get() {
    // Returns a new PreferredNameReader each time, typed as Object to fit Factory.
    return createNameReader();
  }
}
