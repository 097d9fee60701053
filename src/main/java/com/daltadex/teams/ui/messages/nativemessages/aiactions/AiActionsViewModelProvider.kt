/*
 * Resolves an AiActionsViewModel from the Koin scope of the given component, with an optional
 * qualifier and lazily built parameters. The opt-in is required because getKoinScope is internal
 * Koin API.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.messages.nativemessages.aiactions

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AiActionsViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: (() -> ParametersHolder)? = null
) {
    operator fun invoke(): AiActionsViewModel {
        // Every call performs a new scope lookup.
        return callbacks.getKoinScope().get(qualifier = qualifier, parameters = parameters)
    }
}
