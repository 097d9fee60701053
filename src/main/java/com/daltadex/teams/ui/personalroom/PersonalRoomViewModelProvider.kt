/*
 * Resolves PersonalRoomViewModel through Koin into the ViewModelStore of the owner from
 * ownerProducer, so repeated calls with the same owner return the stored instance.
 */
package com.daltadex.teams.ui.personalroom

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

public class PersonalRoomViewModelProvider(private val fragment: Fragment, private val qualifier: Qualifier?, private val ownerProducer: Function0<ViewModelStoreOwner>, private val extrasProducer: Function0<CreationExtras>?, private val parameters: ParametersDefinition?) : Function0<PersonalRoomViewModel> {
    public override operator fun invoke(): PersonalRoomViewModel {
        val storeOwner = ownerProducer.invoke()
        val store = storeOwner.viewModelStore
        // Extras come from extrasProducer if given, else from the owner when it is a
        // ComponentActivity, else from the fragment's defaults.
        val extras = extrasProducer?.invoke()
            ?: (storeOwner as? ComponentActivity)?.defaultViewModelCreationExtras
            ?: fragment.defaultViewModelCreationExtras
        // The Koin scope always comes from the fragment, even when the store belongs to the
        // activity.
        val koinScope = fragment.getKoinScope()
        return resolveViewModel(
            PersonalRoomViewModel::class,
            store,
            extras = extras,
            qualifier = this.qualifier,
            scope = koinScope,
            parameters = this.parameters
        )
    }
}
