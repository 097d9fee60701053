/*
 * Exposes a shared pinned-message banner view model to the Android UI through LiveData. It
 * registers itself as the callback on construction and unregisters in onCleared. Each banner
 * change is reposted to observers. Call initialize with a conversation id to load and publish the
 * current banner; removeBanner acts on the banner observers last received.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.PinnedMessageBanner
import com.daltadex.scf.commonhead.viewmodels.IPinnedMessageBannerViewModel
import com.daltadex.scf.commonhead.viewmodels.IPinnedMessageBannerViewModelCallback
import java.util.UUID

class PinnedMessageBannerViewModel(private val scfPinnedMessageBannerViewModel: IPinnedMessageBannerViewModel) : ViewModel(),
    IPinnedMessageBannerViewModelCallback {

    private val _pinBanner = MutableLiveData<PinnedMessageBanner>()
    val pinnedMessageBanner: LiveData<PinnedMessageBanner> = _pinBanner
    
    init {
        scfPinnedMessageBannerViewModel.register(this)
    }

    fun initialize(conversationId: UUID) {
        scfPinnedMessageBannerViewModel.initialize(conversationId)
        // Publishes the banner that is already current after initialization, so observers get it
        // without waiting for a change callback.
        _pinBanner.postValue(scfPinnedMessageBannerViewModel.currentPinnedMessageBanner)
    }

    fun removeBanner() {
        // Reads only the value already delivered on the main thread; if no banner has arrived yet,
        // nothing is removed.
        pinnedMessageBanner.value?.let {
            scfPinnedMessageBannerViewModel.removePinnedMessageBanner(it.messageId)
        }
    }

    override fun onCleared() {
        scfPinnedMessageBannerViewModel.unregister()
        super.onCleared()
    }

    override fun onPinnedMessageBannerChanged(banner: PinnedMessageBanner) {
        _pinBanner.postValue(banner)
    }
}
