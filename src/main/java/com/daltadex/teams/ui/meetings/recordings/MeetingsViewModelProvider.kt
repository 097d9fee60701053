/*
 * Resolves MeetingsViewModel through Koin and keeps it in the store of the owner the producer
 * supplies.
 */
package com.daltadex.teams.ui.meetings.recordings

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.meetings.MeetingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

public class MeetingsViewModelProvider(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val ownerProducer: () -> ViewModelStoreOwner,
  private val extrasProducer: (() -> CreationExtras?)?,
  private val parameters: (() -> ParametersHolder)?,
) : () -> MeetingsViewModel {
  public override operator fun invoke(): MeetingsViewModel {
    val viewModelStore = ownerProducer().viewModelStore
    // Caller-supplied extras take priority; when the producer is absent or returns null, the
    // fragment's default creation extras are used.
    val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
    // Definitions come from the fragment's Koin scope even when the store belongs to another
    // owner.
    val scope = fragment.getKoinScope()
    return resolveViewModel(MeetingsViewModel::class, viewModelStore, null, extras, qualifier, scope, parameters)
  }
}
