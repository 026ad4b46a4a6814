/*
 * Copies the privacy policy URI from the SDK config response into the clean SdkConfig without
 * changing it.
 */
package com.bravirex.sdk_components.common.mappers

import com.bravirex.sdk_components.common.models.clean.sdk_config.SdkConfig
import com.bravirex.sdk_components.common.models.socket.response.join_room.SdkConfigResponse

internal fun SdkConfigResponse.toSdkConfig(): SdkConfig {
    return SdkConfig(
        privacyPolicyUri = privacyPolicyUri
    )
}
