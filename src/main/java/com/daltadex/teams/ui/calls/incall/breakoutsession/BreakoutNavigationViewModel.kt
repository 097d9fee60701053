/*
 * Connects a shared breakout navigation view model to Android LiveData. It registers itself as
 * that model's callback when constructed and unregisters in onCleared. It forwards initialize and
 * navigation requests to the shared model and turns the model's callbacks into posted values for
 * the UI to observe. Repeat calls to initialize on the same instance are ignored after the first.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.BreakoutInitConfig
import com.daltadex.scf.commonhead.models.BreakoutInitType
import com.daltadex.scf.commonhead.models.BreakoutNavigationContent
import com.daltadex.scf.commonhead.models.BreakoutNavigationContentType
import com.daltadex.scf.commonhead.models.BreakoutNavigationErrorInfo
import com.daltadex.scf.commonhead.viewmodels.IBreakoutNavigationViewModel
import com.daltadex.scf.commonhead.viewmodels.IBreakoutNavigationViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import java.util.UUID

class BreakoutNavigationViewModel
constructor(private val scfBreakoutNavigationViewModel: IBreakoutNavigationViewModel) : ViewModel(), IBreakoutNavigationViewModelCallback {

    // Set from onBreakoutNavigationContentChanged, which keeps only the type of the new content.
    val breakoutNavigationContentType = SingleLiveEvent<BreakoutNavigationContentType>()
    val breakoutNavigationErrorLiveEvent = SingleLiveEvent<BreakoutNavigationErrorInfo>()
    // Starts false. onBreakoutCloseDialog sets it to true, and every navigation request resets it
    // to false.
    val closeDialog = MutableLiveData<Boolean>(false)
    var isInitialized = false

    init {
        scfBreakoutNavigationViewModel.register(this)
    }

    fun initialize(id: UUID) {
        if (!isInitialized) {
            // Every instance uses the InMeeting type. A later call with a different id does
            // nothing, because the flag is already set.
            scfBreakoutNavigationViewModel.initialize(id, BreakoutInitConfig().also { config -> config.type = BreakoutInitType.InMeeting })
            isInitialized = true
        }
    }

    // A null argument goes to the shared model's no-argument overload.
    fun getNextNavigationContent(currentType: BreakoutNavigationContent? = null) {
        if (currentType == null) {
            scfBreakoutNavigationViewModel.getNextNavigationContent()
        } else {
            scfBreakoutNavigationViewModel.getNextNavigationContent(currentType)
        }
        // postValue hands the update to the main thread, so this method and the callbacks below
        // can run on any thread.
        closeDialog.postValue(false)
    }

    override fun onBreakoutNavigationContentChanged(callId: UUID, contentType: BreakoutNavigationContent) {
        breakoutNavigationContentType.postValue(contentType.type)
    }

    override fun onBreakoutCloseDialog(callId: UUID) {
        closeDialog.postValue(true)
    }

    override fun onBreakoutNavigationFailed(callId: UUID, error: BreakoutNavigationErrorInfo) {
        breakoutNavigationErrorLiveEvent.postValue(error)
    }

    override fun onCleared() {
        super.onCleared()
        scfBreakoutNavigationViewModel.unregister()
    }
}
