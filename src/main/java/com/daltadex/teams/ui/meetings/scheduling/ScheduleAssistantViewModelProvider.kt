/*
 * Builds a ScheduleAssistantViewModel on demand through Koin's resolveViewModel, taking the store
 * from the owner producer, creation extras from the extras producer or the fragment, and the Koin
 * scope from the fragment.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class ScheduleAssistantViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: Function0<Any>,
    private val extrasProducer: Function0<Any?>?,
    private val parameters: Function0<ParametersHolder>?,
) : Function0<ScheduleAssistantViewModel> {
    override fun invoke(): ScheduleAssistantViewModel {
        // The owner must be a ViewModelStoreOwner; a Fragment, as returned by
        // ScheduleAssistantOwnerProducer, passes this cast, while any other type throws
        // ClassCastException.
        val viewModelStore = (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
        // When extrasProducer is null or returns null, the fragment's default creation extras are
        // used instead.
        val extras = extrasProducer?.invoke() as CreationExtras?
            ?: fragment.defaultViewModelCreationExtras
        val koinScope = fragment.getKoinScope()
        return resolveViewModel(ScheduleAssistantViewModel::class, viewModelStore, null, extras, qualifier, koinScope, parameters)
    }
}
