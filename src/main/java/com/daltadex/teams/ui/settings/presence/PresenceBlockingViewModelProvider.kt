/*
 * Resolves the PresenceBlockingViewModel through Koin, stored in the ViewModelStore of whichever
 * owner the producer returns, so callers sharing that owner get the same stored instance.
 */
package com.daltadex.teams.ui.settings.presence

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.presence.PresenceBlockingViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Internal class used by [presenceBlockingViewModel]
 */
class PresenceBlockingViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : Function0<PresenceBlockingViewModel> {
    /**
     * The owner is produced on every call. If no extras producer is given, the fragment's default
     * creation extras are used, and the fragment's Koin scope supplies the dependencies.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): PresenceBlockingViewModel =
        resolveViewModel(
            PresenceBlockingViewModel::class,
            ownerProducer().viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
}
