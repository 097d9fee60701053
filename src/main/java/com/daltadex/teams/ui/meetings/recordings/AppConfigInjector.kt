/*
 * Resolves AppConfig from the Koin scope of the given ComponentCallbacks on each invoke, not at
 * construction, so that scope must exist when it is called.
 */
package com.daltadex.teams.ui.meetings.recordings

import android.content.ComponentCallbacks
import com.daltadex.teams.security.AppConfig
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

public class AppConfigInjector(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?,
) : () -> AppConfig {
  public override operator fun invoke(): AppConfig =
      callbacks.getKoinScope().get<AppConfig>(qualifier, parameters)
}
