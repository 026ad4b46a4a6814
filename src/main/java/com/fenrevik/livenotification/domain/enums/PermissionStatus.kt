/*
 * Lists two permission states: still pending or denied by the user.
 */
package com.fenrevik.livenotification.domain.enums

enum class PermissionStatus {
    PENDING,
    DENIED_BY_USER
}
