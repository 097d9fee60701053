/*
 * A function object that resolves an AiAssistantOptionsViewModel through Koin when invoked. It
 * uses the store of the owner that ownerProducer returns and the fragment's Koin scope. The owner
 * producer and extras producer are called again on each invoke.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall.meetingoptions

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class `MeetingOptionsFragment$special$$inlined$viewModel$default$4`(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        val owner = ownerProducer()
        val viewModelStore = owner.viewModelStore

        // Extras from the producer are used first. If there is no producer, or it returns null,
        // the fragment's default creation extras are used instead.
        val extras: CreationExtras = extrasProducer?.invoke()
            ?: fragment.defaultViewModelCreationExtras

        return resolveViewModel(
            AiAssistantOptionsViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            fragment.getKoinScope(),
            parameters
        )
    }
}
