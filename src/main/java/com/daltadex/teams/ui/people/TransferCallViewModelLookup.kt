/*
 * Resolves the TransferCallViewModel from the Koin scope of the given component on every invoke,
 * passing the optional qualifier and parameters through.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.people

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.calls.incall.TransferCallViewModel
import org.koin.android.ext.android.getKoinScope

class TransferCallViewModelLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val parameters: org.koin.core.parameter.ParametersDefinition?
) : () -> TransferCallViewModel {
    override fun invoke(): TransferCallViewModel {
        // The scope is consulted on each call, so whether callers share one instance depends on
        // the Koin definition.
        return callbacks.getKoinScope().get(TransferCallViewModel::class, qualifier, parameters)
    }
}
