/*
 * Pairs a navigation action id with the argument Bundle sent along with it.
 */
package com.bravirex.sdk_components.featue_common.navigation

import android.os.Bundle
import androidx.annotation.IdRes

data class MetamapDestination(
    @IdRes val actionId: Int,
    val args: Bundle,
)
