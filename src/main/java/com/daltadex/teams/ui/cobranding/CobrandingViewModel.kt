/*
 * Wraps an ICobrandingViewModel for Android. It registers itself as that model's callback and
 * keeps the latest CobrandingInfo together with two color flags. Each snapshot is republished
 * through cobrandingInfoLiveData. All writes happen under one lock, so the info and the flags
 * always change together. The callback is unregistered when the ViewModel is cleared.
 */
package com.daltadex.teams.ui.cobranding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.daltadex.scf.commonhead.models.CobrandingInfo
import com.daltadex.scf.commonhead.viewmodels.ICobrandingViewModel
import com.daltadex.scf.commonhead.viewmodels.ICobrandingViewModelCallback
import com.daltadex.teams.logging.TeamsLogger

open class CobrandingViewModel(private val cobrandingViewModel: ICobrandingViewModel) : ViewModel(), ICobrandingViewModelCallback {
    /**
     * Lock shared by init, onChanged and update; update takes it again while the caller already
     * holds it, which works because JVM monitors are reentrant.
     */
    val mutex = Object()
    open val cobrandingInfoLiveData = MutableLiveData<CobrandingInfo>()
    var cobrandingInfo: CobrandingInfo? = null
        private set
    var hasAnyColor: Boolean = false
        private set
    var hasOnlyLegacyColor : Boolean = false
        private set

    init {
        cobrandingViewModel.register(this)
        synchronized(mutex) {
            // If an onChanged call filled cobrandingInfo between register and this block, the
            // fetched snapshot is skipped, so it cannot overwrite newer data.
            if (cobrandingInfo == null) {
                update(cobrandingViewModel.getCobrandingInfo())
            }
            // Posts only when a snapshot exists.
            cobrandingInfo?.let {
                cobrandingInfoLiveData.postValue(it)
            }
        }
    }

    override fun onCleared() {
        cobrandingViewModel.unregister()
    }

    override fun onChanged(updatedCobrandingInfo: CobrandingInfo) {
        TeamsLogger.debug("Cobranding", "onChanged")
        synchronized(mutex) {
            update(updatedCobrandingInfo)
            cobrandingInfoLiveData.postValue(cobrandingInfo)
        }
    }

    /**
     * The flags are read from the wrapped model at update time, not derived from the argument.
     */
    private fun update(updatedCobrandingInfo: CobrandingInfo) {
        synchronized(mutex) {
            hasAnyColor = cobrandingViewModel.hasAnyMobileColor()
            hasOnlyLegacyColor = cobrandingViewModel.hasOnlyLegacyMobileColor()
            cobrandingInfo = updatedCobrandingInfo
        }
    }
}
