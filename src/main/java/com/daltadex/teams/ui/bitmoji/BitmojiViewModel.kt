/*
 * Adapts the shared IBitmojiViewModel to an Android ViewModel. It subscribes itself as that view
 * model's callback when constructed and drops the subscription in onCleared. bitmojiEnabled asks
 * the wrapped view model for its implementation type on every call.
 */
package com.daltadex.teams.ui.bitmoji

import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.BitmojiImplementationType
import com.daltadex.scf.commonhead.viewmodels.IBitmojiViewModel
import com.daltadex.scf.commonhead.viewmodels.IBitmojiViewModelCallback
import com.daltadex.teams.logging.TeamsLogger

/**
 * This is the ViewModel needed to drive the Bitmoji UI component.
 * Bitmoji is a SCF feature.
 */

class BitmojiViewModel(
    private val scfBitmojiViewModel: IBitmojiViewModel
) : ViewModel(), IBitmojiViewModelCallback {


    /**
     * Registration happens during construction, so callbacks can reach this object as soon as it
     * exists; onCleared undoes it.
     */
    init {
        scfBitmojiViewModel.register(this)
        TeamsLogger.debug("Bitmoji", "IBitmojiViewModel#register")
    }

    override fun onCleared() {
        scfBitmojiViewModel.unregister()
    }

    /**
     * Read fresh from the wrapped view model and logged on every access, never cached here.
     */
    private val bitmojiImplementationType: BitmojiImplementationType
        get() {
            val result = scfBitmojiViewModel.bitmojiImplementationType
            TeamsLogger.debug("Bitmoji", "IBitmojiViewModel#bitmojiImplementationType ($result)")
            return result
        }

    /**
     * True only for the Native type; any other implementation type yields false.
     */
    fun bitmojiEnabled(): Boolean {
        return bitmojiImplementationType == BitmojiImplementationType.Native
    }
}
