/*
 * Bridges a shared profile view model and a presence manager to LiveData that Android screens
 * observe. Construction registers this object as a callback on both, initializes the shared model,
 * posts its current profile and picks a default clear-time preset; onCleared unregisters both.
 * Callbacks from the shared layer are posted into LiveData, or into SingleLiveEvent streams for
 * one-shot events. User actions are passed back to scfProfileViewModel, while the chosen
 * custom-status duration and away-status options stay here in LiveData until a set call commits
 * them.
 */
package com.daltadex.teams.ui.profile

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.daltadex.scf.commonhead.models.AuthorizationUserAgentType
import com.daltadex.scf.commonhead.models.AwayBannerInfo
import com.daltadex.scf.commonhead.models.AwayStatusSelectedOptions
import com.daltadex.scf.commonhead.models.AwayTransferItem
import com.daltadex.scf.commonhead.models.CustomStatusDurationCustomTime
import com.daltadex.scf.commonhead.models.CustomStatusDurationPreset
import com.daltadex.scf.commonhead.models.DndOption
import com.daltadex.scf.commonhead.models.ECommUserType
import com.daltadex.scf.commonhead.models.LogoutType
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.Presence
import com.daltadex.scf.commonhead.models.Profile
import com.daltadex.scf.commonhead.models.ProfileViewModelFailureType
import com.daltadex.scf.commonhead.viewmodels.IPresenceViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IProfileViewModel
import com.daltadex.scf.commonhead.viewmodels.IProfileViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.presence.PresenceManager

import java.util.concurrent.TimeUnit

private const val TAG_PROFILE = "Profile"

open class ProfileViewModel(
    val application: Application,
    val scfProfileViewModel: IProfileViewModel,
    val presenceManager: PresenceManager,
    private val settingsVM: MobileSettingsViewModel
) : ViewModel(), IProfileViewModelCallback, IPresenceViewModelCallback {

    /**
     * selfContactId and selfPresenceSubscribed let getProfile start self-presence watching at most
     * once, and only after a valid UUID contact id has been seen.
     */
    private var selfContactId: String? = null
    private var selfPresenceSubscribed: Boolean = false
    /**
     * When true, a display-name failure is posted to getFailure() for the screen to handle; when
     * false, it is shown as a long toast.
     */
    var subscribeToFailureEvents: Boolean = false

    private val liveProfile: MutableLiveData<Profile> = MutableLiveData()
    var liveAwayBannerInfo: MutableLiveData<AwayBannerInfo> = MutableLiveData()
    val awayMessageAlert = SingleLiveEvent<MessageAlert>()

    private val liveDndWarning: SingleLiveEvent<BwxDndWarning> = SingleLiveEvent()
    private val liveFailure: SingleLiveEvent<ActionFailure> = SingleLiveEvent()

    private val _onLaunchUrlInBrowserParamType = SingleLiveEvent<Pair<String, AuthorizationUserAgentType>>()
    val onLaunchUrlInBrowserParamType: SingleLiveEvent<Pair<String, AuthorizationUserAgentType>> get() = _onLaunchUrlInBrowserParamType

    private val _onBrowserSignOutCompleteParamType =
        SingleLiveEvent<Triple<LogoutType, String, AuthorizationUserAgentType>>()
    val onBrowserSignOutComplete: SingleLiveEvent<Triple<LogoutType, String, AuthorizationUserAgentType>> get() = _onBrowserSignOutCompleteParamType

    private val _currentSelectedDurationPresetLiveData = MutableLiveData<CustomStatusClearTime>()
    val currentSelectedDurationPresetLiveData: LiveData<CustomStatusClearTime> get() = _currentSelectedDurationPresetLiveData
    /**
     * Computed once, on first access during init, so later changes to the profile's preset options
     * do not reach it. validateInputTimeStamp writes into the Custom entry of this same list.
     */
    val presetList: List<CustomStatusClearTime> by lazy {
        scfProfileViewModel.profile.customStatusDialog.durationPresetOptions.map {
            CustomStatusClearTime(it.option, it.text)
        }
    }

    private val _awayStatusSelectedOptions = MutableLiveData<AwayStatusSelectedOptions>()
    var awayStatusSelectedOptions: LiveData<AwayStatusSelectedOptions> = _awayStatusSelectedOptions
    var routingOptions: MutableLiveData<List<AwayTransferItem>> = MutableLiveData()
    /**
     * Starts false and becomes true only through setAwayStatusSelectedOptions with didUpdate set.
     */
    val canSetAwayStatus = MutableLiveData(false)

    val awayBannerInfo: AwayBannerInfo
        get() = scfProfileViewModel.getAwayBannerInfo()

    /**
     * Registration comes before initialize, so any callback raised during initialize already finds
     * this object registered.
     */
    init {
        scfProfileViewModel.register(this)
        presenceManager.registerCallback(this)

        scfProfileViewModel.initialize()

        liveProfile.postValue(scfProfileViewModel.profile)

        setDefaultSelection()
    }

    /**
     * Picks the preset matching the dialog's default option, otherwise the first one. For example,
     * with presets [Minutes30, Days7] and default Days7, Days7 is posted; with a default that
     * matches neither, Minutes30 is posted.
     */
    private fun setDefaultSelection() {
        if (presetList.isNotEmpty()) {
            _currentSelectedDurationPresetLiveData.postValue(
                presetList.firstOrNull {
                    it.option == scfProfileViewModel.profile.customStatusDialog.durationPresetDefaultOption
                } ?: presetList.first()
            )
        } else {
            TeamsLogger.debug(TAG_PROFILE, "Duration preset for clear custom status is empty")
        }
    }

    /**
     * Unregisters from both sources so neither keeps calling a cleared view model.
     */
    override fun onCleared() {
        scfProfileViewModel.unregister()
        presenceManager.unregister()
    }

    /**
     * liveProfile has no value until a posted value is applied, so this falls back to the shared
     * model's profile. Reading it also calls getProfile, which may start presence watching.
     */
    val profileValue: Profile
        get() {
            return getProfile().value ?: scfProfileViewModel.profile
        }

    /**
     * If the profile's contactId is not a valid UUID, both flags stay unset and the check repeats
     * on the next call.
     */
    open fun getProfile(): MutableLiveData<Profile> {
        if (selfPresenceSubscribed.not() && selfContactId == null) {
            val profile = scfProfileViewModel.profile
            if (selfPresenceSubscribed.not() && isValidUuid(profile.contactId)) {
                selfPresenceSubscribed = true
                selfContactId = profile.contactId
                subscribeToSelfPresence()
            }
        }

        return liveProfile
    }

    /**
     * Any positive duration takes the custom path and ignores dndOption. Zero or a negative value
     * uses the option.
     */
    fun setDndStatus(dndOption: DndOption, duration: Long = 0) {
        if (duration > 0) {
            scfProfileViewModel.setDndStatusCustom(duration)
        } else {
            scfProfileViewModel.setDndStatus(dndOption)
        }
    }

    fun setBusyStatus(dndOption: DndOption, duration: Long = 0) {
        if (duration > 0) {
            scfProfileViewModel.setBusyStatusCustom(duration)
        } else {
            scfProfileViewModel.setBusyStatus(dndOption)
        }
    }

    fun setSelfDisplayName(displayName: String) {
        scfProfileViewModel.setSelfDisplayName(displayName)
    }

    val isConsumerUser: Boolean
        get() = scfProfileViewModel.isConsumerUser

    fun signOut() {
        scfProfileViewModel.signOut()
    }

    fun logout() {
        scfProfileViewModel.logout()
    }

    fun customStatusHint(): String {
        return scfProfileViewModel.profile.customStatusDialog.customStatusPlaceholderText
    }

    fun customStatusListHeader(): String {
        return scfProfileViewModel.profile.customStatusDialog.customStatusListTitle
    }

    fun uploadSelfAvatar(imagePath: String) {
        scfProfileViewModel.uploadSelfAvatar(imagePath)
    }

    fun deleteSelfAvatar() {
        scfProfileViewModel.removeAvatar()
    }

    override fun onProfileChanged(profile: Profile) {
        liveProfile.postValue(profile)
    }

    /**
     * The presence argument is not used; the whole profile is read again from the shared model and
     * reposted.
     */
    override fun onPresenceChanged(presence: Presence) {
        liveProfile.postValue(scfProfileViewModel.profile)
    }

    /**
     * Every failure is logged, but only SetSelfDisplayNameFailed reaches the user.
     */
    override fun onActionFailed(failure: ProfileViewModelFailureType, failureTitle: String, failureDescription: String) {
        TeamsLogger.debug(
            TAG_PROFILE,
            "failureType: $failure, failureTitle: $failureTitle," +
                "failureDescription: $failureDescription"
        )
        if (failure == ProfileViewModelFailureType.SetSelfDisplayNameFailed) {
            if (subscribeToFailureEvents) {
                liveFailure.postValue(ActionFailure(failure, failureTitle, failureDescription))
            } else {
                Toaster.showLong(application.applicationContext, failureDescription)
            }
        }
    }

    override fun onSetDnd(warningTitle: String, warningMessage: String, buttonTitle: String) {
        liveDndWarning.postValue(BwxDndWarning(warningTitle, warningMessage, buttonTitle))
    }

    override fun onAwayBannerInfoChanged(info: AwayBannerInfo) {
        liveAwayBannerInfo.postValue(info)
    }

    override fun onShowMessage(messageAlert: MessageAlert) {
        awayMessageAlert.postValue(messageAlert)
    }

    fun getBwxDndWarning(): MutableLiveData<BwxDndWarning> {
        return liveDndWarning
    }

    fun getFailure(): MutableLiveData<ActionFailure> {
        return liveFailure
    }

    /**
     * Checks the UUID again before asking the presence manager to watch.
     */
    private fun subscribeToSelfPresence() {
        if (isValidUuid(selfContactId)) {
            presenceManager.startWatchingSelfPresence()
        }
    }

    /**
     * Does nothing while no preset is selected. For Custom, the stored timeStamp is turned into
     * seconds from now, so a timeStamp of now plus 90,000 ms sends 90. Other presets send their
     * option with an empty custom time. The read uses .value, which may not yet hold a value that
     * was only just posted.
     */
    fun setCustomStatus(status: String) {
        _currentSelectedDurationPresetLiveData.value?.let { clearTime ->
            if (clearTime.option == CustomStatusDurationPreset.Custom) {
                val timeDuration = TimeUnit.MILLISECONDS.toSeconds(clearTime.timeStamp - System.currentTimeMillis())
                scfProfileViewModel.setCustomStatus(status, timeDuration)
            } else {
                scfProfileViewModel.setCustomStatus(status, clearTime.option, CustomStatusDurationCustomTime())
            }
        }
    }

    fun clearCustomStatus() {
        scfProfileViewModel.clearCustomStatus()
    }

    /**
     * Resets the options to the shared model's selected-or-default values and turns setting off
     * again.
     */
    fun clearAwayStatusSelectedOptions() {
        _awayStatusSelectedOptions.postValue(scfProfileViewModel.awayStatusSelectedOrDefaultOptions)
        canSetAwayStatus.postValue(false)
    }

    fun setAwayStatusSelectedOptions(newOptions: AwayStatusSelectedOptions, didUpdate: Boolean = false) {
        canSetAwayStatus.postValue(didUpdate)
        _awayStatusSelectedOptions.postValue(newOptions)
    }

    fun updateRoutingOptions() {
        val newOptions = scfProfileViewModel.addNumberDialog.currentRoutingOptions
        routingOptions.postValue(newOptions)
    }

    /**
     * Does nothing until some options have been posted and applied.
     */
    fun setAwayStatus() {
        _awayStatusSelectedOptions.value?.let {
            scfProfileViewModel.setAwayStatus(it)
        }
    }

    fun clearAwayStatus() {
        scfProfileViewModel.clearAwayStatus()
    }

    /**
     * Posting an empty MessageAlert replaces the previous alert for observers.
     */
    fun clearAwayMessageAlert() {
        awayMessageAlert.postValue(MessageAlert())
    }

    val statusMinDurationInMillis: Long
        get() = scfProfileViewModel.profile.customStatusDialog.durationTimeFirstOption

    val statusMaxDurationInMillis: Long
        get() = scfProfileViewModel.profile.customStatusDialog.durationTimeLastOption

    /**
     * Values below the minimum fall back to Minutes30 and values above the maximum fall back to
     * Days7. Values in range are stored on the Custom preset, which is then selected. With a
     * minimum of 100 and a maximum of 500, an input of 50 selects Minutes30 and an input of 300
     * selects Custom holding 300. If presetList has no Custom entry, nothing changes.
     */
    fun validateInputTimeStamp(timeStamp: Long) {
        if (timeStamp < statusMinDurationInMillis) {
            selectPresetDuration(CustomStatusDurationPreset.Minutes30)
        } else if (timeStamp > statusMaxDurationInMillis) {
            selectPresetDuration(CustomStatusDurationPreset.Days7)
        } else {
            presetList.firstOrNull { preset -> preset.option == CustomStatusDurationPreset.Custom }?.apply {
                this.timeStamp = timeStamp
                selectPresetDuration(this.option)
            }
        }
    }

    /**
     * True only for the Free30 e-commerce user type.
     */
    fun getIsNetNewFreeECommUser(): Boolean {
        return profileValue.eCommUserInfo.userType == ECommUserType.Free30
    }

    /**
     * first() throws NoSuchElementException if presetList has no entry for the option, as with an
     * empty list.
     */
    private fun selectPresetDuration(option: CustomStatusDurationPreset) {
        val duration = presetList.first { preset ->
            preset.option == option
        }
        _currentSelectedDurationPresetLiveData.postValue(duration)
    }

    /**
     * Choosing Custom only runs the picker callback and leaves the selection unchanged. In this
     * class, Custom is selected only through validateInputTimeStamp.
     */
    fun onClearCustomTimePresetSelected(preset: CustomStatusClearTime, shouldShowDateTimePicker: () -> Unit) {
        if (preset.option == CustomStatusDurationPreset.Custom) {
            shouldShowDateTimePicker()
            return
        }
        _currentSelectedDurationPresetLiveData.postValue(preset)
    }

    /**
     * Both arguments are posted together as one Pair event.
     */
    override fun onLaunchUrlInBrowser(url: String, authUserAgentType: AuthorizationUserAgentType) {
        _onLaunchUrlInBrowserParamType.postValue(Pair(url, authUserAgentType))
    }

    override fun onBrowserSignOutComplete(
        logoutType: LogoutType,
        logoutUrl: String,
        authUserAgentType: AuthorizationUserAgentType
    ) {
        // The three sign-out values are posted together as one Triple event.
        _onBrowserSignOutCompleteParamType.postValue(Triple(logoutType, logoutUrl, authUserAgentType))
    }
}
