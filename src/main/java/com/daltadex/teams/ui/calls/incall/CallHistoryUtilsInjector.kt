/*
 * Resolves CallHistoryUtils lazily from the Koin scope of the given component, passing the
 * optional qualifier and parameters through; the file-level opt-in permits the internal scope
 * lookup.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.calls.utils.CallHistoryUtils
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class CallHistoryUtilsInjector(
    internal val componentCallbacks: ComponentCallbacks,
    internal val qualifier: Qualifier?,
    internal val parameters: (() -> ParametersHolder)?
) : Function0<CallHistoryUtils> {
    /**
     * Each call performs a fresh lookup, and the scope's definition decides whether instances are
     * shared.
     */
    override fun invoke(): CallHistoryUtils {
        return  componentCallbacks.getKoinScope()
            .get(CallHistoryUtils::class,qualifier,parameters)
    }
}
