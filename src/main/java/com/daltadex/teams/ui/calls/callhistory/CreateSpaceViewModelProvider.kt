/*
 * Resolves a CreateSpaceViewModel through Koin into the ViewModelStore of the owner from
 * ownerProducer. The fragment supplies the Koin scope, and it also supplies the creation extras if
 * there is no extras producer.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.callhistory

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.spaces.CreateSpaceViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class CreateSpaceViewModelProvider constructor(
    private val viewModelFragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?) : Function0<CreateSpaceViewModel>
{
    override fun invoke(): CreateSpaceViewModel	{
        // The owner is produced per invoke, and its store decides which instance is reused.
        val owner = ownerProducer()
        val extras = extrasProducer?.invoke() ?: viewModelFragment.defaultViewModelCreationExtras
        val scope = viewModelFragment.getKoinScope()
        // When the store lacks one, Koin's factory builds it with the qualifier and the parameter
        // lambda.
        return resolveViewModel<CreateSpaceViewModel>(
            CreateSpaceViewModel::class, owner.viewModelStore, null, extras, qualifier, scope, parameters
        )
    }
}
