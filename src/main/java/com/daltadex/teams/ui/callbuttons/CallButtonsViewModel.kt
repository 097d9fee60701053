/*
 * Exposes call activities from an IActivitiesViewModel as LiveData for the call buttons. It
 * registers itself as that model's callback on construction and unregisters when cleared.
 * initialize builds an ActivityConfig, initializes the model with it and posts the model's current
 * audio and video call activities. Later changes arrive through onAudioVideoCallActivitiesChanged
 * and are posted to the same callActivities.
 */
package com.daltadex.teams.ui.callbuttons

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.Activity
import com.daltadex.scf.commonhead.models.ActivityConfig
import com.daltadex.scf.commonhead.models.ActivityType
import com.daltadex.scf.commonhead.models.CallHistoryMode
import com.daltadex.scf.commonhead.models.PhoneNumber
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.scf.commonhead.viewmodels.IActivitiesViewModel
import com.daltadex.scf.commonhead.viewmodels.IActivitiesViewModelCallback
import com.daltadex.teams.logging.TeamsLogger

open class CallButtonsViewModel(private val scfActivitiesViewModel: IActivitiesViewModel) : ViewModel(), IActivitiesViewModelCallback {
    open val audioCallActivity : MutableLiveData<Activity?> = MutableLiveData(null)
    open val videoCallActivity : MutableLiveData<Activity?> = MutableLiveData(null)
    /**
     * Created without a value, so observers receive nothing until initialize or the callback posts
     * one.
     */
    open val callActivities : MutableLiveData<List<Activity>?> = MutableLiveData()

    init {
        // Registering here means callbacks can arrive before initialize has run.
        scfActivitiesViewModel.register(this)
    }

    override fun onCleared() {
        scfActivitiesViewModel.unregister()
    }

    open fun initialize(contactId: String, entity: RenderedEntity, callOrigin: String, callbackNumber: PhoneNumber? = null, callMode: CallHistoryMode? = null) {
        val entityType = entity.type

        scfActivitiesViewModel.initialize(entity, "", buildActivityConfig(entityType, contactId, callOrigin, callbackNumber, callMode))

        // postValue may be called from any thread; values posted in quick succession can collapse,
        // so observers see only the latest one.
        callActivities.postValue(scfActivitiesViewModel.audioVideoCallActivities)
    }

    private fun buildActivityConfig(entityType: RenderedEntityType, contactId: String, callOrigin: String, callbackNumber: PhoneNumber? = null, callMode: CallHistoryMode? = null): ActivityConfig {
        val config = ActivityConfig()
        TeamsLogger.debug("Calling", "contactId: " + contactId + ", callOrigin: " + callOrigin +
                ", callBackNumber: " + callbackNumber?.number + ", numberType: $" + callbackNumber?.phoneNumberType)

        // A fresh list on each call keeps separate configs from sharing activity entries.
        config.supportedActivities = ArrayList()
        config.supportedActivities.add(ActivityType.Call)
        config.supportedActivities.add(ActivityType.Meetings)
        config.supportedActivities.add(ActivityType.AudioCall)

        config.contactId = contactId
        config.callOrigin = callOrigin
        // A missing call mode is sent as Unknown rather than null.
        config.callMode = callMode ?: CallHistoryMode.Unknown
        config.supportAudioOnlyCall = true

        // Without a callback number, both callback fields keep ActivityConfig's defaults.
        if (callbackNumber != null) {
            config.callBackNumber = callbackNumber.number
            config.callBackNumberType = callbackNumber.phoneNumberType
        }

        // SMS entities additionally offer the info activity
        if (entityType == RenderedEntityType.Sms) {
            config.supportedActivities.add(ActivityType.Info)
        }
        return config
    }

    override fun onAudioVideoCallActivitiesChanged(activities: List<Activity>) {
        callActivities.postValue(activities)
    }
}
