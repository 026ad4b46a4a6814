/*
 * NotificationChannelInfo implementation that holds seven fields in final fields set once in the
 * constructor and derives its string form, equality and hash from all of them. The package-private
 * constructor is the way in from the rest of the package and forwards to the private one.
 */
package com.google.android.libraries.navigation.internal.notification;

import com.google.android.libraries.navigation.internal.abb.as;

final class NotificationChannelInfoValue extends NotificationChannelInfo {

    private final String channelId;
    private final int importance;
    private final int nameResourceId;
    private final as<Integer> descriptionResourceId;
    private final boolean shouldVibrate;
    private final boolean shouldUseSound;
    private final as<ReplacedChannel> replacedChannel;

    /**
     * No null checks are made, yet equals and hashCode call methods on channelId,
     * descriptionResourceId and replacedChannel, so callers must pass non-null values for those
     * three.
     */
    private NotificationChannelInfoValue(
            String channelId,
            int importance,
            int nameResourceId,
            as<Integer> descriptionResourceId,
            boolean shouldVibrate,
            boolean shouldUseSound,
            as<ReplacedChannel> replacedChannel) {
        this.channelId = channelId;
        this.importance = importance;
        this.nameResourceId = nameResourceId;
        this.descriptionResourceId = descriptionResourceId;
        this.shouldVibrate = shouldVibrate;
        this.shouldUseSound = shouldUseSound;
        this.replacedChannel = replacedChannel;
    }

    /**
     * Forwards each field unchanged to the private constructor.
     */
    NotificationChannelInfoValue(
            String channelId,
            int importance,
            int nameResourceId,
            as<Integer> descriptionResourceId,
            boolean shouldVibrate,
            boolean shouldUseSound,
            as<ReplacedChannel> replacedChannel,
            byte marker) {
        this(channelId, importance, nameResourceId, descriptionResourceId, shouldVibrate,
                shouldUseSound, replacedChannel);
    }

    @Override
    public String getChannelId() {
        return channelId;
    }

    @Override
    public int getImportance() {
        return importance;
    }

    @Override
    public int getNameResourceId() {
        return nameResourceId;
    }

    @Override
    public as<Integer> getDescriptionResourceId() {
        return descriptionResourceId;
    }

    @Override
    public boolean shouldVibrate() {
        return shouldVibrate;
    }

    @Override
    public boolean shouldUseSound() {
        return shouldUseSound;
    }

    @Override
    public as<ReplacedChannel> getReplacedChannel() {
        return replacedChannel;
    }

    @Override
    public String toString() {
        // Lists all seven fields in declaration order, each labeled with its name.
        return "NotificationChannelInfo{"
                + "channelId=" + channelId + ", "
                + "importance=" + importance + ", "
                + "nameResourceId=" + nameResourceId + ", "
                + "descriptionResourceId=" + descriptionResourceId + ", "
                + "shouldVibrate=" + shouldVibrate + ", "
                + "shouldUseSound=" + shouldUseSound + ", "
                + "replacedChannel=" + replacedChannel
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any NotificationChannelInfo and reads it through getters, so equality holds
        // across subclasses. Ints and booleans compare with ==, the rest with equals, in
        // declaration order, and the first mismatch ends the check.
        if (o instanceof NotificationChannelInfo) {
            NotificationChannelInfo that = (NotificationChannelInfo) o;
            return this.channelId.equals(that.getChannelId())
                    && this.importance == that.getImportance()
                    && this.nameResourceId == that.getNameResourceId()
                    && this.descriptionResourceId.equals(that.getDescriptionResourceId())
                    && this.shouldVibrate == that.shouldVibrate()
                    && this.shouldUseSound == that.shouldUseSound()
                    && this.replacedChannel.equals(that.getReplacedChannel());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order: multiply by 1000003, then XOR in the next field's
        // hash, wrapping silently on overflow. Booleans contribute 1231 for true and 1237 for
        // false, as Boolean.hashCode does. Equal instances feed the same values in the same order,
        // so they always get equal hashes; swapping two field values generally changes the result.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.channelId.hashCode();
        h$ *= 1000003;
        h$ ^= this.importance;
        h$ *= 1000003;
        h$ ^= this.nameResourceId;
        h$ *= 1000003;
        h$ ^= this.descriptionResourceId.hashCode();
        h$ *= 1000003;
        h$ ^= this.shouldVibrate ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= this.shouldUseSound ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= this.replacedChannel.hashCode();
        return h$;
    }

}
