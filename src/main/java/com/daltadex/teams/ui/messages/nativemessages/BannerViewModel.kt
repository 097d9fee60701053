/*
 * Links a shared banner view model to Android LiveData. initialize configures that model,
 * registers this object for callbacks and asks for the current banner. Each onBannerChanged
 * callback posts the banner to bannerAlert. postValue accepts calls from any thread, and onCleared
 * unregisters from the shared model.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.AlertBanner
import com.daltadex.scf.commonhead.models.AlertBannerType
import com.daltadex.scf.commonhead.models.BannerActivity
import com.daltadex.scf.commonhead.viewmodels.IBannerViewModel
import com.daltadex.scf.commonhead.viewmodels.IBannerViewModelCallback
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.logging.TeamsLogger
import java.util.UUID

open class BannerViewModel(private val ucfBannerViewModel: IBannerViewModel) : ViewModel(),
    IBannerViewModelCallback {

    private val _bannerLiveData = MutableLiveData<AlertBanner>()
    val bannerAlert: LiveData<AlertBanner>
        get() = _bannerLiveData

    override fun onCleared() {
        ucfBannerViewModel.unregister()
    }

    /**
     * Holds NULL_UUID until initialize succeeds, so a dismissBanner call before that passes
     * NULL_UUID.
     */
    private var conversationId: UUID = NULL_UUID

    fun initialize(conversationId: UUID, bannerActivity: BannerActivity, bannerType: AlertBannerType) {
        // An invalid id logs and returns before register, so no callbacks arrive and bannerAlert
        // never receives a value.
        if (conversationId.isInvalidUuid()) {
            TeamsLogger.error(
                "InMeetingChatBanner",
                null,
                "conversationId is NULL_UUID, cannot initialize BannerViewModel")
            return
        }
        // Register comes before getBanner so that its result can reach this object through
        // onBannerChanged, and the id is stored first so dismissBanner can use it.
        ucfBannerViewModel.initialize(conversationId, bannerActivity, bannerType)
        ucfBannerViewModel.register(this)
        this.conversationId = conversationId
        ucfBannerViewModel.getBanner()
    }

    fun dismissBanner() {
        ucfBannerViewModel.dismissBanner(conversationId)
    }

    override fun onBannerChanged(banner: AlertBanner) {
        // If several banners are posted before the main thread runs, observers receive only the
        // latest one.
        _bannerLiveData.postValue(banner)
    }
}
