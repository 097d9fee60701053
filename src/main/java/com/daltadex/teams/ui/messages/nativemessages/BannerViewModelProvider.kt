/*
 * Builds a BannerViewModel on demand as a function object, reading the owner, extras and
 * parameters from lambdas only when invoked. The opt-in permits calls to Koin API marked internal,
 * such as resolveViewModel.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.messages.nativemessages

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

// Resolves the view model through Koin, falling back to the fragment's default creation extras
class BannerViewModelProvider(private val fragment: Fragment, private val qualifier: Qualifier?, private val ownerProducer: () -> Any, private val extrasProducer: (() -> CreationExtras?)?, private val parameters: (() -> ParametersHolder)?): () -> BannerViewModel {

    /**
     * The owner must be a ViewModelStoreOwner or the cast throws ClassCastException; the key is
     * left null and parameters is forwarded without being invoked here.
     */
    override operator fun invoke() = resolveViewModel(BannerViewModel::class, (ownerProducer() as ViewModelStoreOwner).viewModelStore, null, (extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras), qualifier, fragment.getKoinScope(), parameters)

}
