package com.daltadex.teams.ui.spaces

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.ConversationInfoRoomNotificationType

class SpaceNotificationUpdateViewModel : ViewModel() {

    private val _notificationTypeLiveData: MutableLiveData<ConversationInfoRoomNotificationType> =
        MutableLiveData()
    val notificationTypeLiveData: LiveData<ConversationInfoRoomNotificationType>
        get() = _notificationTypeLiveData

    /**
     * The setter applies the value at once on the main thread; from other threads it posts
     * asynchronously, so a read right after assigning returns the previous value until the main
     * thread applies the post.
     */
    var currentNotificationType: ConversationInfoRoomNotificationType
        get() = _notificationTypeLiveData.value ?: ConversationInfoRoomNotificationType.Unknown
        set(value) {
            if (Looper.myLooper() == Looper.getMainLooper()) _notificationTypeLiveData.value = value
            else _notificationTypeLiveData.postValue(value)
        }

    private var originalNotificationType: ConversationInfoRoomNotificationType =
        ConversationInfoRoomNotificationType.Unknown

    val isUsingGlobalNotification: Boolean
        get() = currentNotificationType == ConversationInfoRoomNotificationType.Global

    init {
        currentNotificationType = ConversationInfoRoomNotificationType.Unknown
    }

    fun initialize(value: ConversationInfoRoomNotificationType) {
        originalNotificationType = value
        currentNotificationType = value
    }

    /**
     * Compares against the value given to initialize; before initialize both sides are Unknown, so
     * this is false.
     */
    fun hasChanged(): Boolean = currentNotificationType != originalNotificationType
}
