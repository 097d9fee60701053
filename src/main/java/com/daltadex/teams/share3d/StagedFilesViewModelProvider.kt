/*
 * Resolves a StagedFilesSharedViewModel through Koin and keeps it in the view model store of the
 * owner that the producer returns; with the activity as owner, fragments in that activity share
 * one instance.
 */
package com.daltadex.teams.share3d

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.messages.StagedFilesSharedViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class StagedFilesViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> StagedFilesSharedViewModel {
    override fun invoke(): StagedFilesSharedViewModel {
        return resolveViewModel(
            vmClass = StagedFilesSharedViewModel::class,
            viewModelStore = ownerProducer().viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
