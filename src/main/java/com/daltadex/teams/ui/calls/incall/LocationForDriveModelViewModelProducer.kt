/*
 * Produces the drive-mode location view model through Koin and keeps it in the ViewModelStore of
 * the owner that the supplier returns. Each invoke gathers the store, the extras and the
 * fragment's Koin scope, then resolves. The opt-in covers the Koin internal API used here.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.calls.incall.audioonlymode.LocationForDriveModelViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class LocationForDriveModelViewModelProducer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : Function0<LocationForDriveModelViewModel> {

    override fun invoke(): LocationForDriveModelViewModel {
        val store = ownerProducer().viewModelStore
        // Extras from the caller take priority, and the fragment's default creation extras are
        // used when the caller gives none.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // With a null key, Koin sets the store key, so one owner keeps one shared instance.
        return resolveViewModel(LocationForDriveModelViewModel::class, store, null, extras, qualifier, scope, parameters)
    }
}
