/*
 * Resolves the application-level view model from TeamsActivity through Koin and keeps it in the
 * store of whatever owner ownerProducer yields. On each invoke it gets the owner, chooses the
 * creation extras, and passes the class, store, extras, qualifier, the fragment's Koin scope and
 * the optional parameter factory to resolveViewModel.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls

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

class CallPagesFragmentApplicationViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras>?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        val owner = ownerProducer.invoke()
        val viewModelStore = owner.viewModelStore
        // Example: with no extrasProducer and an owner that is a ComponentActivity, the activity's
        // default extras are used, while a fragment owner falls through to this fragment's
        // defaults.
        val extras =
        // Fall back to the activity's or the fragment's default extras.
            this.extrasProducer?.invoke()
                ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras
                ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            vmClass = (TeamsActivity.ApplicationViewModel::class),
            viewModelStore = viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
