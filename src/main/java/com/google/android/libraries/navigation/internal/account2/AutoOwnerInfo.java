/*
 * Immutable OwnerInfo value holding a display name, given name, avatar URL, cover image URL and a
 * dasher flag, with value-based equals, hashCode and toString. The fields are set once by the
 * package-private constructor, and any of the four strings may be null; equals and hashCode both
 * treat null fields consistently.
 */
package com.google.android.libraries.navigation.internal.account2;

final class AutoOwnerInfo extends OwnerInfo {
  private final String displayName;
  private final String givenName;
  private final String avatarUrl;
  private final String coverImageUrl;
  private final boolean isDasherAccount;

  @Override
  public final int hashCode() {
    // Mixes each field into h in declaration order: multiply by 1000003, then XOR in the field's
    // hash. Int overflow wraps silently, which is harmless for a hash. A null string contributes
    // 0, the same as an empty string's hash, so null and "" hash alike while equals still tells
    // them apart.
    int h = 1;
    h *= 1000003;
    h ^= (displayName == null) ? 0 : displayName.hashCode();
    h *= 1000003;
    h ^= (givenName == null) ? 0 : givenName.hashCode();
    h *= 1000003;
    h ^= (avatarUrl == null) ? 0 : avatarUrl.hashCode();
    h *= 1000003;
    h ^= (coverImageUrl == null) ? 0 : coverImageUrl.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    h ^= isDasherAccount ? 1231 : 1237;
    return h;
  }

  @Override
  public final String getAvatarUrl() {
    return avatarUrl;
  }

  @Override
  public final String getCoverImageUrl() {
    return coverImageUrl;
  }

  @Override
  public final String getDisplayName() {
    return displayName;
  }

  @Override
  public final String getGivenName() {
    return givenName;
  }

  @Override
  public final String toString() {
    // Labels the output with the parent type name, not AutoOwnerInfo, and prints null fields as
    // "null".
    return "OwnerInfo{"
        + "displayName=" + displayName
        + ", givenName=" + givenName
        + ", avatarUrl=" + avatarUrl
        + ", coverImageUrl=" + coverImageUrl
        + ", isDasherAccount=" + isDasherAccount
        + "}";
  }

  /**
   * Stores the arguments as given, with no null checks; OwnerInfoBuilder.build passes null for all
   * four strings.
   */
  AutoOwnerInfo(
      String displayName,
      String givenName,
      String avatarUrl,
      String coverImageUrl,
      boolean isDasherAccount) {
    this.displayName = displayName;
    this.givenName = givenName;
    this.avatarUrl = avatarUrl;
    this.coverImageUrl = coverImageUrl;
    this.isDasherAccount = isDasherAccount;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any OwnerInfo, not only AutoOwnerInfo, and reads the other object through its
    // getters. Two strings match when both are null or when they are equal.
    if (o instanceof OwnerInfo) {
      OwnerInfo that = (OwnerInfo) o;
      return ((this.displayName == null)
           ? (that.getDisplayName() == null)
           : this.displayName.equals(that.getDisplayName()))
         && ((this.givenName == null)
           ? (that.getGivenName() == null)
           : this.givenName.equals(that.getGivenName()))
         && ((this.avatarUrl == null)
           ? (that.getAvatarUrl() == null)
           : this.avatarUrl.equals(that.getAvatarUrl()))
         && ((this.coverImageUrl == null)
           ? (that.getCoverImageUrl() == null)
           : this.coverImageUrl.equals(that.getCoverImageUrl()))
         && (this.isDasherAccount == that.isDasherAccount());
    }
    return false;
  }

  @Override
  public final boolean isDasherAccount() {
    return isDasherAccount;
  }

}
