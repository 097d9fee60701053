/*
 * Adapts a shared IQuietHoursViewModel to Android. On creation it registers itself as that model's
 * callback, then republishes info changes through a LiveData and forwards saves unchanged. It
 * unregisters when it is cleared. The LiveData holds nothing until the first callback arrives, so
 * callers read getMobileQuietHoursInfo for a starting value.
 */
package com.daltadex.teams.ui.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class QuietHoursViewModel(private val quietHoursViewModel:com.daltadex.scf.commonhead.viewmodels.IQuietHoursViewModel): ViewModel(), com.daltadex.scf.commonhead.viewmodels.IQuietHoursViewModelCallback {
    val mobileQuietHoursNotificationInfoMutableLiveData = MutableLiveData<com.daltadex.scf.commonhead.models.MobileQuietHoursNotificationInfo>()

    init {
        quietHoursViewModel.register(this)
    }

    fun getMobileQuietHoursInfo(): com.daltadex.scf.commonhead.models.MobileQuietHoursNotificationInfo {
        return quietHoursViewModel.mobileQuietHoursNotificationInfo
    }

    /**
     * postValue lets this callback run on any thread, and the value is delivered on the main
     * thread.
     */
    override fun onMobileQuietHoursNotificationInfoChanged(quietHourInfo: com.daltadex.scf.commonhead.models.MobileQuietHoursNotificationInfo) {
        mobileQuietHoursNotificationInfoMutableLiveData.postValue(quietHourInfo)
    }

    /**
     * Only a successful save republishes the model's current info. On failure nothing is posted.
     */
    override fun onSetQuietHoursResponse(success: Boolean) {
        if (success) {
            mobileQuietHoursNotificationInfoMutableLiveData.postValue(quietHoursViewModel.mobileQuietHoursNotificationInfo)
        }
    }

    fun saveOff() {
        quietHoursViewModel.saveOff()
    }

    fun saveDaily(dailyState: com.daltadex.scf.commonhead.models.SavedDailyQuietHours) {
        quietHoursViewModel.saveDaily(dailyState)
    }

    fun saveCustom(ranges: List<com.daltadex.scf.commonhead.models.SavedQuietHoursRange>) {
        quietHoursViewModel.saveCustom(ranges)
    }

    override fun onCleared() {
        super.onCleared()
        quietHoursViewModel.unregister()
    }
}
