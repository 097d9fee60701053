/*
 * Resolves an AiMessageAssistantViewModel through Koin, storing it in the ViewModelStore of
 * whichever owner the producer returns and resolving it in the fragment's Koin scope.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.aiassistant

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class AiAssistantFragmentSpecialInlinedActivityViewModelDefault2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) {
    /**
     * The owner is produced on every call, and the result is typed only as ViewModel, so callers
     * must cast it.
     */
    operator fun invoke(): ViewModel {
        val owner = ownerProducer()
        // Creation extras come from extrasProducer if it is given, else from the owner's defaults
        // when the owner is a ComponentActivity, else from the fragment's own defaults. For
        // example, with no producer and an activity owner, the activity's extras are used.
        return resolveViewModel(
            AiMessageAssistantViewModel::class,
            owner.viewModelStore,
            null,
            extrasProducer?.invoke()
                ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras
                ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parameters
        )
    }
}
