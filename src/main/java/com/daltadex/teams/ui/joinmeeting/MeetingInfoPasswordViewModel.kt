/*
 * Adapts a shared meeting-info password and captcha view model to Android LiveData. The
 * constructor registers this object for callbacks, and `onCleared` unregisters it when the
 * ViewModel is discarded. Requests such as initialize, query, refresh and captcha fetches go
 * straight to the core. Their results come back asynchronously through the callback overrides,
 * which post them to the three LiveData fields. Getters read current state and strings directly
 * from the core without caching.
 */
package com.daltadex.teams.ui.joinmeeting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.CommonStringEnum
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.MeetingInfoCaptchaAudio
import com.daltadex.scf.commonhead.models.MeetingInfoCaptchaInfo
import com.daltadex.scf.commonhead.models.MeetingInfoInitialType
import com.daltadex.scf.commonhead.models.MeetingInfoInputParam
import com.daltadex.scf.commonhead.models.MeetingInfoQueryState
import com.daltadex.scf.commonhead.models.QueryMeetingInfoSecretType
import com.daltadex.scf.commonhead.models.RequestJoinMeetingStruct
import com.daltadex.scf.commonhead.viewmodels.IWebexMeetingInfoPasswordViewModel
import com.daltadex.scf.commonhead.viewmodels.IWebexMeetingInfoPasswordViewModelCallback
import com.daltadex.teams.logging.TeamsLogger

open class MeetingInfoPasswordViewModel(private val chMeetingInfoPasswordViewModel: IWebexMeetingInfoPasswordViewModel) :
    ViewModel(), IWebexMeetingInfoPasswordViewModelCallback {

    /**
     * Updated only by `onQueryMeetingInfoStateChange`; UI maps a failing state to text with
     * `getErrorString`.
     */
    val queryMeetingInfoState: MutableLiveData<MeetingInfoQueryState> = MutableLiveData()
    /**
     * Holds the last non-null captcha image; a null callback leaves the previous image in place.
     */
    val captchaImage: MutableLiveData<Image> = MutableLiveData()
    val captchaAudio: MutableLiveData<MeetingInfoCaptchaAudio> = MutableLiveData()

    init {
        // Must run before any request so that callbacks triggered by `initialize` or a fetch have
        // a receiver.
        chMeetingInfoPasswordViewModel.register(this)
    }

    /**
     * Starts the core flow; any resulting state or captcha arrives through the callback overrides,
     * not a return value.
     */
    open fun initialize(
        requestParam: RequestJoinMeetingStruct,
        initType: MeetingInfoInitialType,
        param: MeetingInfoInputParam,
        captchaInfo: MeetingInfoCaptchaInfo
    ) {
        chMeetingInfoPasswordViewModel.initialize(requestParam, initType, param, captchaInfo)
    }

    open fun refreshCaptcha() {
        chMeetingInfoPasswordViewModel.refreshCaptcha()
    }

    /**
     * The outcome is reported through `onQueryMeetingInfoStateChange`, so observe
     * `queryMeetingInfoState` instead of expecting a result here.
     */
    open fun queryMeetingInfo(secret: String, verifyCode: String) {
        chMeetingInfoPasswordViewModel.queryMeetingInfo(secret, verifyCode)
    }

    open fun getCurrentInitialType(): MeetingInfoInitialType {
        return chMeetingInfoPasswordViewModel.currentInitialType
    }

    open fun getCurrentSecretType(): QueryMeetingInfoSecretType {
        return chMeetingInfoPasswordViewModel.currentSecretType
    }

    open fun getErrorString(meetingInfoQueryState: MeetingInfoQueryState): String {
        return chMeetingInfoPasswordViewModel.getErrorString(meetingInfoQueryState)
    }

    override fun onCleared() {
        super.onCleared()
        TeamsLogger.trace("JoinMeeting", "")
        // Unregistering after `super.onCleared()` stops the core from posting into LiveData that
        // no longer has a live owner.
        chMeetingInfoPasswordViewModel.unregister()
    }

    open fun getCommonString(stringType: CommonStringEnum): String {
        return chMeetingInfoPasswordViewModel.getCommonString(stringType)
    }

    /**
     * Read-through property: each access asks the core, so it reflects any change the core made
     * after `initialize`.
     */
    open val meetingInfoInputParam: MeetingInfoInputParam
        get() {
            return chMeetingInfoPasswordViewModel.meetingInfoInputParam
        }

    /**
     * The image arrives through `onCaptchaImageArriving`; the audio fetch below likewise answers
     * through `onCaptchaAudioArriving`.
     */
    open fun fetchCaptchaImage() {
        chMeetingInfoPasswordViewModel.fetchCaptchaImage()
    }

    open fun fetchCaptchaAudio() {
        chMeetingInfoPasswordViewModel.fetchCaptchaAudio()
    }

    override fun onCaptchaAudioArriving(audio: MeetingInfoCaptchaAudio) {
        captchaAudio.postValue(audio)
    }

    override fun onCaptchaImageArriving(image: Image?) {
        // Dropping null keeps observers from receiving an empty image and blanking the captcha on
        // screen.
        if (image != null) {
            captchaImage.postValue(image)
        }
    }

    override fun onQueryMeetingInfoStateChange(state: MeetingInfoQueryState) {
        queryMeetingInfoState.postValue(state)
    }
}
