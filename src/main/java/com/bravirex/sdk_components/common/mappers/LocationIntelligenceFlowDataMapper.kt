package com.bravirex.sdk_components.common.mappers

import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceFlowData
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceStep
import com.bravirex.sdk_components.common.models.socket.response.join_room.LocationAccuracyParams

/**
 * The step is always mandatory here; this value is not read from the params.
 */
internal fun LocationAccuracyParams.toLocationIntelligenceFlowDataMapper(): LocationIntelligenceStep {
    return LocationIntelligenceStep(
        LocationIntelligenceFlowData(
            isMandatory = true,
            accuracy = locationAccuracy,
            locationTimeOut = timeOutInSeconds,
        )
    )
}
