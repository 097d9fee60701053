/*
 * Creates or retrieves PinnedMessageBannerViewModel through Koin's ViewModel resolution. The
 * instance is kept in the store of the owner that ownerProducer returns, and its dependencies come
 * from the fragment's Koin scope.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.messages.nativemessages

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Returns the base ViewModel type, so callers cast to the concrete class.
 */
class MessageFragmentSpecialInlinedViewModelDefault10(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val ownerProducer: () -> ViewModelStoreOwner,
  private val extrasProducer: (() -> CreationExtras?)?,
  private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
  /**
   * ownerProducer runs on every call. The extras fall back to the fragment defaults when
   * extrasProducer is null or returns null.
   */
  override fun invoke(): ViewModel = resolveViewModel(PinnedMessageBannerViewModel::class, ownerProducer().viewModelStore,
      extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras, qualifier = qualifier,
      scope = fragment.getKoinScope(), parameters = parameters)
}
