/*
 * Resolves a CallParticipantListViewModel for the fragment on demand. Koin constructs it with the
 * fragment's scope and keeps it in the ViewModelStore of the owner that the owner producer
 * returns.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.messages.nativemessages.directchat

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.calls.incall.callparticipants.CallParticipantListViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Resolves the [CallParticipantListViewModel] through the fragment's Koin scope.
 */
class SearchMeetingParticipantsFragmentSpecialInlinedViewModelDefault6(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras>?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<CallParticipantListViewModel> {
    /**
     * Each invocation re-runs the owner producer before resolution, and the extras producer too if
     * one was given.
     */
    public override operator fun invoke(): CallParticipantListViewModel {
        // When no extras producer was given, the fragment's default creation extras are used. The
        // parameters function itself reaches Koin, not its result.
        val resolveViewModel = resolveViewModel(
            CallParticipantListViewModel::class,
            ownerProducer.invoke().viewModelStore, null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier, fragment.getKoinScope(), parameters
        )
        return resolveViewModel
    }
}
