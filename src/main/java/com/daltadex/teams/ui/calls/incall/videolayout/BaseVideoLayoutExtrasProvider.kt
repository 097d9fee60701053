/*
 * Yields view model creation extras: the producer's result when it is given and non-null,
 * otherwise the host activity's default extras.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.internal.Lambda

class BaseVideoLayoutExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val creationExtras = extrasProducer?.invoke()
        if (creationExtras != null) {
            return creationExtras
        }
        // Throws IllegalStateException if the fragment is detached.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
