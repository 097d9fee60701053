/*
 * Fetches an AvatarViewModel from the Koin scope of the given component on every invoke, passing
 * the optional qualifier and parameters straight through.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.callhistory

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CallHistoryDetailsFragmentAvatarViewModelInjector constructor(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?) : Function0<com.daltadex.teams.ui.avatars.AvatarViewModel>
{
    /**
     * Koin throws when no definition matches this type and qualifier.
     */
    override fun invoke(): com.daltadex.teams.ui.avatars.AvatarViewModel = callbacks.getKoinScope().get(qualifier, parameters)

}
