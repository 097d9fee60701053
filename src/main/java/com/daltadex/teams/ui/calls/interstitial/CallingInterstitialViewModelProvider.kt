/*
 * Gets the CallingInterstitialViewModel for a fragment through Koin and keeps it in the
 * ViewModelStore of the owner that ownerProducer returns on each invoke.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.interstitial

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class CallingInterstitialViewModelProvider(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val ownerProducer: () -> ViewModelStoreOwner,
  private val extrasProducer: (() -> CreationExtras)?,
  private val parameters: (() -> ParametersHolder)?
) : () -> CallingInterstitialViewModel {

  override fun invoke(): CallingInterstitialViewModel {
    val ownerDefinition = ownerProducer()
    val viewModelStore = ownerDefinition.viewModelStore
    // The fallback applies only when extrasProducer is null: an activity owner gives its own
    // default extras, and any other owner gets this fragment's default extras.
    val extras = extrasProducer?.invoke() ?: if (ownerDefinition is ComponentActivity) {
      ownerDefinition.defaultViewModelCreationExtras
    } else {
      fragment.defaultViewModelCreationExtras
    }
    // The owner's store keeps the model, so repeated calls with the same owner and qualifier reuse
    // the stored instance, and dependencies come from the fragment's Koin scope.
    return resolveViewModel(
        CallingInterstitialViewModel::class,
        viewModelStore,
        extras = extras,
        qualifier = qualifier,
        scope = fragment.getKoinScope(),
        parameters = parameters
    )
  }
}
