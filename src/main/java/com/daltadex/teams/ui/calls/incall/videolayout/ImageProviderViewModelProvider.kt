/*
 * Resolves an ImageProviderViewModel through Koin when invoked. It uses the view model store of
 * whichever owner ownerProducer returns at that moment.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall.videolayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.calls.incall.imageprovider.ImageProviderViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class ImageProviderViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ImageProviderViewModel {

    override fun invoke(): ImageProviderViewModel {
        val store = ownerProducer().viewModelStore
        // Falls back to the fragment's default creation extras when no extras producer was given.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // No explicit key is passed. The fragment's Koin scope, the qualifier and the optional
        // parameters go to Koin's resolution.
        return resolveViewModel(ImageProviderViewModel::class, store, null, extras, qualifier, scope, parameters)
    }
}
