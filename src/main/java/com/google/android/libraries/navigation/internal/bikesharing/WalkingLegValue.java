/*
 * Immutable Leg holding a required duration of type adb.a_2 and an optional icon id, with
 * value-based equals, hashCode and toString.
 */
package com.google.android.libraries.navigation.internal.bikesharing;

final class WalkingLegValue extends Leg {

    private final com.google.android.libraries.navigation.internal.adb.a_2 duration;
    private final String iconId;

    @Override
    public final boolean equals(Object o) {

        if (o == this) {
            return true;
        }

        // Accepts any Leg, comparing durations with equals and treating two null icon ids as
        // equal.
        if (o instanceof Leg) {

            Leg other = (Leg) o;
            return this.duration.equals(other.getDuration()) && (this.iconId == null ? other.getIconId() == null : this.iconId.equals(other.getIconId()));
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same multiply-by-1000003 and XOR scheme as the other value types in this
        // package; a null icon id adds 0, which matches equals.
        int h = ((duration.hashCode() ^ 1000003) * 1000003);
        h = h ^ (iconId == null ? 0 : iconId.hashCode());
        return h;
    }

    @Override
    public final com.google.android.libraries.navigation.internal.adb.a_2 getDuration() {
        return duration;
    }

    @Override
    public final String getIconId() {
        return iconId;
    }

    @Override
    public final String toString() {
        return "WalkingLeg{duration=" + duration + ", iconId=" + iconId + "}";
    }

    WalkingLegValue(com.google.android.libraries.navigation.internal.adb.a_2 duration, String iconId) {
        // Rejecting a null duration here is what lets equals and hashCode call it without checks.
        if (duration == null) {
            throw new NullPointerException("Null duration");
        }
        this.duration = duration;
        this.iconId = iconId;
    }

}
