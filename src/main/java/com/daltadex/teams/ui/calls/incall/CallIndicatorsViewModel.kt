package com.daltadex.teams.ui.calls.incall

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.CallIndicatorType
import com.daltadex.scf.commonhead.models.CallIndicatorsConfig
import com.daltadex.scf.commonhead.models.CallIndicatorsIconItem
import com.daltadex.scf.commonhead.models.CallIndicatorsListItem
import com.daltadex.scf.commonhead.viewmodels.ICallIndicatorsViewModel
import com.daltadex.scf.commonhead.viewmodels.ICallIndicatorsViewModelCallback
import java.util.UUID

/**
 * This view model provides functionality needed to manage the call
 * indicators of a call.
 */
class CallIndicatorsViewModel(private val scfCallIndicatorsVM: ICallIndicatorsViewModel) :
    ViewModel(), ICallIndicatorsViewModelCallback {

    val callIndicatorsData = MutableLiveData<List<CallIndicatorsListItem>>()

    init {
        // Registered here and unregistered in onCleared, so callbacks reach this ViewModel only
        // while it is alive.
        scfCallIndicatorsVM.register(this)
    }

    override fun onCleared() {
        scfCallIndicatorsVM.unregister()
    }

    /**
     * - initialize the SCF call indicators view model
     * - post a list to [callIndicatorsData] so observers know what data to display
     */
    fun initialize(callId: UUID, supportedIndicators: List<CallIndicatorType>) {
        val callIndicatorConfig = CallIndicatorsConfig()
        callIndicatorConfig.supportedIndicators = supportedIndicators
        scfCallIndicatorsVM.initialize(callId, callIndicatorConfig)
        // Posted only after the SCF view model is initialized with the config, so the first list
        // already reflects the supported indicators.
        callIndicatorsData.postValue(getCallIndicatorsListItems())
    }

    /**
     * Return the current list of indicator items
     * @return the updated indicator items
     */
    fun getCallIndicatorsListItems(): List<CallIndicatorsListItem> {
        // Reads the current list on each call; nothing is cached here.
        return scfCallIndicatorsVM.getIndicatorsListItems()
    }

    override fun onCallIndicatorsIconAdded(indicatorType: CallIndicatorType) {
        // postValue because these callbacks may come off the main thread; if several arrive before
        // the main thread runs, observers see only the latest list.
        callIndicatorsData.postValue(getCallIndicatorsListItems())
    }

    override fun onCallIndicatorsIconRemoved(indicatorType: CallIndicatorType) {
        callIndicatorsData.postValue(getCallIndicatorsListItems())
    }

    override fun onCallIndicatorsIconsUpdate(callIndicatorsIconItems: List<CallIndicatorsIconItem>) {
        // The icon items passed in are ignored; observers always receive the full list re-read
        // from the SCF view model.
        callIndicatorsData.postValue(getCallIndicatorsListItems())
    }

    override fun onCallIndicatorsItemsUpdate(callIndicatorsListItems: List<CallIndicatorsListItem>) {
        // Here the full list comes with the callback and is forwarded as is.
        callIndicatorsData.postValue(callIndicatorsListItems)
    }
}
