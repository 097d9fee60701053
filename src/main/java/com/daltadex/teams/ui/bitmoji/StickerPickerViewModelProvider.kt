/*
 * Resolves a StickerPickerViewModel through Koin for a fragment. On each invocation it obtains the
 * store owner and chooses creation extras. It then asks Koin's resolver for the view model in that
 * owner's store, using the fragment's Koin scope together with the qualifier and parameters.
 */
package com.daltadex.teams.ui.bitmoji

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

internal class StickerPickerViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {

    override operator fun invoke(): ViewModel {
        val viewModelStoreOwner = ownerProducer()
        val viewModelStore = viewModelStoreOwner.viewModelStore
        // Explicit extras take priority. Otherwise an activity owner supplies its own defaults,
        // and any other owner falls back to the fragment's defaults.
        val defaultExtras = extrasProducer?.invoke()
            ?: if (viewModelStoreOwner is ComponentActivity)
                viewModelStoreOwner.defaultViewModelCreationExtras
            else
                fragment.defaultViewModelCreationExtras
        // The fragment's scope is used even when the store owner is the activity.
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            StickerPickerViewModel::class,
            viewModelStore,
            null,
            defaultExtras,
            qualifier,
            scope,
            parameters
        )
    }
}
