/*
 * Resolves a CallBackViewModel through Koin whenever it is invoked, so it can be passed anywhere a
 * () -> CallBackViewModel is expected. The owner, extras and parameter producers are held
 * unevaluated and are only called inside invoke, so they are read at resolution time rather than
 * at construction.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.dialpad

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.callback.CallBackViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class DialOutFullScreenFragmentCallBackViewModelProvider(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val ownerProducer: () -> ViewModelStoreOwner,
  private val extrasProducer: (() -> CreationExtras)?,
  private val parameters: (() -> ParametersHolder)?
) : Function0<CallBackViewModel> {
  /**
   * The store comes from ownerProducer on each call, and that store decides which instance is
   * shared. When no extras producer is given, the fragment's default creation extras are used.
   */
  override fun invoke(): CallBackViewModel =
      resolveViewModel(vmClass = CallBackViewModel::class, qualifier = qualifier, scope = fragment.getKoinScope(),
      viewModelStore = ownerProducer().viewModelStore,
      extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras, parameters = parameters)
}
