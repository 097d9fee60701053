/*
 * Looks up a BillingManager lazily from the Koin scope of the given callbacks object, only when
 * invoked.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.messages

import android.content.ComponentCallbacks
import com.daltadex.teams.billing.BillingManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SpaceListBillingManagerInjector(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?
) : Function0<BillingManager?> {
    /**
     * Each call repeats the lookup; an absent definition makes Koin throw rather than return null.
     */
    override fun invoke() = callbacks.getKoinScope().get<BillingManager>(qualifier, parameters)
}
