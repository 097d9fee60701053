/*
 * Builds a CallPreferencesViewModel through Koin each time it is invoked. ownerProducer picks the
 * ViewModelStoreOwner whose store keeps the instance, so the same owner gets back the same view
 * model. The fragment supplies the Koin scope and the fallback creation extras. The qualifier and
 * parameter factory are passed through unchanged to resolveViewModel.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.settings.calling

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.settings.calls.CallPreferencesViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class CallForwardSettingFragmentActivityViewModel2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: Function0<*>,
    private val extrasProducer: Function0<CreationExtras?>?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<ViewModel> {
    override operator fun invoke(): ViewModel {
        // The producer is untyped, so this cast throws ClassCastException if it returns anything
        // that is not a ViewModelStoreOwner.
        val owner = ownerProducer.invoke() as ViewModelStoreOwner
        val viewModelStore = owner.viewModelStore
        // Explicit extras win, then the owning activity's defaults, then the fragment's.
        val extras = extrasProducer?.invoke()
            ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras
            ?: fragment.defaultViewModelCreationExtras
        val koinScope = fragment.getKoinScope()
        return resolveViewModel(
            CallPreferencesViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = koinScope,
            parameters = parameters,
        )
    }
}
