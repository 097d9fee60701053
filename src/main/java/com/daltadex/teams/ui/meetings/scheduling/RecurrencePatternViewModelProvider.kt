/*
 * Resolves a RecurrencePatternViewModel through Koin each time it is invoked, as a function the
 * caller can pass wherever a producer is expected. Owner, extras and parameters are read lazily,
 * only when the function is called.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Resolves [RecurrencePatternViewModel] through Koin for the given fragment.
 */
class RecurrencePatternViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> RecurrencePatternViewModel {
    /**
     * With a null key the view model is stored under its class alone, so repeated calls against
     * the same owner's store share one instance. Creation extras fall back to the fragment's
     * defaults when no producer is supplied.
     */
    override operator fun invoke(
    ): RecurrencePatternViewModel = resolveViewModel(
        vmClass = RecurrencePatternViewModel::class,
        viewModelStore = ownerProducer().viewModelStore,
        key = null,
        extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = fragment.getKoinScope(),
        parameters = parameters
    )
}
