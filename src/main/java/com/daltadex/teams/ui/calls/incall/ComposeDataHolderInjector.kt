/*
 * Supplies IComposeDataHolder on demand by asking the component's Koin scope, using the optional
 * qualifier and parameters; the file-level opt-in permits the internal scope lookup.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.messages.nativemessages.composeview.IComposeDataHolder
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class ComposeDataHolderInjector(
    internal val componentCallbacks: ComponentCallbacks,
    internal val qualifier: Qualifier?,
    internal val parameters: (() -> ParametersHolder)?
) : Function0<IComposeDataHolder> {
    /**
     * Nothing is cached here, so every invocation goes back to the scope, and the definition there
     * decides whether the holder is shared.
     */
    override fun invoke(): IComposeDataHolder {
        return  componentCallbacks.getKoinScope()
            .get(IComposeDataHolder::class,qualifier,parameters)
    }
}
