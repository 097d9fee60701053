/*
 * Resolves a CallActionsViewModel through Koin each time it is invoked, using the fragment's Koin
 * scope and the ViewModelStore of whatever owner ownerProducer returns at that moment.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.messages

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.daltadex.teams.ui.callbuttons.CallActionsViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

internal class CallActionsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : () -> CallActionsViewModel {
    /**
     * Passing null as the key leaves key choice to resolveViewModel, and without an extras
     * producer the fragment's default creation extras are used.
     */
    override fun invoke(): CallActionsViewModel = resolveViewModel(
        CallActionsViewModel::class,
        ownerProducer().viewModelStore,
        null,
        extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
        qualifier,
        fragment.getKoinScope(),
        parameters,
    )
}
