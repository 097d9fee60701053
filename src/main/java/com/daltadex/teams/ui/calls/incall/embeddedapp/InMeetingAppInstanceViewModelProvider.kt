/*
 * Builds the InMeetingAppInstanceViewModel through Koin in the view-model store of an owner chosen
 * by ownerProducer. Because the store is keyed by owner, repeated calls for the same owner return
 * the instance already held there.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall.embeddedapp

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class InMeetingAppInstanceViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras>?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<InMeetingAppInstanceViewModel> {

    override fun invoke(): InMeetingAppInstanceViewModel {
        val owner = ownerProducer()
        return resolveViewModel(
            vmClass = InMeetingAppInstanceViewModel::class,
            viewModelStore = owner.viewModelStore,
            extras = extrasProducer?.invoke() ?: owner
                .let { if (it is ComponentActivity) it.defaultViewModelCreationExtras else fragment.defaultViewModelCreationExtras },
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters,
        )
    }
}
