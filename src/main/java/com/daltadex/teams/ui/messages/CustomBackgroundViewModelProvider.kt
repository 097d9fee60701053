/*
 * Resolves a CustomBackgroundViewModel through Koin each time it is invoked, so it can stand in as
 * a lazy no-argument factory. On each call it takes the ViewModelStore from the owner producer,
 * picks the creation extras, and resolves within the fragment's Koin scope. The file-level opt-in
 * permits the Koin calls flagged KoinInternalApi.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.messages

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.daltadex.teams.ui.personalize.CustomBackgroundViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Qualifier, extras producer and parameters may each be null; the qualifier and parameters go to
 * Koin unchanged.
 */
internal class CustomBackgroundViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : Function0<CustomBackgroundViewModel> {
    /**
     * The owner producer runs only when this is invoked, not at construction, so the store is read
     * then.
     */
    override fun invoke(): CustomBackgroundViewModel = resolveViewModel(
        CustomBackgroundViewModel::class,
        ownerProducer().viewModelStore,
        // Falls back to the fragment's default extras when no producer is given
        extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = fragment.getKoinScope(),
        parameters = parameters
    )
}
