package com.daltadex.teams.ui.calls.interstitial

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.CallMePhoneNumber
import com.daltadex.scf.commonhead.models.CallingInterstitialData
import com.daltadex.scf.commonhead.models.InterstitialAudioMenuOption
import com.daltadex.scf.commonhead.models.JoinCallAudioType
import com.daltadex.scf.commonhead.models.JoinCallVideoType
import com.daltadex.scf.commonhead.models.MediaStreamType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.hasAndroid12
import com.daltadex.teams.databinding.FragmentMeetingInterstitialBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.CallSource
import com.daltadex.teams.util.HtmlUtils
import com.daltadex.teams.util.dp
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.wrapper.R.string as R_string

/**
 * Holds the user's pre-join choices and starts the join. callId stays empty until a joinCall
 * branch assigns it, and preview rendering depends on that.
 */
class MeetingInterstitialFragment : BaseFragment() {
    internal var callId = ""
    private var callOrigin: String? = null

    private var callingInterstitialData: CallingInterstitialData? = null
    private var selectedCallSource: CallSource? = null
    private var pstnCallMeNumber: CallMePhoneNumber? = null

    private var connectingDialog: AlertDialog? = null
    private var bluetoothDialog: AlertDialog? = null
    private var isJoinCall: Boolean = false
    private var needShowVideoMuteToast: Boolean = false
    private var needShowAudioMuteToast: Boolean = false
    private var needToShowSelfPreview: Boolean = false

    private lateinit var binding: FragmentMeetingInterstitialBinding

    private fun joinCall(selectedCallSource: CallSource?) {
        // An invalid call-me setup stops the join before any view-model call. Only a CALL_ME
        // source is then sent on to collect a number.
        if (isInvalidCallMeConfig()) {
            Toaster.showLong(activity, R.string.interstitial_call_select_phone_number)
            showPstnNewCollectCallMeNumberView()
            return
        }
        when (selectedCallSource) {
            CallSource.USE_COMPUTER -> {
                // Without microphone permission the user still joins, with no audio. The
                // UseComputerForAudio selection is recorded either way.
                val audioType = if (permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)) {
                    getCallingInterstitialViewModel().setCallUsingLocalDevice()
                    JoinCallAudioType.CurrentDevice
                } else {
                    JoinCallAudioType.NoAudio
                }
                getCallingInterstitialViewModel().setInterstitialAudioSelectionType(InterstitialAudioMenuOption.UseComputerForAudio)
                callId = getCallingInterstitialViewModel().joinCall(audioType, JoinCallVideoType.SendReceive, callOrigin)
            }

            CallSource.E2E_JOIN_CALL -> {
                // Returning here skips navigate(), so the user stays on this page while the dialog
                // is shown.
                if (getCallingInterstitialViewModel().needShowNotSupportE2EEDialog()) {
                    showNotSupportE2EEDialog()
                    return
                } else {
                    callId = getCallingInterstitialViewModel().joinCall(
                        JoinCallAudioType.CurrentDevice,
                        JoinCallVideoType.SendReceive,
                        callOrigin
                    )
                }
            }

            CallSource.CALL_ME -> {
                // Throws if no call-me number has been set. The check above is the only guard on
                // this path.
                getCallingInterstitialViewModel().setCallMePhoneNumber(pstnCallMeNumber!!)
                getCallingInterstitialViewModel().setInterstitialAudioSelectionType(InterstitialAudioMenuOption.CallMe)
                callId = getCallingInterstitialViewModel().joinCall(
                    JoinCallAudioType.Pstn,
                    JoinCallVideoType.SendReceive,
                    callOrigin
                )
            }

            CallSource.CALL_IN -> {
                getCallingInterstitialViewModel().setInterstitialAudioSelectionType(InterstitialAudioMenuOption.CallIn)
                callId =
                    getCallingInterstitialViewModel().joinCall(JoinCallAudioType.Pstn, JoinCallVideoType.SendReceive, callOrigin)
            }

            CallSource.DONT_CONNECT_AUDIO -> {
                // The local device is registered whenever the microphone is allowed, even though
                // this branch joins with NoAudio.
                if (permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)) {
                    getCallingInterstitialViewModel().setCallUsingLocalDevice()
                }

                getCallingInterstitialViewModel().setInterstitialAudioSelectionType(InterstitialAudioMenuOption.DontConnectAudio)
                callId = getCallingInterstitialViewModel().joinCall(
                    JoinCallAudioType.NoAudio,
                    JoinCallVideoType.SendReceive,
                    callOrigin
                )
            }

            null -> Unit
        }
        // Runs for every source, including null, after any join has started.
        navigate(selectedCallSource)
    }

    private fun showPstnNewCollectCallMeNumberView() {
        if (selectedCallSource == CallSource.CALL_ME) {
            val directions = MeetingInterstitialFragmentDirections
                .actionMeetingInterstitialFragmentToCallMeSettingsFragment(
                    callId,
                    "Interstitial"
                )
            findNavController().navigateOrCatch(context, directions)
        }
    }

    private fun addSelfVideoView() {
        // Nothing can render before a join has produced a call id.
        if (callId.isEmpty()) return
        binding.selfPreviewVideo.visibility = View.VISIBLE
        binding.selfPreviewVideo.setMirror(callingInterstitialData?.mirrorVideoButton?.buttonState == ButtonState.On)
        binding.selfPreviewVideo.startRender(callId, MediaStreamType.Local)
        TeamsLogger.info("Calling", "addSelfVideoView")
    }

    private fun removeSelfVideoView() {
        binding.selfPreviewVideo.stopRender(callId)
        binding.selfPreviewVideo.visibility = View.GONE
        TeamsLogger.info("Calling", "removeSelfVideoView")
    }

    private fun showSelfPreviewForNewInterstitialPage(shouldShowSelfPreview: Boolean) {
        TeamsLogger.info("Calling", "shouldShowSelfPreview: $shouldShowSelfPreview")
        // The flag is recorded even when addSelfVideoView returns early because callId is still
        // empty.
        needToShowSelfPreview = shouldShowSelfPreview
        if (shouldShowSelfPreview) {
            addSelfVideoView()
            // The mirror state is applied again here, so it is also set when addSelfVideoView
            // returned before reaching its own setMirror.
            binding.selfPreviewVideo.setMirror(callingInterstitialData?.mirrorVideoButton?.buttonState == ButtonState.On)
        } else {
            removeSelfVideoView()
        }
    }

    private fun requestPermissions(code: PermissionRequest) {
        TeamsLogger.info("Calling", "requestPermissions: $code")
        // With no permissionHandler, no request is made and handlePermissionResult is never
        // called.
        permissionHandler?.apply {
            requestUserPermissions(
                code,
                callback = { requestCode, _ ->
                    handlePermissionResult(requestCode)
                }
            )
        }
    }

    private fun handlePermissionResult(requestCode: PermissionRequest) {
        val hasAllPermissions = permissionsHelperV2.hasAllPermissions(requestCode)
        TeamsLogger.info(
            "Calling",
            "handlePermissionResult with $requestCode, hasAllPermissions:$hasAllPermissions"
        )

        when (requestCode) {
            PermissionRequest.CAMERA -> {
                if (hasAllPermissions) {
                    if (isVideoButtonMuted()) {
                        getCallingInterstitialViewModel().setVideoMuteSelected()
                        needShowVideoMuteToast = true
                    } else {
                        callingInterstitialData?.interstitialCallControlButtons?.let {
                            updateButtons(it)
                        }
                    }
                } else {
                    showGoToSettingsDialog(activity, R.string.interstitial_page_permissions_description_camera_denied)
                }

                // Recorded whether or not the camera was granted. The audio flag below is only set
                // when the microphone is granted and the button is not muted.
                settings.setHasRequestPermissionForCamera(true)
            }

            PermissionRequest.RECORD_AUDIO -> {
                if (hasAllPermissions) {
                    if (isAudioButtonMuted()) {
                        getCallingInterstitialViewModel().setAudioMuteSelected()
                        needShowAudioMuteToast = true
                    } else {
                        settings.setHasRequestPermissionForAudio(true)
                        callingInterstitialData?.interstitialCallControlButtons?.let {
                            updateButtons(it)
                        }
                    }
                } else {
                    showGoToSettingsDialog(
                        activity,
                        R.string.interstitial_page_permissions_description_micro_speaker_denied
                    )
                }
            }

            PermissionRequest.AUDIO_CALL -> {
                if (hasAllPermissions) {
                    joinCall(true)
                } else {
                    shouldShowSettingDialog(isAudioOnly = true)
                }
            }

            PermissionRequest.VIDEO_CALL -> {
                if (hasAllPermissions) {
                    // A granted video-call result only joins if the user had already asked to
                    // join.
                    if (isJoinCall) joinCall(selectedCallSource)
                } else {
                    shouldShowSettingDialog(isAudioOnly = false)
                }
            }

            PermissionRequest.MEETING -> {
                if (hasAllPermissions) {
                    joinCall(selectedCallSource)
                } else {
                    // Passes isAudioOnly = true, so a missing camera is never reported for a
                    // meeting request.
                    shouldShowSettingDialog(isAudioOnly = true)
                }
            }

            // Listed explicitly so every request code has a branch. These codes need no action on
            // this page.
            PermissionRequest.TELECOM,
            PermissionRequest.ACCESS_FINE_LOCATION,
            PermissionRequest.READ_CALENDAR,
            PermissionRequest.READ_PHONE_STATE,
            PermissionRequest.STORAGE,
            PermissionRequest.CALL_PHONE,
            PermissionRequest.READ_CONTACTS,
            PermissionRequest.AVATAR,
            PermissionRequest.READ_WRITE_CONTACTS,
            PermissionRequest.BLUETOOTH,
            PermissionRequest.POST_NOTIFICATIONS,
            PermissionRequest.POST_NOTIFICATIONS_AND_AUDIO_CALL -> Unit
        }
    }

    private fun showConnectDialog() {
        // The dialog is built and shown only once while it is open. Later calls only refresh its
        // text.
        if (connectingDialog == null) {
            connectingDialog = AlertDialog.Builder(requireContext(), R.style.ConnectingDialogStyle)
                .setView(R.layout.meeting_connecting_dialog_view).create()
            connectingDialog?.setCanceledOnTouchOutside(false)
            // Not cancelable, so only hideConnectDialog removes it.
            connectingDialog?.setCancelable(false)
            connectingDialog?.show()
        }
        connectingDialog?.findViewById<TextView?>(R.id.textView)?.setText(R_string.LS_Connecting)
    }

    private fun hideConnectDialog() {
        connectingDialog?.dismiss()
        // Cleared so the next showConnectDialog builds a fresh dialog.
        connectingDialog = null
    }

    private fun shouldShowSettingDialog(isAudioOnly: Boolean) {
        // Checks run in order: camera (skipped when audio only), microphone, phone state, then
        // Bluetooth on Android 12 and later. Only the first missing permission gets a dialog.
        if (permissionsHelperV2.hasAllPermissions(PermissionRequest.CAMERA) || isAudioOnly) {
            if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)) {
                TeamsLogger.debug("Calling", "Microphone permission denied")
                showGoToSettingsDialog(
                    activity,
                    R.string.interstitial_page_permissions_description_micro_speaker_denied
                )
                return
            }
            if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.READ_PHONE_STATE)) {
                TeamsLogger.debug("Calling", "Phone permission denied")
                showGoToSettingsDialog(
                    activity,
                    R.string.call_page_permissions_description_phone_denied
                )
                return
            }

            if (hasAndroid12() && !permissionsHelperV2.hasAllPermissions(PermissionRequest.BLUETOOTH)) {
                TeamsLogger.debug("Calling", "Bluetooth permission denied")
                showBluetoothPermissionDeniedDialog()
                return
            }
        } else {
            TeamsLogger.debug("Calling", "Camera permission denied")
            showGoToSettingsDialog(
                activity,
                R.string.interstitial_page_permissions_description_camera_denied
            )
        }
    }

    private fun showBluetoothPermissionDeniedDialog() {
        val content = getString(R.string.bluetooth_permission_denied_dialog_content)
        val msgView = TextView(requireContext())
        // With accessibility enabled, the text is shown as plain HTML without the clickable
        // settings link.
        if (AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
            msgView.text = HtmlUtils.fromHtml(content)
        } else {
            val spanned  = HtmlUtils.fromHtml(content)
            // The range of the last styled span becomes the clickable link to the settings
            var textStartIndex = 0
            var textEndIndex = 0
            spanned.getSpans(0, spanned.length, StyleSpan::class.java).run {
                if (isNotEmpty()) {
                    forEach {
                        textStartIndex = spanned.getSpanStart(it)
                        textEndIndex = spanned.getSpanEnd(it)
                    }
                }
            }

            val spanText = SpannableString(spanned)
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(textView: View) {
                    openSetting()
                    // The dialog reference comes from show() below, so the link can close the
                    // dialog after opening settings.
                    bluetoothDialog?.dismiss()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // requireContext() throws once the fragment is detached, so the link colour is
                    // only applied while it is added.
                    if (isAdded) {
                        ds.color = ContextCompat.getColor(requireContext(), com.daltadex.teams.palette.R.color.blue_40)
                        ds.isUnderlineText = false
                    } else {
                        TeamsLogger.warn("Calling", "Fragment not attached to context")
                    }
                }
            }

            if (textStartIndex >= 0 && textEndIndex >= 0) {
                spanText.setSpan(clickableSpan, textStartIndex, textEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                TeamsLogger.warn("Calling", "set clickable span error, start or end is -1")
            }
            msgView.text = spanText
        }

        msgView.textSize = 14.toFloat()
        msgView.setPadding(24.dp, 16.dp, 24.dp, 10.dp)
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        msgView.movementMethod = LinkMovementMethod.getInstance()
        AlertDialog.Builder(requireContext(), R.style.WebexAlertDialog).apply {
            setTitle(getString(R.string.bluetooth_permission_denied_dialog_title))
            setView(msgView)
            // The join goes ahead with the current source even though the Bluetooth permission is
            // still missing.
            setPositiveButton(getString(R_string.LS_JoinAnyway)) { _, _ ->
                joinCall(selectedCallSource)
            }
            setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            // Stored so the clickable span can dismiss this dialog.
            bluetoothDialog = show()
        }
    }

}
