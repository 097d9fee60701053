/*
 * Resolves the telecom helper from the component's Koin scope on each invoke, forwarding the
 * qualifier and optional parameter producer; repeated calls share an instance only if the Koin
 * definition makes them.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall.videolayout

import android.content.ComponentCallbacks

import com.daltadex.teams.appshared.telecom.WebexTelecomHelper

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class BaseVideoLayoutWebexTelecomHelperProvider(
    private val variableOwner: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<WebexTelecomHelper> {

    override fun invoke(): WebexTelecomHelper {
        return variableOwner.getKoinScope().get(WebexTelecomHelper::class, qualifier, parameters)
    }
}
