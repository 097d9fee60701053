/*
 * Lazily resolves the files FAB view model through Koin and stores it in the ViewModelStore that
 * the owner producer returns. The owner is fetched again on each invoke, and the fragment's Koin
 * scope supplies the definition.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.calls.content.InMeetingFilesFABViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class InMeetingFilesFragmentActivityViewModelProvider(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val ownerProducer: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> CreationExtras)?,
    val parameters: ParametersDefinition?
) : () -> InMeetingFilesFABViewModel {
    override fun invoke(): InMeetingFilesFABViewModel {
        val owner = ownerProducer()
        // Extras come from extrasProducer when it is given; otherwise an activity owner supplies
        // its own defaults, so an activity-scoped model is not built with the fragment's extras.
        return resolveViewModel(
            InMeetingFilesFABViewModel::class,
            owner.viewModelStore,
            key = null,
            extras = extrasProducer?.invoke()
                ?: (if (owner is ComponentActivity) owner.defaultViewModelCreationExtras else fragment.defaultViewModelCreationExtras),
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
