/*
 * Resolves an AddPeopleViewModel through Koin each time it is invoked, looking it up in or adding
 * it to the ViewModel store of whichever owner ownerProducer returns at that moment.
 */
package com.daltadex.teams.ui.roster

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.people.AddPeopleViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class AddPeopleViewModelResolver(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> AddPeopleViewModel {
    override fun invoke(): AddPeopleViewModel {
        val owner = ownerProducer()
        // Creation extras come from extrasProducer when given, else from the owner if it is a
        // ComponentActivity, else from the fragment; the Koin scope is always the fragment's.
        return resolveViewModel(
            vmClass = AddPeopleViewModel::class,
            viewModelStore = owner.viewModelStore,
            extras = extrasProducer?.invoke()
                ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras
                ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
