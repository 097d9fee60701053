/*
 * Resolves a BlockUsersViewModel through Koin and keeps it in the ViewModelStore of whatever owner
 * ownerProducer returns. The fragment supplies the Koin scope, and it also supplies the creation
 * extras when no extras producer is given.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.callhistory

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.settings.calls.BlockUsersViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class BlockUsersViewModelProvider constructor(
    private val viewModelFragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?) : Function0<BlockUsersViewModel>
{
    override fun invoke(): BlockUsersViewModel	{
        val owner = ownerProducer()
        // The fragment's default extras are used only when extrasProducer itself is null.
        val extras = extrasProducer?.invoke() ?: viewModelFragment.defaultViewModelCreationExtras
        val scope = viewModelFragment.getKoinScope()
        // A store that already holds this ViewModel returns it; otherwise Koin's factory builds a
        // new one.
        return resolveViewModel<BlockUsersViewModel>(
            BlockUsersViewModel::class, owner.viewModelStore, null, extras, qualifier, scope, parameters
        )
    }
}
