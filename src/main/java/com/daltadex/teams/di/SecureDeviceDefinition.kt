/*
 * Supplies SecureDevice to Koin, built only from the context that androidContext() returns; that
 * call fails if Koin was started without a context.
 */
package com.daltadex.teams.di

import com.daltadex.teams.security.SecureDevice
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SecureDeviceDefinition : Function2<Scope, ParametersHolder, SecureDevice> {
    override fun invoke(module: Scope, definitionParameters: ParametersHolder) =
        SecureDevice(module.androidContext())
}
