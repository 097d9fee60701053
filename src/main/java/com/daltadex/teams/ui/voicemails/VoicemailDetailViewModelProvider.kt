/*
 * Gets a VoicemailDetailViewModel each time it is invoked, by looking it up or creating it in the
 * store of the produced owner. The qualifier and parameters go to Koin as given.
 */
package com.daltadex.teams.ui.voicemails

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Resolves the VoicemailDetailViewModel through the Koin scope of the fragment.
 */
class VoicemailDetailViewModelProvider(
        private val fragment: Fragment,
        private val qualifier: Qualifier?,
        private val ownerProducer: () -> Any?,
        private val extrasProducer: (() -> Any?)?,
        private val parameters: ParametersDefinition?
) : (() -> ViewModel) {

    override operator fun invoke(): ViewModel {
        // The cast throws if the producer returns null or anything other than a
        // ViewModelStoreOwner.
        val store = (ownerProducer() as ViewModelStoreOwner).viewModelStore
        // Missing or null supplied extras fall back to the fragment's defaults, even when the
        // owner is an activity.
        val extras = extrasProducer?.invoke() as CreationExtras? ?:
        fragment.defaultViewModelCreationExtras

        return resolveViewModel(VoicemailDetailViewModel::class, store, null, extras,
                qualifier, fragment.getKoinScope(), parameters)
    }
}
