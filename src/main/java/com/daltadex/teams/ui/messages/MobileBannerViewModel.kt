/*
 * Wraps an IMobileBannerViewModel and registers itself as that model's callback. It keeps the last
 * known MobileBannerStatus in a field and republishes each change through LiveData for observers.
 * Banner info and sync state are read straight from the wrapped model on each call.
 */
package com.daltadex.teams.ui.messages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.MobileBannerInfo
import com.daltadex.scf.commonhead.models.MobileBannerStatus
import com.daltadex.scf.commonhead.viewmodels.IMobileBannerViewModel
import com.daltadex.scf.commonhead.viewmodels.IMobileBannerViewModelCallback
import com.daltadex.teams.logging.TeamsLogger

private const val TAG = "MobileBannerViewModel"

/**
 * ViewModel exposing the mobile banner status and info of the underlying mobile banner view model.
 */
open class MobileBannerViewModel(
    private val ucfMobileBannerViewModel: IMobileBannerViewModel
) : IMobileBannerViewModelCallback {

    private var liveMobileBannerStatus: MutableLiveData<MobileBannerStatus> = MutableLiveData()
    private var mobileBannerStatus: MobileBannerStatus

    init {
        // Registration happens before the initial status is read, so a change reported after
        // construction reaches onMobileBannerStatusChanged.
        ucfMobileBannerViewModel.register(this)
        mobileBannerStatus = ucfMobileBannerViewModel.getMobileBannerStatus()
        // postValue delivers the value on the main thread later, so observers see the initial
        // status asynchronously, while getCurrentMobileBannerStatus already returns it.
        liveMobileBannerStatus.postValue(mobileBannerStatus)
        TeamsLogger.debug(TAG, "Initial network status: $mobileBannerStatus")
    }

    fun getMobileBannerStatus(): LiveData<MobileBannerStatus> = liveMobileBannerStatus

    fun getCurrentMobileBannerStatus(): MobileBannerStatus {
        TeamsLogger.debug(TAG, "current status: $mobileBannerStatus")
        return mobileBannerStatus
    }

    fun getMobileBannerInfo(): MobileBannerInfo = ucfMobileBannerViewModel.getMobileBannerInfo()

    fun hasSyncCompleted(): Boolean = ucfMobileBannerViewModel.hasSyncCompleted()

    override fun onMobileBannerStatusChanged(newStatus: MobileBannerStatus) {
        TeamsLogger.debug(TAG, "onMobileBannerStatusChanged: $mobileBannerStatus -> $newStatus")
        // The comparison is by reference, so a callback that carries the same status instance is
        // dropped and observers are not notified again.
        if (newStatus !== mobileBannerStatus) {
            mobileBannerStatus = newStatus
            liveMobileBannerStatus.postValue(mobileBannerStatus)
        }
    }
}
