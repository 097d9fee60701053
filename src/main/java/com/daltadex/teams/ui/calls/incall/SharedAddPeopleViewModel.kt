/*
 * Fetches AddPeopleViewModel from the store of whichever owner from returns instead of the
 * fragment's own store, so every fragment passing the same owner, such as
 * AddPeopleViewModelOwner's activity, gets one shared instance.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.daltadex.teams.ui.people.AddPeopleViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class SharedAddPeopleViewModel(@Suppress("MemberVisibilityCanPrivate") val fragment: Fragment,
                               val qualifier: Qualifier? = null,
                               val from: () -> ViewModelStoreOwner,
                               val parameters: (() -> DefinitionParameters)? = null) : () -> ViewModel {

    override fun invoke(): ViewModel {
        // Koin invokes from while resolving, so the owner is read at call time; parameters apply
        // only when no stored instance exists yet.
        return fragment.getSharedViewModel<AddPeopleViewModel>(
            qualifier = qualifier,
            from = from,
            parameters = parameters)
    }
}
