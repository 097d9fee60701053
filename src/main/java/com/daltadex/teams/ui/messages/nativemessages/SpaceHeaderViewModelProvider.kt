/*
 * Yields a SpaceHeaderViewModel when invoked, acting as a factory over lambdas for the owner,
 * extras and parameters, each read only at call time. The opt-in enables Koin API marked internal,
 * such as resolveViewModel.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.messages.nativemessages

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.messages.SpaceHeaderViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

// Resolves the view model through Koin, falling back to the fragment's default creation extras
class SpaceHeaderViewModelProvider(private val fragment: Fragment, private val qualifier: Qualifier?, private val ownerProducer: () -> Any, private val extrasProducer: (() -> CreationExtras?)?, private val parameters: (() -> ParametersHolder)?): () -> SpaceHeaderViewModel {

    /**
     * The owner must be a ViewModelStoreOwner or the cast throws ClassCastException; a null key is
     * passed, and parameters goes through without being invoked here.
     */
    override operator fun invoke() = resolveViewModel(SpaceHeaderViewModel::class, (ownerProducer() as ViewModelStoreOwner).viewModelStore, null, (extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras), qualifier, fragment.getKoinScope(), parameters)

}
