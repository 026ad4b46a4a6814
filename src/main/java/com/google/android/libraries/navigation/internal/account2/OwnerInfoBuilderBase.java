/*
 * Abstract builder contract: set the dasher flag, then build an OwnerInfo.
 */
package com.google.android.libraries.navigation.internal.account2;

/** Builder for {@link OwnerInfo}. */
public abstract class OwnerInfoBuilderBase {

  public abstract OwnerInfoBuilderBase setDasherAccount(boolean isDasherAccount);

  public abstract OwnerInfo build();
}
