/*
 * Connects a shared custom-background view model to Android LiveData. Construction registers this
 * object as its callback. Each lookup first initializes it with a conversation or contact ID, then
 * posts its current cover image. Change callbacks keep posting updates until onCleared
 * unregisters.
 */
package com.daltadex.teams.ui.personalize

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.viewmodels.ICustomBackgroundViewModel
import com.daltadex.scf.commonhead.viewmodels.ICustomBackgroundViewModelCallback

open class CustomBackgroundViewModel(
    val scfCustomBackgroundViewModel: ICustomBackgroundViewModel
) : ViewModel(), ICustomBackgroundViewModelCallback {
    val coverImageLiveData = MutableLiveData<Image>()

    fun getSpaceCoverImage(conversationId: String) {
        scfCustomBackgroundViewModel.initializeWithConversationId(conversationId)
        // postValue may be called off the main thread; if several posts arrive before it runs,
        // observers see only the latest image.
        coverImageLiveData.postValue(scfCustomBackgroundViewModel.coverImage)
    }

    fun getContactCoverImage(participantId: String) {
        scfCustomBackgroundViewModel.initializeWithContactId(participantId)
        coverImageLiveData.postValue(scfCustomBackgroundViewModel.coverImage)
    }

    init {
        scfCustomBackgroundViewModel.register(this)
    }

    override fun onCustomBackgroundImageChanged(coverImageId: String, coverImage: Image?) {
        coverImageLiveData.postValue(coverImage)
    }

    public override fun onCleared() {
        scfCustomBackgroundViewModel.unregister()
    }
}
