/*
 * Resolves a WhiteboardPickerViewModel through Koin on each invoke, taking the store owner, extras
 * and parameters from producers and the scope from the fragment.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall.whiteboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class WhiteboardPickerViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // The owner producer runs only here, at invoke time.
        val viewModelStore = ownerProducer().viewModelStore
        // A null producer or a null result falls back to the fragment's default extras.
        val creationExtras = extrasProducer?.invoke()
            ?: fragment.defaultViewModelCreationExtras

        // Koin returns the instance already held in that store, or creates one there.
        return resolveViewModel(
            WhiteboardPickerViewModel::class,
            viewModelStore,
            extras = creationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
