/*
 * NotificationMapConfig implementation holding a notification id, an AutoTriggerMode and a synced
 * flag, with string form, equality and hash over all three.
 */
package com.google.android.libraries.navigation.internal.notification;

final class NotificationTypeParamsValue extends NotificationMapConfig {

    private final int notificationId;
    private final AutoTriggerMode optOutUiState;
    private final boolean userPreferenceSynced;

    /**
     * optOutUiState is stored without a null check, but equals and hashCode call methods on it, so
     * it must be non-null.
     */
    NotificationTypeParamsValue(
            int notificationId,
            AutoTriggerMode optOutUiState,
            boolean userPreferenceSynced) {
        this.notificationId = notificationId;
        this.optOutUiState = optOutUiState;
        this.userPreferenceSynced = userPreferenceSynced;
    }

    @Override
    public int getNotificationId() {
        return notificationId;
    }

    @Override
    public AutoTriggerMode getOptOutUiState() {
        return optOutUiState;
    }

    @Override
    public boolean isUserPreferenceSynced() {
        return userPreferenceSynced;
    }

    @Override
    public String toString() {
        return "NotificationTypeParams{"
                + "notificationId=" + notificationId + ", "
                + "notificationOptOutUiState=" + optOutUiState + ", "
                + "isUserPreferenceSyncedToServer=" + userPreferenceSynced
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any NotificationMapConfig through its getters; enum values compare with equals,
        // which for enums is identity.
        if (o instanceof NotificationMapConfig) {
            NotificationMapConfig that = (NotificationMapConfig) o;
            return this.notificationId == that.getNotificationId()
                    && this.optOutUiState.equals(that.getOptOutUiState())
                    && this.userPreferenceSynced == that.isUserPreferenceSynced();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: id 5, DISABLED and true give ((1000003 ^ 5) * 1000003 ^ DISABLED.hashCode()) *
        // 1000003 ^ 1231, with int overflow wrapping silently.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.notificationId;
        h$ *= 1000003;
        h$ ^= this.optOutUiState.hashCode();
        h$ *= 1000003;
        h$ ^= this.userPreferenceSynced ? 1231 : 1237;
        return h$;
    }

}
