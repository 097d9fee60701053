/*
 * Resolves the TeamsActivity.ApplicationViewModel through Koin each time it is invoked, so it can
 * back a lazy delegate. The view model lives in the store of whatever owner ownerProducer returns,
 * and the Koin scope always comes from the fragment.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.TeamsActivity
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinExperimentalAPI
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/** Lazy provider for a TeamsActivity-scoped ViewModel. */
@OptIn(KoinInternalApi::class, KoinExperimentalAPI::class)
class ActivityViewModelProvider(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val ownerProducer: () -> ViewModelStoreOwner,
  private val extrasProducer: (() -> CreationExtras?)?,
  private val parameters: (() -> ParametersHolder)?
) : () -> TeamsActivity.ApplicationViewModel {
  override fun invoke(): TeamsActivity.ApplicationViewModel {
    // The owner is fetched on every call, not cached, because it decides both the store and the
    // fallback extras below.
    val owner = ownerProducer()
    // Extras come from extrasProducer when it gives non-null; otherwise an activity owner supplies
    // its own defaults and any other owner falls back to the fragment's defaults.
    return resolveViewModel(
      vmClass = TeamsActivity.ApplicationViewModel::class,
      viewModelStore = owner.viewModelStore,
      extras = extrasProducer?.invoke()
        ?: (if (owner is ComponentActivity) owner.defaultViewModelCreationExtras else fragment.defaultViewModelCreationExtras),
      qualifier = qualifier,
      scope = fragment.getKoinScope(),
      parameters = parameters
    )
  }
}
