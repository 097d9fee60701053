/*
 * Wraps a deferred lookup of MeetingsViewModel in the producer's store, using the fragment's Koin
 * scope to build it on first request.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.messages

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.meetings.MeetingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Resolves the [MeetingsViewModel] for the space list through Koin,
 * stored in the store of the produced owner.
 */
class SpaceListMeetingsViewModelProvider constructor(
        private val fragment: Fragment,
        private val qualifier: Qualifier?,
        private val ownerProducer: () -> ViewModelStoreOwner,
        private val extrasProducer: (() -> CreationExtras)?,
        private val parameters: ParametersDefinition?
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        val owner = ownerProducer()
        val store = owner.viewModelStore
        // Unlike the other view model providers here, there is no activity branch: without an
        // explicit producer the fragment's defaults are used even when the owner is an activity.
        val default: CreationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The same class, qualifier and store yield the stored instance instead of a new one.
        return resolveViewModel(
                vmClass = MeetingsViewModel::class,
                viewModelStore = store,
                extras = default,
                qualifier = qualifier,
                scope = fragment.getKoinScope(),
                parameters = parameters
        )
    }
}
