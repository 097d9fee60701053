/*
 * Resolves the DirectChatViewModel through Koin's internal resolveViewModel, which needs the
 * opt-in. The view model store comes from the owner producer on each invoke, and the Koin scope
 * comes from the fragment.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.messages.nativemessages.directchat

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

internal class DirectChatFragmentViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<DirectChatViewModel> {

    /**
     * When there is an extras producer, its extras are used; otherwise the fragment's default
     * creation extras are used.
     */
    override fun invoke(): DirectChatViewModel = resolveViewModel(
        DirectChatViewModel::class,
        viewModelStore = ownerProducer.invoke().viewModelStore,
        extras = extrasProducer?.invoke() ?: getExtrasFromHost(),
        qualifier = qualifier,
        scope = fragment.getKoinScope(),
        parameters = parameters
    )

    /**
     * Runs only when extrasProducer is null, so the host's defaults are read when the view model
     * is resolved.
     */
    private fun getExtrasFromHost() = fragment.run {
        defaultViewModelCreationExtras
    }
}
