/*
 * Identifies a logged label by a single int id, and is equal to any LabelIdentity with the same
 * id.
 */
package com.google.android.libraries.navigation.internal.labels;

final class LoggedLabel extends LabelIdentity {
  private final int labelId;

  @Override
  public final int hashCode() {
    // Consistent with equals, which compares only the id; for example, id 0 hashes to 1000003.
    return 1000003 ^ this.labelId;
  }

  @Override
  public final int getLabelId() {
  return this.labelId;
}

  @Override
  public final String toString() {
  return "LoggedLabel{idInsideLabelSnapshot=" + this.labelId + "}";
}

  LoggedLabel(int labelId) {
  this.labelId = labelId;
}

  @Override
  public final boolean equals(Object other) {
  if (other == this) {
   return true;
  } else if (other instanceof LabelIdentity) {
   LabelIdentity identity = (LabelIdentity)other;
  return this.labelId == identity.getLabelId();
  } else {
    return false;
  }
  }
}
