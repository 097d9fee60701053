/*
 * Resolves the in-meeting files view model through Koin into the ViewModelStore of the owner that
 * the producer supplies. The fragment's Koin scope provides the definition and parameters.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.calls.content.InMeetingFilesViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class InMeetingFilesFragmentViewModelProvider(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val ownerProducer: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> CreationExtras)?,
    val parameters: ParametersDefinition?
) : () -> InMeetingFilesViewModel {
    override fun invoke(): InMeetingFilesViewModel {
        val owner = ownerProducer()
        // Without an extras producer, the fragment's default creation extras are used even when
        // the owner is an activity, unlike the FAB provider.
        return resolveViewModel(
            InMeetingFilesViewModel::class,
            owner.viewModelStore,
            key = null,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
