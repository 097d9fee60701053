/*
 * Builds the ApplicationViewModel for a fragment whenever it is invoked. Each call asks
 * ownerProducer for a store owner and picks creation extras. It then passes the class, store,
 * extras, qualifier, the fragment's Koin scope and optional parameters to Koin's resolveViewModel.
 * As a Function0 it can be used anywhere a view model producer is expected.
 */
package com.daltadex.teams.ui.meetings

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.daltadex.teams.TeamsActivity

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class ApplicationViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<ViewModel> {
    override operator fun invoke(): ViewModel {
        // The owner is produced at call time, not at construction, so a producer such as
        // RequireActivityProducer runs only when the view model is first needed.
        val owner = ownerProducer.invoke()
        val viewModelStore = owner.viewModelStore
        // Falls back to the owning activity's extras, then to the fragment's own defaults
        val creationExtras: CreationExtras = extrasProducer?.invoke()
            ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras
            ?: fragment.defaultViewModelCreationExtras
        val koinScope = fragment.getKoinScope()
        // Lookup goes through the produced owner's ViewModelStore, so owners sharing one store get
        // the same ApplicationViewModel. Definitions are resolved from the fragment's Koin scope.
        return resolveViewModel(
            TeamsActivity.ApplicationViewModel::class,
            viewModelStore,
            null,
            creationExtras,
            qualifier,
            koinScope,
            parameters
        )
    }
}
