/*
 * Resolves TimeZoneSearchViewModel through Koin on each invoke, keeping it in the store of the
 * owner that ownerProducer returns and using the fragment's Koin scope.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinExperimentalAPI
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/** Provider for creating the TimeZoneSearchViewModel. */
@OptIn(KoinInternalApi::class, KoinExperimentalAPI::class)
class TimeZoneSearchViewModelProvider(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val ownerProducer: () -> ViewModelStoreOwner,
  private val extrasProducer: (() -> CreationExtras?)?,
  private val parameters: (() -> ParametersHolder)?
) : () -> TimeZoneSearchViewModel {
  /**
   * When extrasProducer is absent or returns null, the extras always fall back to the fragment's
   * defaults, even if the owner is an activity. The parameters producer is passed along without
   * being called here.
   */
  override fun invoke(): TimeZoneSearchViewModel =
    resolveViewModel(
      vmClass = TimeZoneSearchViewModel::class,
      viewModelStore = ownerProducer().viewModelStore,
      extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
      qualifier = qualifier,
      scope = fragment.getKoinScope(),
      parameters = parameters
    )
}
