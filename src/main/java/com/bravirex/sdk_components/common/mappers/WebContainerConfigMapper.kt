/*
 * Maps web container config responses one by one, copying the input id and URIs and resolving the
 * display order.
 */
package com.bravirex.sdk_components.common.mappers

import com.bravirex.sdk_components.common.models.clean.web_config.WebContainerConfig
import com.bravirex.sdk_components.common.models.socket.response.join_room.WebContainerConfigResponse

fun List<WebContainerConfigResponse>.toWebContainerConfigList() =
    this.map { it.toWebConfig() }

fun WebContainerConfigResponse.toWebConfig() = WebContainerConfig(
    inputID = this.inputID,
    iconURI = this.iconURI,
    retrievingURI = this.retrievingURI,
    translationURI = this.translationURI,
    order = this.order?.let {
        // The elvis operator applies to the whole let, so either a null order or a null from
        // fromId falls back to AFTER.
        WebContainerConfig.Order.fromId(it)
    } ?: WebContainerConfig.Order.AFTER
)
