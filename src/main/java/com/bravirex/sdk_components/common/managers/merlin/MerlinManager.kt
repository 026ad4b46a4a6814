/*
 * Keeps only the web container configs whose inputID appears among the verification's inputs. It
 * then splices their web steps around the original steps according to each config's order; configs
 * with no matching input are dropped.
 */
package com.bravirex.sdk_components.common.managers.merlin

import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.VerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import com.bravirex.sdk_components.common.models.clean.web_config.WebContainerConfig

/**
 * Adds the merchant's web container inputs ("merlins") to the flow's steps: each one that the
 * verification has as an input becomes a web step, before or after the flow's own steps as its
 * config orders.
 */
class MerlinManager {

    fun getStepsIncludingMerlins(
        inputList: List<Input>?,
        originalVerificationSteps: List<VerificationStep>,
        webContainerConfigs: List<WebContainerConfig>,
    ): List<VerificationStep> {
        // A null input list counts as empty. No config then matches, and the original steps come
        // back unchanged.
        val inputIds = inputList.orEmpty().map { it.id }.toSet()
        val merlins = webContainerConfigs.filter { it.inputID in inputIds }
        fun steps(order: WebContainerConfig.Order) = merlins.filter { it.order == order }.map {
            WebVerificationStep(
                type = it.inputID,
                iconURI = it.iconURI,
                retrievingURI = it.retrievingURI,
                translationURI = it.translationURI,
            )
        }
        // Example: configs A (BEFORE), B (AFTER) and C (BEFORE), with inputs for A and B only,
        // around steps S1 and S2 give [web A, S1, S2, web B]. On each side the configs keep their
        // list order.
        return steps(WebContainerConfig.Order.BEFORE) + originalVerificationSteps + steps(WebContainerConfig.Order.AFTER)
    }
}
