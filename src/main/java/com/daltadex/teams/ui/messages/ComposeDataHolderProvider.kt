/*
 * Supplies an IComposeDataHolder on each call by asking the Koin scope of the given callbacks, so
 * repeated calls share one instance only if Koin declares the type that way.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.messages

import android.content.ComponentCallbacks

import com.daltadex.teams.ui.messages.nativemessages.composeview.IComposeDataHolder

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Provides a [IComposeDataHolder] instance from Koin.
 */
class ComposeDataHolderProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> IComposeDataHolder {

    override fun invoke(): IComposeDataHolder {
        // A null parameters function means no arguments reach the definition.
        return callbacks.getKoinScope().get(IComposeDataHolder::class, qualifier, parameters)
    }
}
