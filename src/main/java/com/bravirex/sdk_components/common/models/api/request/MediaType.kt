/*
 * Input types uploaded as multipart media, and several share a form field. DOCUMENT and
 * CUSTOM_DOCUMENT both send the file under "document", and all three video kinds use "video".
 */
package com.bravirex.sdk_components.common.models.api.request

/**
 * Media uploaded through the multipart media endpoint: code is the input id, multiPartKey the
 * form field that holds the file.
 */
enum class MediaType(val code: String, val multiPartKey: String) {
    DOCUMENT("document-photo", "document"),
    CUSTOM_DOCUMENT("custom-document", "document"),
    SELFIE("selfie-photo", "selfie"),
    SELFIE_VIDEO("selfie-video", "video"),
    VOICE_VIDEO("voice-video", "video"),
    VIDEO_KYC("video-agreement-validation", "video"),
}
