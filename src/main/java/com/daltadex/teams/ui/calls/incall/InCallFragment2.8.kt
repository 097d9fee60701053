package com.daltadex.teams.ui.calls.incall

import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.CallControlButton
import com.daltadex.scf.commonhead.models.CallInfo
import com.daltadex.scf.commonhead.models.EndCallButtonOptions
import com.daltadex.scf.commonhead.models.EndCallControlButton
import com.daltadex.scf.commonhead.models.MobileCallControlMenuItem
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemType
import com.daltadex.scf.commonhead.viewmodels.ISettingsViewModel
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.permissions.PermissionsHelper
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BottomSheetMenuDialog
import com.daltadex.teams.ui.bottomsheet.BottomActionSheetDialog
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.calls.VideoBackgroundViewModel
import com.daltadex.teams.ui.calls.audiomgr.AudioDeviceConnectionManager
import com.daltadex.teams.ui.calls.incall.closedcaption.ClosedCaptionViewModel
import com.daltadex.teams.ui.calls.incall.closedcaption.ClosedCaptionsBottomDialog
import com.daltadex.teams.ui.calls.incall.moremenu.MoreMenuBottomSheetListener
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.pairing.PairingViewModel
import com.daltadex.teams.ui.people.AddPeopleViewModel
import com.daltadex.teams.ui.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.ui.whiteboard.WhiteboardsViewModel
import com.daltadex.teams.util.navigateOrCatch
import org.koin.android.ext.android.inject

/**
 * In-call screen that turns overflow-menu, more-menu and end-call choices into call actions,
 * navigation and dialogs. It also receives more-menu events as a MoreMenuBottomSheetListener.
 */
class InCallFragment2 : Fragment(), MoreMenuBottomSheetListener {
    private val permissionsHelper: PermissionsHelper by inject()

    private val audioDeviceConnectionManager: AudioDeviceConnectionManager by inject()

    private val coreFramework: CoreFramework by inject()

    private var moveCallConfirmBottomSheetDialog: MoveCallConfirmBottomSheetDialog? = null

    /**
     * Must be assigned before any navigation or the closed-caption dialog runs. Reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var callId: String

    /**
     * Keyed by menu item id. Only ids present here run the call-control branch in onItemClick.
     * Every other id goes straight to the second dispatch.
     */
    private val overflowMenuCallControlButtonMap: MutableMap<Int, CallControlButton> = hashMapOf()

    /**
     * Removed from callInfo when the overflow dialog is dismissed, so it does not outlive the
     * dialog.
     */
    private var overflowButtonObserver: Observer<CallInfo>? = null

    companion object {
        private const val TAG = "InCallFragment"

        private const val PERMISSIONS_REQUEST_CODE = 1
    }

    private val callManager: CallManager by inject()

    /**
     * Lazy, so callManager is resolved and its viewModel read on first use rather than at
     * construction.
     */
    private val callingViewModel: CallingViewModel by lazy { callManager.viewModel }

    private val closedCaptionViewModel: ClosedCaptionViewModel by inject()

    private val pairingViewModel: PairingViewModel by inject()

    private val avatarViewModel: AvatarViewModel by inject()

    private val addPeopleViewModel: AddPeopleViewModel by inject()

    private val whiteboardsViewModel: WhiteboardsViewModel by inject()

    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    private val videoBackgroundViewModel: VideoBackgroundViewModel by inject()

    private val settingsViewModel: SettingsViewModel by inject()

    private val scfSettingsViewModel: ISettingsViewModel by inject()

    private fun buildOverFlowMenuDialog(menu: Menu): BottomSheetMenuDialog {
        val bottomSheetMenuListener = object : BottomSheetMenuDialog.BottomSheetMenuListener {
            // Restarting the hide countdown here lets the call controls auto-hide again once the
            // sheet closes.
            override fun onDismiss() {
                startHideCallControlsCountdown()
                overflowButtonObserver?.also {
                    callingViewModel.callInfo.removeObserver(it)
                }
            }

            override fun onItemClick(menuItem: MenuItem) {
                // For a mapped item, this block runs before the when below. The two early returns
                // skip that second dispatch entirely.
                overflowMenuCallControlButtonMap[menuItem.itemId]?.let {
                    if (menuItem.itemId == R.id.call_menu_move_call) {
                        showMoveCallConfirmBottomSheetDialog(it)
                    } else if (menuItem.itemId == R.id.call_menu_toggle_video_call && !permissionsHelper.hasAllPermissionForCall()
                    ) {
                        TeamsLogger.info("Request permissions for calling")
                        requestPermissions(PermissionsHelper.permissionsForCalling(), PERMISSIONS_REQUEST_CODE)
                        InCallActivity.markAsLeave(this@InCallFragment2)
                        return
                    } else if (menuItem.itemId == R.id.call_menu_closed_caption) {
                        TeamsLogger.info("ClosedCaptions")
                        ClosedCaptionsBottomDialog.show(childFragmentManager, callId)
                        return
                    } else {
                        // The control action is dispatched first. Audio routing below is only
                        // adjusted afterwards, and only when the audio output button is shown.
                        callingViewModel.callControlAction(it.buttonControlType)

                        if (showAudioOutputButton()) {
                            // Switching to an audio call routes audio to the phone, and switching
                            // to video routes it to the speaker.
                            if (menuItem.itemId == R.id.call_menu_toggle_audio_call) {
                                audioDeviceConnectionManager.changeDefaultAudioDevice(AudioDeviceConnectionManager.AudioDevice.PHONE)
                            } else if (menuItem.itemId == R.id.call_menu_toggle_video_call) {
                                audioDeviceConnectionManager.changeDefaultAudioDevice(AudioDeviceConnectionManager.AudioDevice.SPEAKER)
                            }
                        }
                    }
                }

                // Runs for every clicked item that did not return early, whether or not it is in
                // the map.
                when (menuItem.itemId) {
                    R.id.call_menu_add_guest -> {
                        TeamsLogger.info(TAG, "Add guest menu item selected.")
                        inviteGuestToCall()
                    }
                    R.id.call_menu_add_person -> {
                        TeamsLogger.info("click call menu add person button")
                        startAddPersonToConference()
                    }
                    R.id.call_menu_keypad -> {
                        TeamsLogger.info(TAG, "Open keypad menu item selected.")
                        showKeypad()
                    }
                    R.id.call_menu_merge_calls -> {
                        TeamsLogger.info("click call menu merge call button")
                        callingViewModel.mergeCall()
                    }
                    R.id.call_menu_start_new_whiteboard -> {
                        startWhiteboard()
                    }
                    R.id.call_menu_screen_sharing_button -> {
                        TeamsLogger.info(TAG, "share screen")
                        shareScreen()
                    }
                    R.id.call_menu_transfer_call -> {
                        TeamsLogger.info("click call menu transfer call button")
                        startCallTransfer()
                    }
                    R.id.call_menu_show_statistics -> {
                        TeamsLogger.info(TAG, "Show call statistics menu item selected.")
                        startNavigation(NavigationTo.CallStatistics)
                    }
                }
            }
        }

        return BottomSheetMenuDialog(requireContext(), menu, false, bottomSheetMenuListener)
    }

    private fun startNavigation(navigationTo: NavigationTo) {
        findNavController().navigateOrCatch(context, navigationTo.getDirection(callId))
    }

    /**
     * Each added item carries a tag. An EndCallButtonOptions tag ends the call with that option,
     * and a NavigationTo tag navigates instead. Unknown types are logged and left out, but show()
     * is still reached even if nothing was added.
     */
    private fun showEndCallMenuDialog(endCallControlButtonList: List<EndCallControlButton>) {
        TeamsLogger.info("Build end call dialog: $endCallControlButtonList")
        val end_dialog_builder = BottomActionSheetDialog.Builder(requireContext())
        for (endCallControlButton in endCallControlButtonList) {
            when (endCallControlButton.buttonControlType) {
                EndCallButtonOptions.EndCallForEveryone -> {
                    end_dialog_builder.addItem(
                        endCallControlButton.text,
                        null,
                        R.drawable.ic_end_call_for_all,
                        endCallControlButton.buttonControlType
                    )
                }
                EndCallButtonOptions.EndCall -> {
                    end_dialog_builder.addItem(
                        endCallControlButton.text,
                        null,
                        R.drawable.ic_end_call,
                        endCallControlButton.buttonControlType
                    )
                }
                EndCallButtonOptions.LeaveCallOnDeviceIfPaired -> {
                    end_dialog_builder.addItem(
                        endCallControlButton.text,
                        null,
                        R.drawable.ic_leave_paired_call,
                        endCallControlButton.buttonControlType
                    )
                }
                EndCallButtonOptions.LeaveCallIfPaired -> {
                    end_dialog_builder.addItem(
                        endCallControlButton.text,
                        null,
                        R.drawable.ic_end_paired_call,
                        endCallControlButton.buttonControlType
                    )
                }
                // Tagged with a destination, not an end option, so choosing it opens host
                // assignment rather than ending the call.
                EndCallButtonOptions.AssignHost -> {
                    end_dialog_builder.addItem(
                        endCallControlButton.text,
                        null,
                        R.drawable.ic_assign_host_leave_meeting,
                        NavigationTo.MeetingHostAssignFragment
                    )
                }
                else -> {
                    TeamsLogger.warn(
                        "CallingFlow",
                        "unhandled buttonControlType = ${endCallControlButton.buttonControlType}"
                    )
                }
            }
        }

        // Tags of any other type are ignored.
        end_dialog_builder.setOnItemClickListener2 { _, tag ->
            if (tag is EndCallButtonOptions) {
                endCall(tag)
            } else if (tag is NavigationTo) {
                startNavigation(tag)
            }
        }
        end_dialog_builder.show()
    }

    private fun showMoveCallConfirmBottomSheetDialog(callControlButton: CallControlButton) {
        // MoveCallOut moves the call to the room device. Any other type is treated as the move in
        // the other direction.
        val moveToRoomDevice = callControlButton.buttonControlType == ButtonControlType.MoveCallOut
        // Nothing is shown when no paired device is known.
        pairingViewModel.pairedDevice.value?.let { auxiliaryDevice ->
            moveCallConfirmBottomSheetDialog = MoveCallConfirmBottomSheetDialog(
                requireContext(),
                moveToRoomDevice, auxiliaryDevice,
                {
                    // The call action is not sent directly. It is handed to the dialog as its
                    // callback.
                    callingViewModel.callControlAction(callControlButton.buttonControlType)
                }
            )
            moveCallConfirmBottomSheetDialog?.setOnDismissListener {
                // The reference is dropped on dismiss so a closed dialog is not kept.
                moveCallConfirmBottomSheetDialog = null
            }
            moveCallConfirmBottomSheetDialog?.show()
        }
    }

    /**
     * isSelected means the muted state, so a selected button announces the action that undoes it:
     * unmute or start video. Other button types keep their current description.
     */
    private fun updateControlButtonAccessibilityContent(
        buttonView: View,
        buttonType: ButtonControlType
    ) {
        when (buttonType) {
            ButtonControlType.AudioMuted -> {
                if (!buttonView.isSelected) {
                    buttonView.contentDescription = getString(R.string.accessibility_incall_audio_mute_button)
                }

                if (buttonView.isSelected) {
                    buttonView.contentDescription = getString(R.string.accessibility_incall_audio_unmute_button)
                }
            }
            ButtonControlType.VideoMuted -> {
                if (!buttonView.isSelected) {
                    buttonView.contentDescription = getString(R.string.accessibility_incall_stop_video_button)
                }

                if (buttonView.isSelected) {
                    buttonView.contentDescription = getString(R.string.accessibility_incall_start_video_button)
                }
            }
        }
    }

    /**
     * More-menu selections. Starting and stopping screen share both go through shareScreen().
     * Unlisted item types are only logged.
     */
    override fun onItemClick(item: MobileCallControlMenuItem) {
        when (item.itemType) {
            MobileCallControlMoreMenuItemType.Dialpad -> {
                TeamsLogger.info("Dialpad item click")
                showKeypad()
            }
            MobileCallControlMoreMenuItemType.AddGuest -> {
                TeamsLogger.info("Add guest item click")
                inviteGuestToCall()
            }
            MobileCallControlMoreMenuItemType.ShowStatistics -> {
                TeamsLogger.info("ShowStatistics item click")
                startNavigation(NavigationTo.CallStatistics)
            }
            MobileCallControlMoreMenuItemType.StartShareScreen -> {
                TeamsLogger.info("start share screen item click")
                shareScreen()
            }
            MobileCallControlMoreMenuItemType.StopShareScreen -> {
                TeamsLogger.info("stop share screen item click")
                shareScreen()
            }
            MobileCallControlMoreMenuItemType.WhiteBoard -> {
                TeamsLogger.info("WhiteBoard item click")
                startWhiteboard()
            }
            MobileCallControlMoreMenuItemType.Conference -> {
                TeamsLogger.info("Conference item click")
                startAddPersonToConference()
            }
            MobileCallControlMoreMenuItemType.Transfer -> {
                TeamsLogger.info("Transfer item click")
                startCallTransfer()
            }
            MobileCallControlMoreMenuItemType.Merge -> {
                TeamsLogger.info("Merge item click")
                callingViewModel.mergeCall()
            }
            MobileCallControlMoreMenuItemType.VirtualBackground -> {
                TeamsLogger.info("VirtualBackground item click")
                // Without hardware support, the media device session is stopped and an info alert
                // is shown instead of opening the background picker.
                if (videoBackgroundViewModel.isVideoBackgroundHardwareSupported()) {
                    startNavigation(NavigationTo.VideoBackgroundFragment)
                } else {
                    // reset the media device session
                    coreFramework.stopMediaDeviceSession()
                    //show notification
                    WebexAlertDialog.showOkOnlyInfoAlert(
                        requireContext(),
                        R.string.virtual_background,
                        R.string.virtual_background_hardware_not_support_message
                    )
                }
            }
            else -> {
                TeamsLogger.info("click other item")
            }
        }
    }

    /**
     * Unlike the overflow dialog's dismiss, this only restarts the countdown and detaches no
     * observer.
     */
    override fun onDismiss() {
        startHideCallControlsCountdown()
    }

}
