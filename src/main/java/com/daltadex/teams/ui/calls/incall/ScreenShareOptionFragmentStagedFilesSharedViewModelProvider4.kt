/*
 * Creates or reuses StagedFilesSharedViewModel through Koin's resolveViewModel, stored in the
 * ViewModelStore of the owner from ownerProducer. When that owner is the host activity, all
 * fragments of that activity resolving it this way get one shared instance.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.messages.StagedFilesSharedViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class ScreenShareOptionFragmentStagedFilesSharedViewModelProvider4(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras?>?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<StagedFilesSharedViewModel> {
    override operator fun invoke(): StagedFilesSharedViewModel {
        // The owner is produced lazily, so a producer that calls requireActivity needs the
        // fragment attached at this point.
        val owner = ownerProducer()
        val viewModelStore = owner.viewModelStore
        // Fallback order for extras: explicit producer, then a ComponentActivity owner's defaults,
        // then the fragment's own defaults.
        val creationExtras = extrasProducer?.invoke() ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras ?: fragment.defaultViewModelCreationExtras
        val koinScope = fragment.getKoinScope()
        return resolveViewModel(
            StagedFilesSharedViewModel::class,
            viewModelStore,
            null,
            creationExtras,
            qualifier,
            koinScope,
            parameters
        )
    }
}
