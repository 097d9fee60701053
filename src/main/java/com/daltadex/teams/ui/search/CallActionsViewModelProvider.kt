/*
 * Resolves a CallActionsViewModel through Koin when invoked. It uses the ViewModelStore of
 * whatever owner the owner producer returns at that moment, so repeated calls against the same
 * store get the same instance instead of a new one.
 */
package com.daltadex.teams.ui.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.callbuttons.CallActionsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class CallActionsViewModelProvider(private val fragment: Fragment, private val qualifier: Qualifier?, private val ownerProducer: Function0<ViewModelStoreOwner>, private val extrasProducer: Function0<CreationExtras?>?, private val parameters: ParametersDefinition?) : Function0<CallActionsViewModel> {

    override fun invoke(): CallActionsViewModel {
        val owner = this.ownerProducer.invoke()
        val store = owner.viewModelStore
        val extrasProducer = this.extrasProducer
        // Extras from the caller's producer win. If there is no producer, or it returns null, the
        // fragment's own default creation extras are used even when the owner is an activity.
        val defaultExtras: CreationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(CallActionsViewModel::class, store, null, defaultExtras, this.qualifier, fragment.getKoinScope(), this.parameters)
    }

}
