/*
 * Resolves MeetingRecapContentViewModel through Koin as a no-argument function. Each invoke reads
 * the owner's store, picks creation extras and the fragment's Koin scope, then resolves the view
 * model against that store with the given qualifier and parameters.
 */
package com.daltadex.teams.ui.meetingrecap.screens

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.meetingrecap.MeetingRecapContentViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

@Suppress("LongParameterList")
class MeetingRecapViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> MeetingRecapContentViewModel {
    override fun invoke(): MeetingRecapContentViewModel {
        // The store decides which instance is shared: a call with the same owner returns the
        // existing view model instead of creating a new one.
        val viewModelStore = ownerProducer().viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val koinScope = fragment.getKoinScope()
        return resolveViewModel(
            MeetingRecapContentViewModel::class,
            viewModelStore = viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = koinScope,
            parameters = parameters
        )
    }
}
