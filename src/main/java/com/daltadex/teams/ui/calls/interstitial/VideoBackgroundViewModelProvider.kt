/*
 * Produces the VideoBackgroundViewModel through Koin, storing it in the ViewModelStore of the
 * owner that ownerProducer yields at each invoke. Dependencies are drawn from the fragment's Koin
 * scope.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.interstitial

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.calls.VideoBackgroundViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class VideoBackgroundViewModelProvider(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val ownerProducer: () -> ViewModelStoreOwner,
  private val extrasProducer: (() -> CreationExtras)?,
  private val parameters: (() -> ParametersHolder)?
) : () -> VideoBackgroundViewModel {

  override fun invoke(): VideoBackgroundViewModel {
    val ownerDefinition = ownerProducer()
    val viewModelStore = ownerDefinition.viewModelStore
    // Extras come from extrasProducer when one is given. Otherwise an activity owner supplies its
    // own defaults, and any other owner, even a different fragment, falls back to this fragment's
    // defaults.
    val extras = extrasProducer?.invoke() ?: if (ownerDefinition is ComponentActivity) {
      ownerDefinition.defaultViewModelCreationExtras
    } else {
      fragment.defaultViewModelCreationExtras
    }
    // With the activity as owner, every fragment resolving through that activity's store with the
    // same qualifier gets the one stored instance.
    return resolveViewModel(
        VideoBackgroundViewModel::class,
        viewModelStore,
        extras = extras,
        qualifier = qualifier,
        scope = fragment.getKoinScope(),
        parameters = parameters
    )
  }
}
