/*
 * Builds a TeamsActivity.ApplicationViewModel each time it is invoked, by looking it up or
 * creating it through Koin. The owner producer supplies the ViewModelStore, creation extras are
 * chosen next, and both go with the fragment's Koin scope to resolveViewModel.
 */
package com.daltadex.teams.ui.voicemails

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.TeamsActivity
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class ApplicationViewModelProvider(
        private val fragment: Fragment,
        private val qualifier: Qualifier?,
        private val ownerProducer: () -> Any?,
        private val extrasProducer: (() -> Any?)?,
        private val parameters: ParametersDefinition?
) : (() -> ViewModel) {
    override operator fun invoke(): ViewModel {
        // Any value that is not a ViewModelStoreOwner, null included, makes this cast throw.
        val owner = ownerProducer() as ViewModelStoreOwner
        val store = owner.viewModelStore
        // Explicit extras come first. Without them, an activity owner gives its own default
        // extras, and any other owner uses the fragment's defaults.
        val extras = extrasProducer?.invoke() as CreationExtras? ?:
        (if (owner is ComponentActivity) owner.defaultViewModelCreationExtras else fragment.defaultViewModelCreationExtras)
        return resolveViewModel(TeamsActivity.ApplicationViewModel::class,
                store, null, extras, qualifier, fragment.getKoinScope(), parameters)
    }
}
