/*
 * Adapts a shared DTMF view model to an Android ViewModel, caching its two display flags at
 * initialize and destroying the shared model when cleared.
 */
package com.daltadex.teams.ui.calls.incall.dtmf

import androidx.lifecycle.ViewModel

import com.daltadex.scf.commonhead.viewmodels.IDTMFViewModel

class DTMFViewModel(private val chDTMFViewModel: IDTMFViewModel) : ViewModel() {
  var shouldShowDTMFDigits: Boolean = false
  var shouldShowCallControl: Boolean = false

  fun initialize(callId: String) {
    chDTMFViewModel.initialize(callId)
    // Both flags stay false until initialize runs and are read only once, so later changes in the
    // shared model do not reach them.
    shouldShowDTMFDigits = chDTMFViewModel.shouldShowDTMFDigits()
    shouldShowCallControl = chDTMFViewModel.shouldShowCallControl()
  }

  fun sendDTMF(digits: String) {
    chDTMFViewModel.sendDTMF(digits)
  }

  override fun onCleared() {
    super.onCleared()
    chDTMFViewModel.destructor()
  }
}
