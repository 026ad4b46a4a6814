/*
 * Resolves the DataPrefetchVm through Koin each time it is invoked, so an instance can be passed
 * wherever a () -> DataPrefetchVm factory is expected. The owner, the saved-state bundle and the
 * optional parameters are all supplied as lambdas. They are read only at invocation time, together
 * with the fragment's Koin scope, rather than when the initializer is built.
 */
@file:OptIn(KoinInternalApi::class)

package com.bravirex.sdk_components.feature.prefetch

import com.bravirex.sdk_components.koin.core.annotation.KoinInternalApi
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

import com.bravirex.sdk_components.koin.android.ext.android.getKoinScope
import com.bravirex.sdk_components.koin.androidx.viewmodel.ext.android.toExtras
import com.bravirex.sdk_components.koin.androidx.viewmodel.resolveViewModel
import com.bravirex.sdk_components.koin.core.parameter.ParametersHolder
import com.bravirex.sdk_components.koin.core.qualifier.Qualifier

internal class DataPrefetchVmInitializer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: () -> Bundle?,
    private val owner: () -> ViewModelStoreOwner,
    private val parameters: (() -> ParametersHolder)?,
) : () -> DataPrefetchVm {

    override fun invoke(): DataPrefetchVm {
        // The instance is resolved against owner().viewModelStore, so the chosen owner decides
        // which store and lifetime the view model belongs to.
        return resolveViewModel(
            DataPrefetchVm::class,
            owner().viewModelStore,
            extras = state()?.toExtras(fragment) ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
