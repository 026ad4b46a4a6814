/*
 * Exposes the service's initAndSubscribe as a suspending extension.
 */
package com.dranebex.core.network.services

internal suspend fun KusPubnubService.runInitAndSubscribe() {
    initAndSubscribe()
}
