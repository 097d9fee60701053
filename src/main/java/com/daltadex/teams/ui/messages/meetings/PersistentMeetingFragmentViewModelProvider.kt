/*
 * Resolves a PersistentMeetingViewModel through Koin on each call, taking the store, creation
 * extras, scope and parameters from the fragment and the supplied producers.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.messages.meetings

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class PersistentMeetingFragmentViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> Any?,
    private val extrasProducer: (() -> Any?)?,
    private val parametersProducer: (() -> ParametersHolder)?,
) : () -> PersistentMeetingViewModel {
    override fun invoke(): PersistentMeetingViewModel {
        // The owner producer returns Any?, so a result that is not a ViewModelStoreOwner, null
        // included, throws ClassCastException here.
        val owner = ownerProducer() as ViewModelStoreOwner
        // Extras come from extrasProducer when it is set and returns non-null, else from the
        // fragment's defaults; parametersProducer is passed on without being invoked here.
        return resolveViewModel(
            vmClass = PersistentMeetingViewModel::class,
            viewModelStore = owner.viewModelStore,
            extras = extrasProducer?.invoke() as CreationExtras? ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parametersProducer
        )
    }
}
