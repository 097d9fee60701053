/*
 * Supplies a DynamicShortcutsManager by asking the Koin scope of the given callbacks on each
 * invocation, passing the optional qualifier and parameters through unchanged.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.messages

import android.content.ComponentCallbacks

import com.daltadex.teams.ui.shortcuts.DynamicShortcutsManager

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Provides a [DynamicShortcutsManager] instance from Koin.
 */
class DynamicShortcutsManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> DynamicShortcutsManager {

    override fun invoke(): DynamicShortcutsManager {
        // The scope is fetched per call, so it reflects the callbacks' scope at that moment rather
        // than at construction.
        return callbacks.getKoinScope().get(DynamicShortcutsManager::class, qualifier, parameters)
    }
}
