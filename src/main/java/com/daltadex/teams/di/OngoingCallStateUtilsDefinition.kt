/*
 * Koin definition that exposes NativeCallStateUtilsImpl under the NativeCallStateUtils type, so
 * consumers resolve the interface rather than the implementation.
 */
package com.daltadex.teams.di

import android.content.Context

import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import com.daltadex.teams.ui.calls.utils.NativeCallStateUtils
import com.daltadex.teams.ui.calls.utils.NativeCallStateUtilsImpl

import kotlinx.coroutines.CoroutineScope

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Context comes from a plain get<Context>() lookup, followed by CoroutineScope and
 * PermissionsHelperV2 in constructor order.
 */
val OngoingCallStateUtilsDefinition: (Scope, ParametersHolder) -> NativeCallStateUtils = { scope: Scope, _: ParametersHolder ->
    NativeCallStateUtilsImpl(scope.get<Context>(), scope.get<CoroutineScope>(), scope.get<PermissionsHelperV2>())
}
