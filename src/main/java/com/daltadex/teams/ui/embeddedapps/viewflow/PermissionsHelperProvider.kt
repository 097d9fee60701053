/*
 * Resolves a PermissionsHelperV2 from the Koin scope of the given ComponentCallbacks on every
 * invocation. The optional qualifier and parameter factory go straight to the Koin lookup.
 */
package com.daltadex.teams.ui.embeddedapps.viewflow

import android.content.ComponentCallbacks

import com.daltadex.teams.appshared.utils.PermissionsHelperV2

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PermissionsHelperProvider(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier? = null,
  private val parameters: (() -> ParametersHolder)? = null,
) : () -> PermissionsHelperV2 {

  override fun invoke() =
    callbacks.getKoinScope().get<PermissionsHelperV2>(qualifier, parameters)
}
