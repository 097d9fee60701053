/*
 * Provides a DirectChatViewModel on demand. Koin resolves it with the fragment's scope and keeps
 * it in the ViewModelStore of the owner that the owner producer returns.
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

/**
 * Resolves the [DirectChatViewModel] through the fragment's Koin scope.
 */
class SearchMeetingParticipantsFragmentSpecialInlinedViewModelDefault2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras>?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<DirectChatViewModel> {
    /**
     * The owner producer is called on every invocation, so the store belongs to whatever owner it
     * returns at that moment.
     */
    public override operator fun invoke(): DirectChatViewModel {
        // Extras from the caller's producer take precedence over the fragment's default creation
        // extras. The parameters function is handed to Koin without being invoked.
        val resolveViewModel = resolveViewModel(
            DirectChatViewModel::class,
            ownerProducer.invoke().viewModelStore, null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier, fragment.getKoinScope(), parameters
        )
        return resolveViewModel
    }
}
