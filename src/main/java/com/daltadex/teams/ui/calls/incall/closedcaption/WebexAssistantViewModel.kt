/*
 * Bridges a shared IMobileWebexAssistantViewModel to LiveData for the UI. It registers itself as
 * the callback when constructed and unregisters in onCleared. initialize publishes the current
 * sections, and later state changes arrive through onWebexAssistantStateChanged.
 */
package com.daltadex.teams.ui.calls.incall.closedcaption

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.MobileWebexAssistantMenuSection
import com.daltadex.scf.commonhead.viewmodels.IMobileWebexAssistantViewModel
import com.daltadex.scf.commonhead.viewmodels.IMobileWebexAssistantViewModelCallback

open class WebexAssistantViewModel(private val chWebexAssistantViewModel: IMobileWebexAssistantViewModel) : ViewModel(), IMobileWebexAssistantViewModelCallback {
    open val webexAssistantSectionsLiveData = MutableLiveData<List<MobileWebexAssistantMenuSection>>()

    init {
        chWebexAssistantViewModel.register(this)
    }

    open fun initialize(callId: String) {
        chWebexAssistantViewModel.initialize(callId)
        // Publishing the current snapshot right away means the UI does not wait for a callback;
        // postValue is asynchronous, so if a callback posts before delivery, only the latest list
        // is delivered.
        webexAssistantSectionsLiveData.postValue(chWebexAssistantViewModel.mobileWebexAssistantMenuSections)
    }

    open fun toggleTranscription() {
        chWebexAssistantViewModel.toggleTranscription()
    }

    override fun onWebexAssistantStateChanged(sections: List<MobileWebexAssistantMenuSection>) {
        // postValue makes this safe to call from a non-main thread.
        webexAssistantSectionsLiveData.postValue(sections)
    }

    override fun onCleared() {
        super.onCleared()
        chWebexAssistantViewModel.unregister()
    }
}
