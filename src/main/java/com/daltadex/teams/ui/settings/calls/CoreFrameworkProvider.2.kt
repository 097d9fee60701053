package com.daltadex.teams.ui.settings.calls

import android.content.ComponentCallbacks
import com.daltadex.scf.CoreFramework
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class CoreFrameworkProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?) :
    Function0<CoreFramework> {
  /**
   * Each call asks the root scope again; a single definition returns the same instance.
   */
  override fun invoke(): CoreFramework {
    return callbacks.getKoin().rootScope.get(CoreFramework::class, qualifier, parameters)
  }
}
