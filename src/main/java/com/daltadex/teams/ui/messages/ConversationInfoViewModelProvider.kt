/*
 * Resolves a ConversationInfoViewModel kept in the ViewModelStore of whichever owner ownerProducer
 * returns, so its lifetime follows that owner while definitions come from the fragment's Koin
 * scope.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.messages

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import kotlin.jvm.functions.Function0

/**
 * Provides a [ConversationInfoViewModel] instance from Koin.
 */
class ConversationInfoViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ConversationInfoViewModel {
    override fun invoke(): ConversationInfoViewModel {
        // The owner is produced again on every call, so the store is looked up each time rather
        // than fixed at construction.
        val store = ownerProducer().viewModelStore
        // Produced extras win, but when there is no producer or it returns null, the fragment's
        // default extras are used even if the owner is a different component.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // An instance already in the store is reused; otherwise Koin builds one with these extras.
        return resolveViewModel(ConversationInfoViewModel::class, store, extras = extras, qualifier = qualifier, scope = scope, parameters = parameters)
    }
}
