/*
 * Resolves the SearchViewModel into the store of the owner chosen by the owner producer, so the
 * fragment can reach a view model held by that owner. Koin lookup uses the fragment's scope, with
 * the stored qualifier and parameters.
 */
package com.daltadex.teams.ui.search

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class SearchActivityViewModelProvider(private val fragment: Fragment, private val qualifier: Qualifier?, private val ownerProducer: Function0<ViewModelStoreOwner>, private val extrasProducer: Function0<CreationExtras?>?, private val parameters: ParametersDefinition?) : Function0<SearchViewModel> {

    override fun invoke(): SearchViewModel {
        val owner = this.ownerProducer.invoke()
        val store = owner.viewModelStore
        var defaultExtras: CreationExtras?
        val extrasProducer = this.extrasProducer
        // A null producer result is treated like no producer. Extras then come from the owner when
        // it is a ComponentActivity and from the fragment otherwise.
        if (extrasProducer != null) {
            defaultExtras = extrasProducer.invoke()
            if (defaultExtras == null) {
                defaultExtras = if (owner as? ComponentActivity != null) (owner as ComponentActivity).defaultViewModelCreationExtras else fragment.defaultViewModelCreationExtras
            }
        } else {
            defaultExtras = if (owner as? ComponentActivity != null) (owner as ComponentActivity).defaultViewModelCreationExtras else fragment.defaultViewModelCreationExtras
        }
        return resolveViewModel(SearchViewModel::class, store, null, defaultExtras, this.qualifier, fragment.getKoinScope(), this.parameters)
    }

}
