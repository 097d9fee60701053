/*
 * Builds PersonalRoomViewModel on demand through Koin and stores it in the ViewModelStore of the
 * owner from ownerProducer, so repeated calls on one store share an instance.
 */
package com.daltadex.teams.ui.meetings.recordings

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.personalroom.PersonalRoomViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

public class PersonalRoomViewModelProvider(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val ownerProducer: () -> ViewModelStoreOwner,
  private val extrasProducer: (() -> CreationExtras?)?,
  private val parameters: (() -> ParametersHolder)?,
) : () -> PersonalRoomViewModel {
  public override operator fun invoke(): PersonalRoomViewModel {
    val viewModelStore = ownerProducer().viewModelStore
    // A null or missing extrasProducer falls back to the fragment's default creation extras.
    val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
    val scope = fragment.getKoinScope()
    // The null argument leaves the store key to Koin's default.
    return resolveViewModel(PersonalRoomViewModel::class, viewModelStore, null, extras, qualifier, scope, parameters)
  }
}
