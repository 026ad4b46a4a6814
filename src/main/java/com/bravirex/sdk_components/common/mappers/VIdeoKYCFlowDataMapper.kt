/*
 * Wraps the video consent text in flow data and places it in a VideoKYCStep.
 */
package com.bravirex.sdk_components.common.mappers

import com.bravirex.sdk_components.common.models.clean.verification.VideoKYCStep
import com.bravirex.sdk_components.common.models.clean.videokyc.VideoKycFlowData
import com.bravirex.sdk_components.common.models.socket.response.join_room.VideoAgreementData

internal fun VideoAgreementData.toVideoKYCStep(): VideoKYCStep {
    return VideoKYCStep(VideoKycFlowData(videoConsentText))
}
