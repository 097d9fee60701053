/*
 * Produces a TranslateViewModel on demand as a function object, reading the store owner, extras
 * and parameters from lambdas only when called. The opt-in permits use of Koin API marked
 * internal, such as resolveViewModel.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.messages.nativemessages

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ai.translate.TranslateViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

// Resolves the view model through Koin, falling back to the fragment's default creation extras
class TranslateViewModelProvider(private val fragment: Fragment, private val qualifier: Qualifier?, private val ownerProducer: () -> Any, private val extrasProducer: (() -> CreationExtras?)?, private val parameters: (() -> ParametersHolder)?): () -> TranslateViewModel {

    /**
     * Casting the owner throws ClassCastException unless it is a ViewModelStoreOwner; its store
     * keeps the instance, so the lifetime follows the owner rather than this provider.
     */
    override operator fun invoke() = resolveViewModel(TranslateViewModel::class, (ownerProducer() as ViewModelStoreOwner).viewModelStore, null, (extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras), qualifier, fragment.getKoinScope(), parameters)

}
