/*
 * Upload state holding a source string, emitted as a MediaObtainedData record named
 * "mediaObtained".
 */
package com.bravirex.sdk_components.analytics.events.uploadState

import kotlinx.serialization.serializer

internal class MediaObtained(
    private val source:String
) : ComplexUploadState<MediaObtainedData>(serializer()) {

    override fun content() = MediaObtainedData("mediaObtained", source)
}
