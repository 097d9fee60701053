/*
 * Resolves a CreateSpaceViewModel through Koin on each call, using the ViewModel store of the
 * owner that ownerProducer yields at that moment.
 */
package com.daltadex.teams.ui.roster

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.spaces.CreateSpaceViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class CreateSpaceViewModelResolver(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> CreateSpaceViewModel {

    /**
     * Without an extras producer the fragment's default extras are used even when the owner is an
     * activity, unlike the add-people resolver, which checks for an activity owner first.
     */
    override operator fun invoke() = resolveViewModel(
        vmClass = CreateSpaceViewModel::class,
        viewModelStore = ownerProducer().viewModelStore,
        extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = fragment.getKoinScope(),
        parameters = parameters
    )
}
