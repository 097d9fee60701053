/*
 * Resolves a PSTNCallMeViewModel through Koin when invoked and stores it in the ViewModelStore of
 * the owner the producer returns, so the instance lives as long as that store rather than this
 * fragment.
 */
package com.daltadex.teams.ui.settings.meeting

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.calls.incall.pstn.PSTNCallMeViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class ActivityViewModelProvider(
 private val fragment: Fragment,
 private val qualifier: Qualifier?,
 private val ownerProducer: Function0<ViewModelStoreOwner>,
 private val extrasProducer: Function0<CreationExtras>?,
 private val parameters: Function0<ParametersHolder>?
) : Function0<PSTNCallMeViewModel> {
 @OptIn(KoinInternalApi::class)
 override fun invoke(): PSTNCallMeViewModel {
   val owner = ownerProducer()
   val store = owner.viewModelStore

   // Extras come from the producer when one is given; otherwise from the owner if it is a
   // ComponentActivity, and failing that from the fragment itself.
   val viewModelCreationExtras = extrasProducer?.invoke() ?: run {
     (owner as? ComponentActivity)?.defaultViewModelCreationExtras
       ?: fragment.defaultViewModelCreationExtras
   }

   // Dependencies are taken from the fragment's Koin scope, even when the store belongs to another
   // owner.
   return resolveViewModel(
     PSTNCallMeViewModel::class,
     viewModelStore = store,
     extras = viewModelCreationExtras,
     qualifier = qualifier,
     scope = fragment.getKoinScope(),
     parameters = parameters,
   )
 }
}
