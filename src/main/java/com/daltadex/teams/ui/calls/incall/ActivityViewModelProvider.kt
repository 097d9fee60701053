/*
 * Resolves an AddPeopleViewModel through Koin each time it is invoked, as a function object usable
 * wherever a () -> AddPeopleViewModel is expected. The owner, extras and parameters are read on
 * each call, not at construction.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.daltadex.teams.ui.people.AddPeopleViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

internal class ActivityViewModelProvider(private val fragment: Fragment,
                                        private val qualifier: Qualifier?,
                                        private val ownerProducer: () -> ViewModelStoreOwner,
                                        private val extrasProducer: (() -> CreationExtras)?,
                                        private val parameters: ParametersDefinition?)
    : () -> AddPeopleViewModel {
    /**
     * Extras come from the producer if given, otherwise from the owner when it is a
     * ComponentActivity, else from the fragment.
     */
    override fun invoke() = with(ownerProducer()) {
        // Lookup uses the fragment's Koin scope even when the store belongs to the activity.
        resolveViewModel(
                AddPeopleViewModel::class,
                viewModelStore,
                null,
                extrasProducer?.invoke()
                        ?: when (this) {
                            is ComponentActivity -> defaultViewModelCreationExtras
                            else -> fragment.defaultViewModelCreationExtras
                        },
                qualifier, fragment.getKoinScope(), parameters
        )
    }
}
