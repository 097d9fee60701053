/*
 * Gives Koin a definition for DynamicNotificationActionBroadcastReceiver that takes nothing from
 * the scope.
 */
package com.daltadex.teams.di

import com.daltadex.teams.notifications.DynamicNotificationActionBroadcastReceiver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DynamicNotificationActionBroadcastReceiverDefinition :
    Function2<Scope, ParametersHolder, DynamicNotificationActionBroadcastReceiver> {
    /**
     * Each call constructs a new receiver; whether Koin reuses it depends on how the definition is
     * registered.
     */
    override fun invoke(module: Scope, definitionParameters: ParametersHolder) = DynamicNotificationActionBroadcastReceiver()
}
