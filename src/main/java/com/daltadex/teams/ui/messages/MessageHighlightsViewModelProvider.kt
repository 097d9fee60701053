/*
 * Resolves a MessageHighlightsViewModel through Koin and keeps it in the ViewModelStore of the
 * owner given by ownerProducer, so its lifetime follows that owner while its dependencies come
 * from the fragment's Koin scope.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.messages

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.daltadex.teams.ui.messages.messagehighlights.MessageHighlightsViewModel


import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class MessageHighlightsViewModelProvider constructor(private val fragment: Fragment, private val qualifier: Qualifier?, private val ownerProducer: Function0<ViewModelStoreOwner>, private val extrasProducer: Function0<CreationExtras>?, private val parameters: Function0<ParametersHolder>?) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // The owner is produced lazily at invoke, so the host activity is only needed once the
        // view model is first requested, and an activity owner keeps the view model beyond this
        // fragment.
        val owner = ownerProducer.invoke()
        // Extras fall back to the owning activity's defaults, then to the fragment's.
        return resolveViewModel(MessageHighlightsViewModel::class, owner.viewModelStore, null, extrasProducer?.invoke() ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras ?: fragment.defaultViewModelCreationExtras, qualifier, fragment.getKoinScope(), parameters = parameters)
    }
}
