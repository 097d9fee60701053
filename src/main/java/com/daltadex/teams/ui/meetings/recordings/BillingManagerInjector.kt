package com.daltadex.teams.ui.meetings.recordings

import android.content.ComponentCallbacks
import com.daltadex.teams.billing.BillingManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

public class BillingManagerInjector(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?,
) : () -> BillingManager {
  /**
   * Each call looks up the Koin scope of callbacks afresh; a null qualifier or parameters means Koin's
   * defaults.
   */
  public override operator fun invoke(): BillingManager =
      callbacks.getKoinScope().get<BillingManager>(qualifier, parameters)
}
