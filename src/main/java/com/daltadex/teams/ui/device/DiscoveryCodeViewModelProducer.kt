/*
 * A function object that resolves DeviceDiscoveryCodeViewModel through Koin for a fragment.
 * ownerProducer picks the ViewModelStore, so the owner decides the view model's scope and sharing.
 * The fragment supplies the Koin scope and the fallback creation extras.
 */
package com.daltadex.teams.ui.device

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

@OptIn(KoinInternalApi::class)
internal class DiscoveryCodeViewModelProducer(private val fragment: Fragment, private val qualifier: Qualifier? , private val ownerProducer: () -> ViewModelStoreOwner , private val extrasProducer: (() -> CreationExtras?)? , private val parameters: (() -> ParametersHolder)? ) : () -> DeviceDiscoveryCodeViewModel {

    override fun invoke(): DeviceDiscoveryCodeViewModel {
        // When extrasProducer is missing or returns null, the fragment's
        // defaultViewModelCreationExtras are used; the key argument is passed as null.
        return resolveViewModel(DeviceDiscoveryCodeViewModel::class, (ownerProducer().viewModelStore),null,if(extrasProducer != null)extrasProducer.invoke() ?: fragment.defaultViewModelCreationExtras else fragment.defaultViewModelCreationExtras,qualifier,fragment.getKoinScope(),parameters)
    }
}
