/*
 * Resolves a TeamDetailsViewModel through Koin on invocation, acting as a deferred no-argument
 * factory. Each call gets the ViewModelStore from the owner producer, chooses the extras, and
 * resolves within the fragment's Koin scope. The opt-in permits the KoinInternalApi-flagged calls.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.messages

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.daltadex.teams.ui.teams.TeamDetailsViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Nullable qualifier and parameters are forwarded to Koin as given; only the extras get a
 * fallback.
 */
internal class TeamDetailsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : Function0<TeamDetailsViewModel> {
    /**
     * The store is fetched per call, so the owner producer is not run until then.
     */
    override fun invoke(): TeamDetailsViewModel = resolveViewModel(
        TeamDetailsViewModel::class,
        ownerProducer().viewModelStore,
        // Falls back to the fragment's default extras when no producer is given
        extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = fragment.getKoinScope(),
        parameters = parameters
    )
}
