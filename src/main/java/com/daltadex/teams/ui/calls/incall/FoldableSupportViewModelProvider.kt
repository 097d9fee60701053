/*
 * Resolves FoldableSupportViewModel through Koin into the activity's ViewModelStore, so calls that
 * share that store get the same instance for as long as the store lives. Creation extras come from
 * extrasProducer when it is given, and otherwise from the activity's defaults. The qualifier and
 * parameters go to the activity's Koin scope.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.calls.incall.fold.FoldableSupportViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

internal class FoldableSupportViewModelProvider(
    internal val activity: ComponentActivity,
    internal val qualifier: Qualifier?,
    internal val extrasProducer: (() -> CreationExtras)?,
    internal val parameters: (() -> ParametersHolder)?
) : Function0<FoldableSupportViewModel> {
    override fun invoke(): FoldableSupportViewModel {
        return resolveViewModel(
            FoldableSupportViewModel::class,
            activity.viewModelStore,
            null,
            extrasProducer?.invoke() ?: this.activity.defaultViewModelCreationExtras,
            qualifier,
            activity.getKoinScope(),
            parameters
        )
    }
}
