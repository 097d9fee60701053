package com.daltadex.teams.ui.calls.interstitial

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Class that exposes access to the pstn call me information.
 */
open class PstnCallMeInfoViewModel : ViewModel() {
    private val liveDataForPstnCallMeInfo: MutableLiveData<PstnCallMeInfo> = MutableLiveData()

    /**
     * exposes pstn call me infomation as a LiveData.
     */
    val pstnCallMeInfoLiveData: LiveData<PstnCallMeInfo>
        get() = liveDataForPstnCallMeInfo

    /**
     * getter of the whole pstn call me information class currently saved.
     */
    var currentPstnCallMeInfo: PstnCallMeInfo = PstnCallMeInfo()
        private set

    init {
        // Posts an empty info so observers receive a value instead of nothing.
        clear()
    }

    /**
     * update currently saved pstn call me information with a newer whole set-up.
     * @param newPstnCallMeInfo which represents a newer set-up for pstn call me.
     */
    fun updatePstnCallMeInfo(newPstnCallMeInfo: PstnCallMeInfo) {
        currentPstnCallMeInfo = newPstnCallMeInfo
        // postValue delivers later on the main thread and keeps only the last of rapid posts, so
        // currentPstnCallMeInfo can lead observers.
        liveDataForPstnCallMeInfo.postValue(currentPstnCallMeInfo)
    }

    /**
     * clear old information.
     */
    fun clear() {
        currentPstnCallMeInfo = PstnCallMeInfo()
        liveDataForPstnCallMeInfo.postValue(currentPstnCallMeInfo)
    }

    open var countryInfo: List<PstnCallMeInfo> = arrayListOf()
}
