/*
 * Decoded custom document entries and their hint images. Only id, name and the front image's URL
 * are required; the rest fall back to defaults: one page, not skippable, not single-file, no
 * description.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.Serializable

/** One entry of the flow's custom document config. */
@Serializable
internal data class CustomDocumentResponse(
    val id: String,
    val name: String,
    val description: String? = null,
    val skippable: Boolean = false,
    val pages: Int = 1,
    val singleFile: Boolean = false,
    val hintImages: HintImagesResponse,
)

@Serializable
internal data class HintImagesResponse(val front: MediaResponse, val back: MediaResponse? = null)

@Serializable
internal data class MediaResponse(val publicUrl: String)
