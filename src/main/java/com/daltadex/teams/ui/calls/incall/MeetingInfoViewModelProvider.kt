/*
 * Looks up the MeetingInfoViewModel for a fragment whenever it is invoked as a () -> ViewModel
 * factory. The owner returned by ownerProducer supplies the ViewModelStore, extras come from the
 * producer or the owner's defaults, and the Koin scope comes from the fragment; resolveViewModel
 * then returns the instance already in the store or creates one. The file opts in to
 * KoinInternalApi for these Koin calls.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.calls.incall.meetinginfo.MeetingInfoViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class MeetingInfoViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // Owner and extras are resolved lazily on each call rather than when the provider is
        // built.
        val owner = ownerProducer()
        val viewModelStore = owner.viewModelStore
        // Without explicit extras, use the owner activity's defaults, else the fragment's
        val extras =
            extrasProducer?.invoke()
                ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras
                ?: fragment
                    .defaultViewModelCreationExtras
        val koinScope = fragment.getKoinScope()
        // A null key leaves store keying to Koin's default for this class and qualifier.
        return resolveViewModel(
                MeetingInfoViewModel::class,
                viewModelStore,
                null,
                extras,
                qualifier,
                koinScope,
                parameters
        )
    }
}
