/*
 * Gives callers a DevicePairRouter on demand, fetched from the Koin scope of the component whose
 * callbacks were supplied.
 */
package com.daltadex.teams.ui.whiteboardhub.views

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.pairing.DevicePairRouter
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

public class DevicePairRouterProvider(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?
) : () -> DevicePairRouter {
  /**
   * No instance is held here, so every invocation asks the scope again with the stored qualifier
   * and parameters.
   */
  public override operator fun invoke(): DevicePairRouter = callbacks.getKoinScope().get(qualifier,
      parameters)
}
