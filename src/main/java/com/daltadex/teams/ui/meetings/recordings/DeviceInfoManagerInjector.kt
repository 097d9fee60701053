package com.daltadex.teams.ui.meetings.recordings

import android.content.ComponentCallbacks
import com.daltadex.teams.util.DeviceInfoManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

public class DeviceInfoManagerInjector(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?,
) : () -> DeviceInfoManager {
  /**
   * Resolved on every invoke, not at construction, so the Koin scope of callbacks must exist by
   * then.
   */
  public override operator fun invoke(): DeviceInfoManager =
      callbacks.getKoinScope().get<DeviceInfoManager>(qualifier, parameters)
}
