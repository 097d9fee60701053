/*
 * Produces TeamsActivity.ApplicationViewModel through Koin, kept in the ViewModelStore of
 * whichever owner ownerProducer returns, so the caller's choice of owner decides how widely the
 * model is shared. Each call produces the owner and extras again, and Koin returns the model
 * already in that store or creates one and keeps it there.
 */
package com.daltadex.teams.ui.contacts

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
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : () -> ViewModel {
    /**
     * The return type narrows the declared ViewModel to the concrete class, so direct callers need
     * no cast.
     */
    override fun invoke(): TeamsActivity.ApplicationViewModel {
        val storeOwner = ownerProducer()
        val store = storeOwner.viewModelStore
        // Without an extras producer, fall back to the owner's (or the fragment's) default extras
        val extras = extrasProducer?.invoke()
            ?: if (storeOwner is ComponentActivity) storeOwner.defaultViewModelCreationExtras else fragment.defaultViewModelCreationExtras
        // Dependencies come from the fragment's Koin scope even when the store belongs to the
        // activity.
        return resolveViewModel(
            vmClass = TeamsActivity.ApplicationViewModel::class,
            viewModelStore = store,
            extras = extras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }

}
