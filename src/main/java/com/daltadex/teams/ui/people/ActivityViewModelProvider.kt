/*
 * Builds the AddPeopleViewModel through Koin on each invoke, keeping it in the ViewModelStore of
 * whatever owner the producer returns. That owner decides how long the instance lives and who
 * shares it; the qualifier, parameters and the fragment's Koin scope pass through unchanged.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.people

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class ActivityViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        val owner = ownerProducer()
        return resolveViewModel(
            AddPeopleViewModel::class,
            owner.viewModelStore,
            null,
            extrasProducer?.invoke() ?: (if (owner is ComponentActivity) {
                owner.defaultViewModelCreationExtras
            } else {
                fragment.defaultViewModelCreationExtras
            }),
            qualifier,
            fragment.getKoinScope(),
            parameters
        )
    }
}
