/*
 * Builds a MeetingScheduleViewModel on demand through Koin's resolveViewModel, taking the store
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

class MeetingScheduleViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: Function0<Any>,
    private val extrasProducer: Function0<Any?>?,
    private val parameters: Function0<ParametersHolder>?,
) : Function0<MeetingScheduleViewModel> {
    override fun invoke(): MeetingScheduleViewModel {
        // The owner must be a ViewModelStoreOwner, or the cast throws ClassCastException; the
        // store it yields decides which existing instance, if any, is reused.
        val viewModelStore = (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
        // When extrasProducer is null or returns null, the fragment's default creation extras are
        // used; a non-null value of another type makes the cast throw.
        val extras = extrasProducer?.invoke() as CreationExtras?
            ?: fragment.defaultViewModelCreationExtras
        val koinScope = fragment.getKoinScope()
        return resolveViewModel(MeetingScheduleViewModel::class, viewModelStore, null, extras, qualifier, koinScope, parameters)
    }
}
