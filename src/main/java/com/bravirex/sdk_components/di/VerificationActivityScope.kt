/*
 * Gives shared access to one Koin scope with the VerificationActivity class name as its id. An
 * existing scope with that id is reused before a new one is created. Callers can resolve
 * dependencies from the scope and close it.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.common.koin.SdkKoinComponent
import com.bravirex.sdk_components.common.koin.SdkKoinContext
import com.bravirex.sdk_components.common.koin.koin
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import com.bravirex.sdk_components.koin.core.parameter.ParametersHolder
import com.bravirex.sdk_components.koin.core.qualifier.Qualifier
import com.bravirex.sdk_components.koin.core.qualifier.TypeQualifier
import com.bravirex.sdk_components.koin.core.scope.Scope

// an easy access to the verification activity koin scope
class VerificationActivityScope(
) : SdkKoinComponent {

    /**
     * Built only on first access; later reads return the same Scope instance.
     */
    val scope: Scope by lazy {
        val scopeId = VerificationActivity::class.java.name
        val qualifier = TypeQualifier(VerificationActivity::class)
        koin.getScopeOrNull(scopeId) ?: koin.createScope(scopeId, qualifier)
    }

    inline fun <reified T : Any> get(
        qualifier: Qualifier? = null,
        noinline parameters: (() -> ParametersHolder)? = null
    ) = scope.get<T>(qualifier, parameters)

    fun close() {
        // Returns before the lazy scope is read when the SDK Koin context is not registered, so no
        // scope is created just to close it.
        if (!SdkKoinContext.isRegistered()) return
        // Skips the close when the scope is already closed, so calling close more than once is
        // allowed.
        if (!scope.closed) {
            scope.close()
        }
    }
}
