/*
 * Resolves the DualPaneViewModel in the ViewModelStore of the owner returned by the owner
 * producer, with Koin resolution done in the fragment's scope. Unlike a provider that always falls
 * back to the fragment, it takes default creation extras from the owner itself when that owner is
 * a ComponentActivity.
 */
package com.daltadex.teams.ui.search

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.DualPaneViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class DualPaneActivityViewModelProvider(private val fragment: Fragment, private val qualifier: Qualifier?, private val ownerProducer: Function0<ViewModelStoreOwner>, private val extrasProducer: Function0<CreationExtras?>?, private val parameters: ParametersDefinition?) : Function0<DualPaneViewModel> {

    override fun invoke(): DualPaneViewModel {
        val owner = this.ownerProducer.invoke()
        val store = owner.viewModelStore
        var defaultExtras: CreationExtras?
        val extrasProducer = this.extrasProducer
        // Fallback order for extras: the producer's result first, then the owner's defaults if it
        // is a ComponentActivity, else the fragment's defaults. For example, an activity owner
        // with a producer returning null gets the activity's extras.
        if (extrasProducer != null) {
            defaultExtras = extrasProducer.invoke()
            if (defaultExtras == null) {
                defaultExtras = if (owner as? ComponentActivity != null) (owner as ComponentActivity).defaultViewModelCreationExtras else fragment.defaultViewModelCreationExtras
            }
        } else {
            defaultExtras = if (owner as? ComponentActivity != null) (owner as ComponentActivity).defaultViewModelCreationExtras else fragment.defaultViewModelCreationExtras
        }
        // The key is null, so the store entry comes from the class alone and a second call on the
        // same store reuses the existing view model.
        return resolveViewModel(DualPaneViewModel::class, store, null, defaultExtras, this.qualifier, fragment.getKoinScope(), this.parameters)
    }

}
