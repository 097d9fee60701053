package com.daltadex.teams.ui.calls.interstitial

import android.os.Handler
import android.os.Looper
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.CallButtonExport
import com.daltadex.scf.commonhead.models.CallingInterstitialData
import com.daltadex.scf.commonhead.models.PhoneNumber
import com.daltadex.scf.commonhead.models.PhoneNumberType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.databinding.FragmentCallInterstitialBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseSpaceballFragment
import com.daltadex.teams.ui.calls.CallSource

class CallingInterstitialFragment : BaseSpaceballFragment() {
    private lateinit var binding: FragmentCallInterstitialBinding

    private var callingInterstitialData: CallingInterstitialData? = null

    private var selectedCallSource: CallSource? = null
    private var isJoinCall: Boolean = false
    private var isSelfViewSet: Boolean = false
    private var needToShowSelfPreview: Boolean = false
    private var selectedCallingNumber: PhoneNumber? = null
    private var callingNumberData: List<PhoneNumber>? = null
    private var userProvidedPstnCallMeNumber: String? = null
    private var userProvidedPstnCallMeCountryCode: String? = null

    private fun subscribeUi() {
        binding.moreOptions.root.setOnClickListener {
           showMoreOptions()
        }
        binding.phoneOptions.root.setOnClickListener {
            showPhoneOptions()
        }
        binding.joinWithVideo.joinWithVideo.visibility =
            if (callingInterstitialData?.showJoinWithVideo != false || isPairedWithDevice()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.joinWithVideo.joinWithVideo.setOnClickListener {
            setCallId(callingInterstitialData?.callId.toString())
            val btnExport = getCallingInterstitialViewModel().joinCallButtonExport(getCallId(), getConversationId().toString())
            when (btnExport) {
                CallButtonExport.CallView -> {
                    // A third-party meeting is cross-launched before any permission check, so no
                    // permissions are requested on that path.
                    if (getCallingInterstitialViewModel().needCrossLaunchThirdPartyMeeting()) {
                        crossLaunchIfNeed()
                        return@setOnClickListener
                    }
                    if (!getPermissionsHelperV2().hasAllPermissions(PermissionRequest.VIDEO_CALL)) {
                        // Only the video path records this flag before requesting permissions.
                        isJoinCall = true
                        requestPermissions(PermissionRequest.VIDEO_CALL)
                    } else {
                        joinCall(false)
                    }
                }
                CallButtonExport.Alert -> {
                   // 弹出对话框
                    showExistingCallDialog()
                }
                CallButtonExport.CallInterstitial -> {
                    // 已经在callInterstitial页面
                    TeamsLogger.debug(TAG, "already in callInterstitial page.")
                }
                else -> {
                    TeamsLogger.debug(TAG, "the CallButtonExport is : ${getCallingInterstitialViewModel().joinCallButtonExport(getCallId(), getConversationId().toString())}")
                }
            }
        }
        binding.joinWithoutVideo.joinWithoutVideo.visibility =
            if (callingInterstitialData?.showJoinWithAudio != false) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.joinWithoutVideo.joinWithoutVideo.setOnClickListener {
            setCallId(callingInterstitialData?.callId.toString())
            val btnExport = getCallingInterstitialViewModel().joinCallButtonExport(getCallId(), getConversationId().toString())
            when (btnExport) {
                CallButtonExport.CallView -> {
                    // As with video, the cross-launch check comes before the permission check.
                    if (getCallingInterstitialViewModel().needCrossLaunchThirdPartyMeeting()) {
                        crossLaunchIfNeed()
                        return@setOnClickListener
                    }
                    if (!getPermissionsHelperV2().hasAllPermissions(PermissionRequest.AUDIO_CALL)) {
                        requestPermissions(PermissionRequest.AUDIO_CALL)
                    } else {
                        joinCall(true)
                    }
                }
                CallButtonExport.Alert -> {
                    // 弹出对话框
                    showExistingCallDialog()
                }
                CallButtonExport.CallInterstitial -> {
                    // 已经在callInterstitial页面
                    TeamsLogger.debug(TAG, "already in callInterstitial page.")
                }
                else -> {
                    TeamsLogger.debug(TAG, "the CallButtonExport is : ${getCallingInterstitialViewModel().joinCallButtonExport(getCallId(), getConversationId().toString())}")
                }
            }
        }
        binding.callInfoLayout.root.setOnClickListener {
            showPstnCallMeNumberView()
        }
        callingNumberData = getCallingInterstitialViewModel().getCallingPhoneData()
        selectedCallingNumber = getCallingInterstitialViewModel().getDefaultCallingPhoneNumber()
        // A Webex Teams call shows only the name, while other types show "name: number", e.g.
        // "Work" and "1234" become "Work: 1234".
        binding.phoneOptions.phoneNumber.text = if (selectedCallingNumber?.phoneNumberType == PhoneNumberType.WebexTeamsCall) {
            selectedCallingNumber?.name
        } else {
            selectedCallingNumber?.name + ": " + selectedCallingNumber?.number
        }
        // get pstn callMe number data
        getPstnCallMeInfoViewModel().pstnCallMeInfoLiveData.observe(
            viewLifecycleOwner
        ) {
            // Empty fields never overwrite an earlier value, so a partial update keeps what was
            // already stored.
            if (it.countryCode.isNotEmpty()) {
                userProvidedPstnCallMeCountryCode = it.countryCode
            }
            if (it.phoneNumber.isNotEmpty()) {
                userProvidedPstnCallMeNumber = it.phoneNumber
            }
            updateUI()
        }
        // This observer is registered before the fallback observer below, so when LiveData
        // dispatches in registration order, a room system is chosen before the fallback checks for
        // null.
        getCallingInterstitialViewModel().selectedDeviceData.observe(viewLifecycleOwner) {
            if (isRoomSystem(it)) {
                selectedCallSource = CallSource.ROOM_SYSTEM
                updateUI()
            }
        }
        handleSelfPreview()
        getCallingInterstitialViewModel().selectedDeviceData.observe(viewLifecycleOwner) {
            // If no source has been selected yet, fall back to the default one.
            if (selectedCallSource == null) {
                selectedCallSource = getDefaultCallSource()
            }
            updateUI()
        }
    }

    private fun updateConnectionState4CrossLaunch(
        isConnecting: Boolean,
        isConnectionFailed: Boolean
    ) {
        if (isConnectionFailed) {
            Snackbar.make(binding.loadingContainer, R.string.call_cannot_connect, Snackbar.LENGTH_LONG).show()
        }
        // A failure hides the progress even while still connecting.
        val showProgress = isConnecting && !isConnectionFailed
        binding.loadingContainer.visibility =
            if (showProgress) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // All actions stay disabled while the progress is shown, so another join cannot start
        // during the connection.
        binding.joinWithVideo.joinWithVideo.isEnabled = !showProgress
        binding.joinWithoutVideo.joinWithoutVideo.isEnabled = !showProgress
        binding.phoneOptions.root.isEnabled = !showProgress
        binding.moreOptions.root.isEnabled = !showProgress
    }

    private fun handleSelfPreview() {
        getCallingInterstitialViewModel().shouldShowSelfPreview.observe(viewLifecycleOwner) {
            TeamsLogger.info(
                TAG,
                "CallingInterstitialPageViewModel shouldShowSelfPreview: $it"
            )
            needToShowSelfPreview = it
            if (it) {
                // The view is added only once per shown period; isSelfViewSet is reset when the
                // preview is hidden.
                if (!isSelfViewSet) {
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        // Both checks are repeated after the 100 ms delay because the fragment may
                        // have been detached, or the preview turned off, in the meantime.
                        if (isAdded && needToShowSelfPreview) {
                            addSelfVideoView()
                            isSelfViewSet = true
                        }
                    }, 100)
                }
                // Mirroring is reapplied on every true emission, and only an explicit On state
                // mirrors; a null state leaves the preview unmirrored.
                binding.selfPreviewVideo.setMirror(callingInterstitialData?.mirrorVideoButton?.buttonState == ButtonState.On)
            } else {
                removeSelfVideoView()
                // Resetting the flag lets the next true emission add the view again.
                isSelfViewSet = false
            }
        }
    }

    companion object {
        private const val TAG = "Calling"
    }
}
