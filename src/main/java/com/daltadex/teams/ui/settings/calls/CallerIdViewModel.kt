/*
 * Wraps a shared caller-ID view model for the UI, registering as its callback at construction and
 * unregistering in onCleared. selectCallerId shows a progress banner and forwards the choice.
 * onCallerIdLineSet then hides the banner and, on success, refetches the menu info and posts a
 * navigate-back event; on failure it shows the error banner. Menu info requested through
 * fetchCallerIdMenuInfo returns through onCallerIdLinesUpdated and is posted to callerIdMenuInfo.
 */
package com.daltadex.teams.ui.settings.calls

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.CallerIdLineInfo
import com.daltadex.scf.commonhead.models.CallerIdMenuInfo
import com.daltadex.scf.commonhead.viewmodels.ICallerIdViewModel
import com.daltadex.scf.commonhead.viewmodels.ICallerIdViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent

open class CallerIdViewModel(private val scfCallerIdViewModel: ICallerIdViewModel) : ViewModel(),
    ICallerIdViewModelCallback {

    open val callerIdMenuInfo: MutableLiveData<CallerIdMenuInfo> = MutableLiveData()
    /**
     * The result flag is not checked, so the menu info is posted either way.
     */
    override fun onCallerIdLinesUpdated(
        result: Boolean,
        callerIdMenuInfo: CallerIdMenuInfo
    ) {
        this.callerIdMenuInfo.postValue(callerIdMenuInfo)
    }

    open val showProgressBanner: MutableLiveData<Boolean> = MutableLiveData()
    open val showErrorBanner: MutableLiveData<Boolean> = MutableLiveData()
    open val navigateBackLiveData: SingleLiveEvent<Boolean> = SingleLiveEvent()
    override fun onCallerIdLineSet(result: Boolean) {
        showProgressBanner.postValue(false)
        if (result) {
            fetchCallerIdMenuInfo()
            navigateBackLiveData.postValue(true)
        } else {
            showErrorBanner.postValue(true)
        }
    }

    /**
     * The result is not checked, so the progress banner is hidden in both cases.
     */
    override fun onDefaultOutgoingModeChanged(result: Boolean) {
        showProgressBanner.postValue(false)
    }

    init {
        scfCallerIdViewModel.register(this)
    }

    override fun onCleared() {
        scfCallerIdViewModel.unregister()
    }

    open fun fetchCallerIdMenuInfo() {
        scfCallerIdViewModel.fetchCallerIdMenuInfo()
    }

    open fun selectCallerId(callerIdLineInfo: CallerIdLineInfo) {
        // Posted before the request so the banner stays up until onCallerIdLineSet posts false.
        showProgressBanner.postValue(true)
        scfCallerIdViewModel.selectCallerId(callerIdLineInfo)
    }
}
