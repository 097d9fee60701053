/*
 * Resolves a MessageActionsViewModel through Koin inside the ViewModelStore of a caller-chosen
 * owner. Repeated calls with one owner reuse the stored instance, and definitions come from the
 * fragment's Koin scope.
 */
package com.daltadex.teams.ui.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.messages.nativemessages.MessageActionsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class MessageActionsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> Any,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> MessageActionsViewModel {
    override fun invoke(): MessageActionsViewModel {
        // Any producer result that is not a ViewModelStoreOwner causes a ClassCastException.
        val owner = ownerProducer() as ViewModelStoreOwner
        return resolveViewModel(
            vmClass = MessageActionsViewModel::class,
            viewModelStore = owner.viewModelStore,
            extras = extrasProducer?.invoke()
                ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
