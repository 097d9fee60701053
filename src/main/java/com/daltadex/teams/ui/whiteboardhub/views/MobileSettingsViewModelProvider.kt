/*
 * Gives access to a MobileSettingsViewModel as a plain function, resolved from the Koin scope of
 * the supplied component callbacks.
 */
package com.daltadex.teams.ui.whiteboardhub.views

import android.content.ComponentCallbacks
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

public class MobileSettingsViewModelProvider(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?
) : () -> MobileSettingsViewModel {
  /**
   * Resolution happens at call time, not at construction, using whatever qualifier and parameters
   * the provider was built with.
   */
  public override operator fun invoke(): MobileSettingsViewModel =
    callbacks.getKoinScope().get(qualifier, parameters)
}
