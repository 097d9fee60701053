/*
 * Resolves a WebexTelecomHelper from the Koin scope tied to the supplied component callbacks at
 * invocation time, passing the optional qualifier and parameters through.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall

import android.content.ComponentCallbacks
import com.daltadex.teams.appshared.telecom.WebexTelecomHelper
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class WebexTelecomHelperProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<WebexTelecomHelper> {
  override fun invoke(): WebexTelecomHelper {
    // The lookup repeats on every call, and Koin throws if no definition matches the class and
    // qualifier.
    return callbacks.getKoinScope().get(clazz = WebexTelecomHelper::class, qualifier = qualifier,
        parameters = parameters)
  }
}
