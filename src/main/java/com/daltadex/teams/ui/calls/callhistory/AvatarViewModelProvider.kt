/*
 * Resolves an AvatarViewModel from the Koin scope of the given Android component on every call,
 * acting as a lazy factory function.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.callhistory

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.avatars.AvatarViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersDefinition



internal class AvatarViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
): () -> AvatarViewModel{

    /**
     * Qualifier and parameter lambda pass to Koin unchanged; the lambda is not run here.
     */
    override fun invoke(): AvatarViewModel = callbacks.getKoinScope().get(AvatarViewModel::class, qualifier,parameters)
}
