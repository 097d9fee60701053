/*
 * Supplies the SearchMeetingParticipantsViewModel on demand. Koin resolves it using the fragment's
 * scope and stores it in the ViewModelStore of the owner returned by the owner producer, so later
 * calls against the same store reuse that instance.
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
 * Resolves the [SearchMeetingParticipantsViewModel] through the fragment's Koin scope.
 */
class SearchMeetingParticipantsFragmentSpecialInlinedViewModelDefault4(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras>?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<SearchMeetingParticipantsViewModel> {
    public override operator fun invoke(): SearchMeetingParticipantsViewModel {
        // Caller-provided extras override the fragment's default creation extras. The qualifier
        // selects among Koin definitions, and the parameters function is passed along uninvoked.
        val resolveViewModel = resolveViewModel(
            SearchMeetingParticipantsViewModel::class,
            ownerProducer.invoke().viewModelStore, null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier, fragment.getKoinScope(), parameters
        )
        return resolveViewModel
    }
}
