/*
 * Resolves the closed caption view model via Koin into the store of whichever owner the supplier
 * yields, so the chosen owner sets the view model's lifetime. The opt-in annotation permits the
 * Koin internal API that resolveViewModel and getKoinScope belong to.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.calls.incall.closedcaption.ClosedCaptionViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

@OptIn(KoinInternalApi::class)
class ClosedCaptionViewModelProducer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : Function0<ClosedCaptionViewModel> {

    override fun invoke(): ClosedCaptionViewModel {
        // The owner is read on each invoke, so the supplier decides which store is used at that
        // moment.
        val store = ownerProducer().viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // The key is null, so Koin keys the store entry, and the same owner returns the same
        // instance.
        return resolveViewModel(ClosedCaptionViewModel::class, store, null, extras, qualifier,
            scope, parameters)
    }
}
