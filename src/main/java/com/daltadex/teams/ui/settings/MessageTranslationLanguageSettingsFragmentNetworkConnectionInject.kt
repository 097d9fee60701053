@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.settings

import android.content.ComponentCallbacks
import com.daltadex.scf.network.NetworkConnection
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves NetworkConnection from the Koin scope of callbacks each time it is invoked, using the
 * given qualifier and parameters.
 */
class MessageTranslationLanguageSettingsFragmentNetworkConnectionInject(
	private val callbacks: ComponentCallbacks,
	private val qualifier: Qualifier?,
	private val parameters: (() -> ParametersHolder)?,
) : Function0<NetworkConnection> {
	override operator fun invoke(): NetworkConnection = callbacks.getKoinScope().get(NetworkConnection::class,
            qualifier, parameters)
}
