/*
 * Resolves ServiceParticipantsInfoViewModel through Koin when invoked. It uses the owner's
 * ViewModelStore, the fragment's Koin scope, and an optional qualifier and parameters.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall.meetinginfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class ServiceParticipantsInfoFragmentViewModelProvider(private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?) : () -> ViewModel {
  /**
   * Extras come from extrasProducer when it is given, otherwise from the fragment's default
   * creation extras. ownerProducer is called on every invocation, and the store it returns sets
   * the ViewModel's lifetime.
   */
  override fun invoke(): ViewModel {
    return resolveViewModel(ServiceParticipantsInfoViewModel::class, ownerProducer().viewModelStore,
        null, (extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras), qualifier,
        fragment.getKoinScope(), parameters)
  }
}
