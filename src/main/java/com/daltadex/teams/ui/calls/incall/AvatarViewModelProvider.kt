/*
 * Resolves an AvatarViewModel from the Koin scope of the given component each time it is invoked,
 * forwarding the optional qualifier and parameter supplier.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.avatars.AvatarViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AvatarViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<AvatarViewModel> {
  override fun invoke(): AvatarViewModel {
    // This goes through plain scope lookup, not a ViewModelStore, so it is not retained by the
    // ViewModel lifecycle machinery.
    return callbacks.getKoinScope().get(clazz = AvatarViewModel::class, qualifier = qualifier,
        parameters = parameters)
  }
}
