/*
 * Supplies ViewModel creation extras when invoked, preferring the caller's producer and otherwise
 * falling back to the host activity's defaults.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    // A null producer and a producer that returns null both fall back, and requireActivity throws
    // if the fragment is detached.
    return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
  }
}
