package com.daltadex.teams.ui.calls.incall

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.view.Menu
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.cisco.spark.android.util.Toaster
import com.cisco.wme.appshare.ScreenShareContext
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.CallControlButton
import com.daltadex.scf.commonhead.models.CallInfo
import com.daltadex.scf.commonhead.models.Control
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.ScreenShareForegroundService
import com.daltadex.teams.ui.calls.incall.moremenu.MoreMenuBottomSheetListener
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.util.startActivityForResultSafely

class InCallFragment2 : Fragment(), MoreMenuBottomSheetListener {

    companion object {
        private const val TAG = "InCallFragment"
    }

    private lateinit var callId: String
    private val overflowMenuCallControlButtonMap =
        mutableMapOf<Int /*Menu ID*/, CallControlButton>()
    private var volumePopupWindowShowing = false
    private var previewPopupWindow: LocalPreviewPopupWindow? = null
    private var sharingDialog: AlertDialog? = null
    private var screenSharingIntent: Intent? = null
    private var isPreparingScreenShare: Boolean = false

    /**
     * Every bar button is hidden first, so any type missing from callControlButtons stays hidden;
     * the ones present are shown again by updateButtonState unless flagged hidden.
     */
    private fun updateButtons(callInfo: CallInfo) {
        val callControlBinding = getBinding().callControlBar
        val buttons = callInfo.callControlButtons
        callControlBinding.callMuteButtonContainer.visibility = (GONE)
        callControlBinding.callEndButton.visibility = GONE
        callControlBinding.callStopVideoButton.visibility = GONE
        callControlBinding.callVolumeButton.visibility = GONE
        callControlBinding.callOverflowButton.visibility = GONE
        for (callControlButton in buttons) {
            val buttonType = callControlButton.buttonControlType
            TeamsLogger.verbose(TAG, "updateButtons, buttonType = $buttonType")
            val buttonView: View
            val buttonContainer: ViewGroup
            when (buttonType) {
                ButtonControlType.AudioMuted -> {

                    // In audio-only mode the mute controls come from the audio-only layout, and
                    // findViewById may return null there, which updateCallMuteButtonState
                    // tolerates.
                    buttonContainer = if (callInfo.isAudioOnlyMode) {
                        getBinding().audioOnlyModeLayout
                            .findViewById(R.id.muteButtonContainer)
                    } else {
                        callControlBinding.callMuteButtonContainer
                    }

                    buttonView = if (callInfo.isAudioOnlyMode) {
                        getBinding().audioOnlyModeLayout
                            .findViewById(R.id.muteButton)
                    } else {
                        callControlBinding.callMuteButton
                    }

                    updateCallMuteButtonState(buttonContainer, buttonView, callControlButton)
                    updateControlButtonAccessibilityContent(buttonView, buttonType)

                    updateAudioMuteButton()
                }
                ButtonControlType.VideoMuted -> {
                    buttonView = callControlBinding.callStopVideoButton
                    updateButtonState(buttonView, callControlButton)
                    updateControlButtonAccessibilityContent(
                        callControlBinding.callStopVideoButton,
                        buttonType
                    )

                    // Once stop-video is disabled, an open local preview is closed so it does not
                    // outlive the control that opened it.
                    if (callControlBinding.callStopVideoButton.isEnabled.not()) {
                        if (previewPopupWindow?.isShowing == true) {
                            previewPopupWindow?.dismiss()
                        }
                    }
                }
                ButtonControlType.VolumeControl -> {
                    buttonView = callControlBinding.callVolumeButton
                    updateButtonState(buttonView, callControlButton)
                }
                ButtonControlType.More -> {
                    buttonView = callControlBinding.callOverflowButton
                    updateButtonState(buttonView, callControlButton)
                }
                ButtonControlType.EndCall -> {
                    // In audio-only mode the leave label is pushed to the audio-only layout before
                    // its view is looked up and styled.
                    buttonView = if (callInfo.isAudioOnlyMode) {
                        getBinding().audioOnlyModeLayout.updateLeaveMeetingState(
                            callControlButton.text
                        )
                        getBinding().audioOnlyModeLayout
                            .findViewById(R.id.leaveMeeting)
                    } else {
                        callControlBinding.callEndButton
                    }
                    updateButtonState(buttonView, callControlButton)
                }
                else -> {
                }
            }
        }
    }

    private fun updateCallMuteButtonState(
        buttonContainer: ViewGroup?, buttonView: View,
        callControlButton: CallControlButton
    ) {
        // The container is shown only for a Control that is not hidden; any other
        // CallControlButton type collapses it even when the button itself is visible.
        if (buttonContainer != null) {
            buttonContainer.visibility =
                if (callControlButton is Control && callControlButton.isHidden.not()) VISIBLE
                else GONE
        }
        updateButtonState(buttonView, callControlButton)
    }

    private fun updateButtonState(buttonView: View, callControlButton: CallControlButton) {
        // A hidden button returns early, so its enabled and selected state keep whatever they were
        // last set to.
        if (callControlButton.isHidden) {
            buttonView.visibility = GONE
            return
        }

        buttonView.visibility = VISIBLE
        // The share button stays disabled until the media is ready.
        if (callControlButton.buttonControlType == ButtonControlType.Share) {
            val mediaReady = callingViewModel.mediaInfo.value?.isMediaReady!!
            if (!mediaReady) {
                buttonView.isEnabled = false
            } else {
                buttonView.isEnabled = callControlButton.isEnabled
            }
        } else {
            buttonView.isEnabled = callControlButton.isEnabled
        }

        // Selected only for a Button whose state is On; every other type is always shown
        // unselected.
        buttonView.isSelected = (callControlButton as? Button)?.buttonState == ButtonState.On
    }

    private fun updateResumeButton(callInfo: CallInfo) {
        // Resume wins over retrieve when both are visible; both share the same view and differ
        // only by text.
        if (callInfo.resumeButton is Control && callInfo.resumeButton?.isHidden == false) {
            getBinding().resumeButton.text = getString(R.string.resume_call)
            getBinding().resumeButton.visibility = VISIBLE
        } else if (callInfo.retrieveButton is Control && callInfo.retrieveButton?.isHidden == false) {
            getBinding().resumeButton.text = getString(R.string.retrieve_call)
            getBinding().resumeButton.visibility = VISIBLE
        } else {
            getBinding().resumeButton.visibility = GONE
        }
    }

    private fun showVolumePopupView(targetView: View) {
        // Checked first because requireContext below throws when the fragment is detached.
        if (context == null) {
            TeamsLogger.warn(
                "Context is null. ${TAG} (callID = $callId) seems to be detached from the activity ")
            return
        }
        // The auto-hide countdown is paused while the popup is open and restarted from its dismiss
        // listener, so the bar cannot hide underneath it.
        stopHideCallControlsCountdown()
        val volumePopupWindow = VolumeControlPopupWindow(
            requireContext(),
            callingViewModel,
            viewLifecycleOwner
        )
        volumePopupWindow.showAboveOf(targetView)
        // This flag and the pressed background are reset together in the dismiss listener.
        volumePopupWindowShowing = true
        // set the background as pressed state,if  VolumePopupWindow is showing.
        getBinding().callControlBar.callVolumeButton
            .setBackgroundResource(R.drawable.call_control_bar_volume_button_bg)
        volumePopupWindow.setOnDismissListener(object : PopupWindow.OnDismissListener {
            override fun onDismiss() {
                volumePopupWindowShowing = false
                // set background to be initial state when dismissing the popup window.
                getBinding().callControlBar.callVolumeButton
                    .setBackgroundResource(R.drawable.call_control_bar_button_bg)
                startHideCallControlsCountdown()
            }
        })
    }

    private fun showPreviewPopupView(targetView: View) {
        if (context == null) {
            TeamsLogger.warn(
                "Context is null. ${TAG} (callID = $callId) seems to be detached from the activity ")
            return
        }
        stopHideCallControlsCountdown()
        // The field is kept so updateButtons can dismiss this popup when stop-video becomes
        // disabled.
        previewPopupWindow = LocalPreviewPopupWindow(
            requireContext(),
            viewLifecycleOwner, coreFramework, callingViewModel,
            videoBackgroundViewModel.isVideoBackgroundToggleEnabled()
        )
        previewPopupWindow?.let { previewPopupWindow ->
            previewPopupWindow.setDismissListener {
                startHideCallControlsCountdown()
            }
            previewPopupWindow.setOnVirtualBackgroundListener {
                // Without hardware support the media device session is stopped before the info
                // alert is shown.
                if (videoBackgroundViewModel.isVideoBackgroundHardwareSupported()) {
                    startNavigation(NavigationTo.VideoBackgroundFragment)
                } else {
                    coreFramework.stopMediaDeviceSession()
                    WebexAlertDialog.showOkOnlyInfoAlert(
                        requireContext(), R.string.virtual_background,
                        R.string.virtual_background_hardware_not_support_message
                    )
                }
            }
            previewPopupWindow.showAboveOf(targetView)
        }
    }

    /**
     * Acts as a toggle: starts a capture request when not sharing, otherwise stops the share and
     * the foreground service.
     */
    private fun shareScreen() {
        TeamsLogger.debug(TAG, "shareScreen")
        val callInfo = callingViewModel.callInfo.value
        if (callInfo?.isSharing != true) {
            // The foreground service is started before the capture intent is launched; the cancel
            // branch in onActivityResult stops it again.
            context?.let { context ->
                ScreenShareForegroundService.startScreenShareForegroundService(callId)
                val mediaProjectionManager =
                    context.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
                val screenCaptureIntent = mediaProjectionManager.createScreenCaptureIntent()
                // Launching only when an activity resolves the intent; otherwise a toast is shown
                // instead.
                if (screenCaptureIntent.resolveActivity(context.packageManager) != null) {
                    isPreparingScreenShare = true
                    // Request code 1 must match the check in onActivityResult.
                    startActivityForResultSafely(screenCaptureIntent, 1)
                } else {
                    TeamsLogger.debug("no activity can resolve the screen capture intent.")
                    Toaster.showLong(
                        context.applicationContext,
                        R.string.share_screen_not_support
                    )
                }
            }
        } else {
            callingViewModel.stopShare()
            ScreenShareForegroundService.stopScreenShareForegroundService()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            // Any result other than RESULT_OK, including back-out, clears the preparing flag and
            // stops the foreground service.
            if (resultCode != Activity.RESULT_OK) {
                isPreparingScreenShare = false
                TeamsLogger.info(TAG, "User cancelled screen request")
                ScreenShareForegroundService.stopScreenShareForegroundService()
                return
            }
            // Order matters: the prepare dialog is shown, the share context is initialised with
            // the granted projection data, and only then is the share started.
            screenSharingIntent = data
            showPrepareSharingDialog()
            ScreenShareContext.getInstance().init(requireContext(), -1, screenSharingIntent)
            callingViewModel.startShare()
        }
    }

    private fun showPrepareSharingDialog() {
        TeamsLogger.debug(TAG, "showPrepareSharingDialog")
        val builder = AlertDialog.Builder(requireContext(), R.style.SparkSharingDialog)
            .setView(R.layout.prepare_sharing_view)
            .create()
        // Touches outside cannot close the dialog; it is stored so hidePrepareSharingDialog can
        // dismiss it later.
        builder.setCanceledOnTouchOutside(false)
        builder.show()
        sharingDialog = builder
    }

    private fun hidePrepareSharingDialog() {
        TeamsLogger.debug(TAG, "hidePrepareSharingDialog")
        sharingDialog?.let { dialog ->
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
    }

    /**
     * Every item is hidden and the ID-to-button map cleared together, so no menu ID keeps pointing
     * at a button from an earlier call state.
     */
    private fun resetOverflowMenu(menu: Menu) {
        for (i in 0 until menu.size()) {
            menu.getItem(i).isVisible = false
        }
        overflowMenuCallControlButtonMap.clear()
    }
}
