/*
 * Builds a factory that resolves VideoBackgroundViewModel through Koin, using the store of a
 * lazily produced owner and the fragment's Koin scope. The opt-in covers the internal Koin API
 * that this resolution uses.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class VideoBackgroundViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // The owner is produced on each call, so its store is only read when the model is
        // requested.
        val owner = ownerProducer()
        // For example, with no extras producer and a Fragment as owner, the ComponentActivity
        // check fails and the fragment's default extras are used.
        return resolveViewModel(
            VideoBackgroundViewModel::class,
            owner.viewModelStore,
            // Falls back to the owner's default extras, then to the fragment's
            extras = extrasProducer?.invoke()
                ?: owner.let { if (it is ComponentActivity) it.defaultViewModelCreationExtras else null }
                ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
