/*
 * Deferred lookup of SyncWithNativeContactManager: construction touches nothing, and each call
 * asks the component's Koin scope for it with the stored qualifier and parameters. Calling before
 * Koin has a matching definition throws.
 */
package com.daltadex.teams.ui.contacts

import android.content.ComponentCallbacks

import com.daltadex.teams.ui.contacts.sync.SyncWithNativeContactManager

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SyncWithNativeContactManagerLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> SyncWithNativeContactManager {
    override fun invoke(): SyncWithNativeContactManager =
        callbacks.getKoinScope().get(
            SyncWithNativeContactManager::class,
            qualifier,
            parameters
        )

}
