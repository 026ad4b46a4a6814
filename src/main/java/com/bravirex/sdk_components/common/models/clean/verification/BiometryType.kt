/*
 * Enumerates biometric capture modes, each paired with a fixed string id.
 */
package com.bravirex.sdk_components.common.models.clean.verification

enum class BiometryType(val id: String) {
    NONE("none"),
    SELFIE("selfie"),
    SELFIE_VIDEO("liveness"),
    VOICE_LIVENESS("voice+liveness");
}
