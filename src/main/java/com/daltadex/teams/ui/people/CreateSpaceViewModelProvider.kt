/*
 * Resolves a CreateSpaceViewModel through Koin each time it is invoked. The instance is kept in
 * the ViewModelStore of the owner that ownerProducer returns, so that owner decides where it is
 * shared.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.people

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.spaces.CreateSpaceViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Being a Function0, it can serve as a lazy () -> CreateSpaceViewModel producer.
 */
class CreateSpaceViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: (() -> ViewModelStoreOwner),
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<CreateSpaceViewModel> {
    /**
     * Extras fall back to the fragment's defaults when there is no producer or it returns null;
     * the Koin scope always comes from the fragment.
     */
    override fun invoke(): CreateSpaceViewModel =
        resolveViewModel(
            CreateSpaceViewModel::class,
            ownerProducer().viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            scope = fragment.getKoinScope(),
            qualifier = qualifier,
            parameters = parameters,
        )
}
