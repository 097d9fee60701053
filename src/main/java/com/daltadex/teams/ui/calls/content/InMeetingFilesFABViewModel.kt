/*
 * Turns floating-action-button taps into one-off action events that the view observes through
 * fabActionLiveData.
 */
package com.daltadex.teams.ui.calls.content

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.utils.SingleLiveEvent

class InMeetingFilesFABViewModel : ViewModel() {

    /**
     * The only writer is this class, and each public action method posts exactly one enum value.
     */
    private val _fabActionSingleLiveEvent = SingleLiveEvent<FABAction>()

    val fabActionLiveData: LiveData<FABAction>
        get() = _fabActionSingleLiveEvent

    fun uploadAFileAction() {
        // postValue can be called from any thread.
        _fabActionSingleLiveEvent.postValue(FABAction.UPLOAD_A_FILE)
    }

    fun takePhotoVideo() {
        _fabActionSingleLiveEvent.postValue(FABAction.TAKE_PHOTO_VIDEO)
    }

    fun choosePhotoVideo() {
        _fabActionSingleLiveEvent.postValue(FABAction.CHOOSE_PHOTO_VIDEO)
    }

    enum class FABAction {
        UPLOAD_A_FILE, TAKE_PHOTO_VIDEO, CHOOSE_PHOTO_VIDEO
    }
}
