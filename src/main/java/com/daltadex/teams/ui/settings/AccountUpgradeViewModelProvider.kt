/*
 * Resolves the account upgrade view model from Koin for a fragment, as a producer callable on
 * demand. The store comes from the owner producer, so repeated calls for one owner return the
 * instance already held there, while the fragment supplies the Koin scope. The file-level opt-in
 * admits Koin's internal API marker.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.settings

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class AccountUpgradeViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras>?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // The owner is fetched on each invoke, at resolution time rather than construction.
        val owner = ownerProducer.invoke()
        val viewModelStore = owner.viewModelStore
        // Without explicit extras, use the owning activity's defaults, else the fragment's
        val extras = extrasProducer?.invoke()
            ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras
            ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            AccountUpgradeViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
