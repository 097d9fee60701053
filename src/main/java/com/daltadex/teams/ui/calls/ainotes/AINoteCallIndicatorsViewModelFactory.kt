/*
 * Builds a CallIndicatorsViewModel on demand through Koin's resolveViewModel. It uses the
 * ViewModelStore of whatever owner the producer returns, so the instance belongs to that owner's
 * store. On each call it re-reads the owner and extras, falls back to the fragment's default
 * creation extras, and resolves in the fragment's Koin scope.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.ainotes

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.calls.incall.CallIndicatorsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * The producers are held unevaluated and only run inside invoke(), so the owner they point to must
 * exist by then.
 */
internal class AINoteCallIndicatorsViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras>?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<CallIndicatorsViewModel> {
    /**
     * parameters is forwarded as the producer itself, not its result, leaving Koin to call it.
     */
    override fun invoke(): CallIndicatorsViewModel = resolveViewModel(
        vmClass = CallIndicatorsViewModel::class,
        viewModelStore = ownerProducer().viewModelStore,
        extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
        scope = fragment.getKoinScope(),
        qualifier = qualifier,
        parameters = parameters
    )
}
