/*
 * Builds the encryption-info view model by resolving it through Koin into a ViewModelStore chosen
 * by the caller, so the instance lives as long as that owner rather than the fragment. The class
 * is itself a zero-argument function, which suits a lazy view-model delegate; each call reads the
 * owner and extras again, while the store hands back any instance it already holds.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall.meetinginfo

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Resolves [MeetingEncryptionInfoViewModel] through Koin, falling back to the owner activity's
 * or the fragment's default creation extras when no extras producer is given.
 */
class ActivityViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> MeetingEncryptionInfoViewModel {

    override fun invoke(): MeetingEncryptionInfoViewModel {
        // The owner is fetched on every call, so the producer must be able to supply it by the
        // time the view model is first read.
        val owner = ownerProducer()
        val viewModelStore: ViewModelStore = owner.viewModelStore
        // Extras come from the explicit producer first, then from the owner when it is a
        // ComponentActivity, and from the fragment only otherwise.
        val defaultExtras: CreationExtras = extrasProducer?.invoke()
            ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras
            ?: fragment.defaultViewModelCreationExtras
        // The Koin scope always comes from the fragment, even when the store belongs to another
        // owner.
        val koinScope = fragment.getKoinScope()

        return resolveViewModel(
            MeetingEncryptionInfoViewModel::class,
            viewModelStore,
            extras = defaultExtras,
            qualifier = qualifier,
            scope = koinScope,
            parameters = parameters
        )
    }
}
