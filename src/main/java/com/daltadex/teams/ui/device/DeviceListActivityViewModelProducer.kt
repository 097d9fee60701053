/*
 * Creates a deferred factory that resolves a CallBackViewModel through Koin each time it is
 * invoked. The view model store comes from ownerProducer, which is called anew on every invoke,
 * and the fragment's Koin scope supplies the dependencies.
 */
package com.daltadex.teams.ui.device

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.daltadex.teams.ui.callback.CallBackViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class DeviceListActivityViewModelProducer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // The null key means the store's default key for the class, so invoking twice against one
        // owner returns the same instance. Extras come from extrasProducer when one was given,
        // otherwise from the fragment's defaults.
        return resolveViewModel(
                CallBackViewModel::class,
                ownerProducer().viewModelStore,
                null,
                extrasProducer?.invoke()?:fragment.defaultViewModelCreationExtras,
                qualifier,
                fragment.getKoinScope(),
                parameters
            )
    }

}
