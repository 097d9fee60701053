/*
 * Obtains SmartWriterViewModel from the owner's ViewModelStore through Koin. When none is stored,
 * it is built with the fragment's Koin scope and the given qualifier, extras and parameters.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.messages.nativemessages

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ai.rewrite.SmartWriterViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * The producers are stored, not called, until invoke runs.
 */
class MessageFragmentSpecialInlinedViewModelDefault14(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val ownerProducer: () -> ViewModelStoreOwner,
  private val extrasProducer: (() -> CreationExtras?)?,
  private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
  /**
   * The owner is computed before the extras. A null extrasProducer, or one that returns null,
   * selects the fragment's default extras.
   */
  override fun invoke(): ViewModel = resolveViewModel(SmartWriterViewModel::class, ownerProducer().viewModelStore,
      extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras, qualifier = qualifier,
      scope = fragment.getKoinScope(), parameters = parameters)
}
