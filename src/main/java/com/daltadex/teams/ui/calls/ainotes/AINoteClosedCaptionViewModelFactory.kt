/*
 * Lazily resolves a ClosedCaptionViewModel through Koin, keyed to the ViewModelStore of the owner
 * returned at call time. When no extras producer is given, it uses the fragment's
 * defaultViewModelCreationExtras. Resolution runs in the fragment's Koin scope with the optional
 * qualifier.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.ainotes

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.calls.incall.closedcaption.ClosedCaptionViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Nothing is resolved at construction; the fragment and producers are only read when invoke()
 * runs.
 */
internal class AINoteClosedCaptionViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras>?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<ClosedCaptionViewModel> {
    /**
     * The extras producer, if present, wins over the fragment defaults; parameters go to Koin
     * uninvoked.
     */
    override fun invoke(): ClosedCaptionViewModel = resolveViewModel(
        vmClass = ClosedCaptionViewModel::class,
        viewModelStore = ownerProducer().viewModelStore,
        extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
        scope = fragment.getKoinScope(),
        qualifier = qualifier,
        parameters = parameters
    )
}
