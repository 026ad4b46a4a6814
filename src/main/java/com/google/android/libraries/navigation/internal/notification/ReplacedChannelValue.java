/*
 * ReplacedChannel implementation holding a non-null old channel id and an old importance that may
 * be any int; equality and hash use both.
 */
package com.google.android.libraries.navigation.internal.notification;

final class ReplacedChannelValue extends ReplacedChannel {

    private final String oldChannelId;
    private final int oldImportance;

    ReplacedChannelValue(String oldChannelId, int oldImportance) {
        if (oldChannelId == null) {
            throw new NullPointerException("Null oldChannelId");
        }
        this.oldChannelId = oldChannelId;
        this.oldImportance = oldImportance;
    }

    @Override
    public String getOldChannelId() {
        return oldChannelId;
    }

    @Override
    public int getOldImportance() {
        return oldImportance;
    }

    @Override
    public String toString() {
        return "ReplacedChannel{"
                + "oldChannelId=" + oldChannelId + ", "
                + "oldImportance=" + oldImportance
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ReplacedChannel, comparing ids with equals and importances with ==.
        if (o instanceof ReplacedChannel) {
            ReplacedChannel that = (ReplacedChannel) o;
            return this.oldChannelId.equals(that.getOldChannelId())
                    && this.oldImportance == that.getOldImportance();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For the id "a" (hash 97) the first step yields 1000003 ^ 97 = 999970. That value is then
        // multiplied by 1000003, wrapping on overflow, and XORed with oldImportance.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.oldChannelId.hashCode();
        h$ *= 1000003;
        h$ ^= this.oldImportance;
        return h$;
    }

}
