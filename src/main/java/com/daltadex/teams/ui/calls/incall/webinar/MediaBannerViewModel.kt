/*
 * Adapts a shared-layer media banner view model to Android observers. It registers itself as
 * callback on construction, forwards banner and alert button presses unchanged, and republishes
 * callbacks as a banner list plus one-shot events. A full refresh posts the ordered list at once,
 * then emits each banner separately, spaced in time. A single update patches the current list and
 * emits that banner.
 */
package com.daltadex.teams.ui.calls.incall.webinar

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.BannerButtonType
import com.daltadex.scf.commonhead.models.BannerDialog
import com.daltadex.scf.commonhead.models.IdentifiedBannerAlert
import com.daltadex.scf.commonhead.models.MediaBannerInfo
import com.daltadex.scf.commonhead.models.MediaBannerType
import com.daltadex.scf.commonhead.models.VideoLayoutClientType
import com.daltadex.scf.commonhead.viewmodels.IMediaBannerViewModel
import com.daltadex.scf.commonhead.viewmodels.IMediaBannerViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.appshared.utils.toUuid

open class MediaBannerViewModel(private val scfMediaBannerViewModel: IMediaBannerViewModel) :
    ViewModel(),
    IMediaBannerViewModelCallback {

    open val bannerInfoListLiveData: MutableLiveData<List<MediaBannerInfo>> = MutableLiveData()
    open val bannerAccInfoLiveEvent: SingleLiveEvent<MediaBannerInfo> = SingleLiveEvent()
    /**
     * Each pair keeps the banner type next to the alert or dialog so the observer can pass it back
     * to the action handlers.
     */
    open val bannerAlertLiveData = SingleLiveEvent<Pair<MediaBannerType, IdentifiedBannerAlert>>()
    open val bannerDialogLiveData = SingleLiveEvent<Pair<MediaBannerType, BannerDialog>>()

    init {
        scfMediaBannerViewModel.register(this)
    }

    open fun initialize(callId: String) {
        scfMediaBannerViewModel.initialize(callId.toUuid(), VideoLayoutClientType.Mobile)
    }

    override fun onCleared() {
        scfMediaBannerViewModel.unregister()
    }

    fun handleBannerAction(buttonType: BannerButtonType, type: MediaBannerType) {
        scfMediaBannerViewModel.handleBannerAction(buttonType, type)
    }

    fun handleAlertAction(buttonType: BannerButtonType, extraInfo: String, type: MediaBannerType) {
        scfMediaBannerViewModel.handleAlertAction(buttonType, extraInfo, type)
    }

    override fun onBannersRefreshed(orderedBanners: List<MediaBannerInfo>) {
        bannerInfoListLiveData.postValue(orderedBanners)
        // Post updates to banners one by one, staggered by index
        val handler = Handler(Looper.getMainLooper())
        val delayMs = 300L
        // Delay is index times 300 ms on the main looper, so three banners are emitted at 0, 300
        // and 600 ms.
        orderedBanners.forEachIndexed { index, bannerInfo ->
            handler.postDelayed({ bannerAccInfoLiveEvent.postValue(bannerInfo) }, (index * delayMs))
        }
    }

    override fun onSingleBannerUpdated(info: MediaBannerInfo) {
        // With no list stored yet this starts from an empty list; then nothing is replaced and
        // only the event below reports the update.
        val oldList = (bannerInfoListLiveData.value as? MutableList<MediaBannerInfo>) ?: mutableListOf()
        // Every entry of the same type is swapped in place, e.g. [A, B] with a new B gives [A,
        // newB].
        oldList.replaceAll { if (it.type == info.type) info else it }
        bannerInfoListLiveData.postValue(oldList)
        bannerAccInfoLiveEvent.postValue(info)
    }

    override fun onShowBannerAlert(alert: IdentifiedBannerAlert, type: MediaBannerType) {
        bannerAlertLiveData.postValue(Pair(type, alert))
    }

    override fun onShowBannerDialog(dialog: BannerDialog, type: MediaBannerType) {
        bannerDialogLiveData.postValue(Pair(type, dialog))
    }
}
