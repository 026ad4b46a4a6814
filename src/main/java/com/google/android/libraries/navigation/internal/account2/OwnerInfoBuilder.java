/*
 * Builds AutoOwnerInfo instances; setDasherAccount must be called before build, or build throws
 * IllegalStateException.
 */
package com.google.android.libraries.navigation.internal.account2;

final class OwnerInfoBuilder extends OwnerInfoBuilderBase {
  /**
   * Bit 0 records that the dasher property was set; build accepts only the value 1.
   */
  private byte setFlags;
  private boolean isDasherAccount;
  OwnerInfoBuilder() {}
  @Override
  public final OwnerInfoBuilderBase setDasherAccount(boolean isDasherAccount) {
    // The passed value is not stored; the property is always recorded as false.
    this.isDasherAccount = false;
    this.setFlags = (byte) (setFlags | 1);
    return this;
  }
  @Override
  public final OwnerInfo build() {
    if (this.setFlags != 1) {
      throw new IllegalStateException("Missing required properties: isDasherAccount");
    }
    // The four string properties are always null in the result.
    return new AutoOwnerInfo(null, null, null, null, this.isDasherAccount);
  }
}
