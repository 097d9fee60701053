package com.daltadex.teams.ui.calls.incall

import android.os.Handler
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.CallControlButton
import com.daltadex.scf.commonhead.models.CallInfo
import com.daltadex.scf.commonhead.models.Control
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentInCall2Binding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BottomSheetMenuDialog
import com.daltadex.teams.ui.calls.audiomgr.AudioDeviceConnectionManager
import com.daltadex.teams.ui.calls.incall.moremenu.MoreMenuBottomSheetFragment
import com.daltadex.teams.ui.calls.incall.moremenu.MoreMenuBottomSheetListener
import com.daltadex.teams.util.UIUtils

class InCallFragment2 : Fragment(), MoreMenuBottomSheetListener {

    companion object {
        private const val LOG_TAG = "InCallFragment"
        /**
         * Milliseconds, as postDelayed expects: the toast stays up for 4 seconds.
         */
        private const val HIDE_CONTROL_TOAST_DELAY = 4_000L
    }

    private var _binding: FragmentInCall2Binding? = null

    private lateinit var callId: String

    /**
     * Handler() binds to the looper of the thread that constructs the fragment.
     */
    private var hideControlToastHandler = Handler()

    private var bottomSheetMenuDialog: BottomSheetMenuDialog? = null

    private var overflowButtonObserver: Observer<CallInfo>? = null

    /**
     * Keyed by menu item id, filled only for items present in the inflated menu.
     */
    private val overflowMenuCallControlButtonMap: MutableMap<Int, CallControlButton> = HashMap()

    private fun showOverflowMenu() {
        // realMenu holds every inflated item with its current state. filteredMenu holds only the
        // visible copies that the sheet displays.
        val realMenu = MenuBuilder(context)
        val inflater = MenuInflater(context)
        val filteredMenu = MenuBuilder(context)
        inflater.inflate(R.menu.in_call_more_menu, realMenu)

        // Runs on every callInfo emission. The full menu is recomputed from the current button
        // list, and the bottom-sheet copy is rebuilt from it.
        overflowButtonObserver = Observer { callInfo ->
            val callControlButtons = callInfo.callControlButtons
            resetOverflowMenu(realMenu)

            for (callControlButton in callControlButtons) {
                val buttonType = callControlButton.buttonControlType
                TeamsLogger.verbose(LOG_TAG, "showOverflowMenu, buttonType = $buttonType")
                when (buttonType) {
                    ButtonControlType.Share -> {
                        updateOverflowMenuItem(
                            R.id.call_menu_screen_sharing_button,
                            callControlButton,
                            realMenu
                        )
                    }
                    ButtonControlType.AddPerson -> {
                        updateOverflowMenuItem(
                            R.id.call_menu_add_person,
                            callControlButton,
                            realMenu
                        )
                    }
                    ButtonControlType.Park -> {
                        updateOverflowMenuItem(
                            R.id.call_menu_park_call,
                            callControlButton,
                            realMenu
                        )
                    }
                    ButtonControlType.Transfer -> {
                        updateOverflowMenuItem(
                            R.id.call_menu_transfer_call,
                            callControlButton,
                            realMenu
                        )
                    }
                    ButtonControlType.Lock -> {
                        updateOverflowMenuItem(
                            R.id.call_menu_lock_meeting,
                            callControlButton,
                            realMenu
                        )
                    }
                    ButtonControlType.Unlock -> {
                        updateOverflowMenuItem(
                            R.id.call_menu_unlock_meeting,
                            callControlButton,
                            realMenu
                        )
                    }
                    ButtonControlType.MoveCallOut -> {
                        updateOverflowMenuItem(
                            R.id.call_menu_move_call,
                            callControlButton,
                            realMenu
                        )
                    }
                    // MoveCallOut and MoveCallIn share one menu item, so if both arrive, the later
                    // one in the list sets its state and replaces its map entry.
                    ButtonControlType.MoveCallIn -> {
                        updateOverflowMenuItem(
                            R.id.call_menu_move_call,
                            callControlButton,
                            realMenu
                        )
                    }
                    ButtonControlType.Hold -> {
                        updateOverflowMenuItem(
                            R.id.call_menu_hold_call,
                            callControlButton,
                            realMenu
                        )
                    }
                    ButtonControlType.AddGuest -> {
                        updateOverflowMenuItem(
                            R.id.call_menu_add_guest,
                            callControlButton,
                            realMenu
                        )
                    }
                    ButtonControlType.Dialpad -> {
                        updateOverflowMenuItem(
                            R.id.call_menu_keypad,
                            callControlButton,
                            realMenu
                        )
                    }
                    ButtonControlType.StartRecord -> {
                        updateOverflowMenuItem(
                            R.id.call_menu_start_recording,
                            callControlButton,
                            realMenu
                        )
                    }
                    ButtonControlType.ResumeRecord -> {
                        updateOverflowMenuItem(
                            R.id.call_menu_resume_recording,
                            callControlButton,
                            realMenu
                        )
                    }
                    ButtonControlType.PauseRecord -> {
                        updateOverflowMenuItem(
                            R.id.call_menu_pause_recording,
                            callControlButton,
                            realMenu
                        )
                    }
                    ButtonControlType.StopRecord -> {
                        updateOverflowMenuItem(
                            R.id.call_menu_stop_recording,
                            callControlButton,
                            realMenu
                        )
                    }
                    ButtonControlType.SwitchToVideo -> {
                        updateOverflowMenuItem(
                            R.id.call_menu_toggle_video_call,
                            callControlButton,
                            realMenu
                        )
                    }
                    ButtonControlType.SwitchToAudio -> {
                        updateOverflowMenuItem(
                            R.id.call_menu_toggle_audio_call,
                            callControlButton,
                            realMenu
                        )
                    }
                    ButtonControlType.Merge -> {
                        updateOverflowMenuItem(
                            R.id.call_menu_merge_calls,
                            callControlButton,
                            realMenu
                        )
                    }
                    ButtonControlType.ShareWhiteboard -> {
                        updateOverflowMenuItem(
                            R.id.call_menu_start_new_whiteboard,
                            callControlButton,
                            realMenu
                        )
                    }
                    ButtonControlType.ShowStatistics -> {
                        updateOverflowMenuItem(
                            R.id.call_menu_show_statistics,
                            callControlButton,
                            realMenu
                        )
                    }
                    ButtonControlType.ClosedCaption -> {
                        updateOverflowMenuItem(
                            R.id.call_menu_closed_caption,
                            callControlButton,
                            realMenu
                        )
                    }
                }
            }

            // Applied after the loop, so the share item's title follows isSharing, whatever that
            // item's button state was.
            val stopShareMenuItem =
                realMenu.findItem(R.id.call_menu_screen_sharing_button)
            stopShareMenuItem?.let {
                if (callInfo.isSharing) {
                    stopShareMenuItem.setTitle(R.string.overflow_option_stop_share)
                } else {
                    stopShareMenuItem.setTitle(R.string.overflow_option_start_share)
                }
            }

            // reset filter menu for bottom sheet
            with(filteredMenu) {
                // Cleared first so that repeated emissions do not stack duplicate items in the
                // sheet.
                clearAll()
                realMenu.size().apply {
                    var i = 0
                    while (i < this) {
                        val menuItem = realMenu.getItem(i)
                        // Only visible items are copied. Items are added with Menu.NONE order, so
                        // the sheet keeps the order of the inflated menu.
                        if (menuItem.isVisible) {
                            val newMenuItem = add(
                                Menu.NONE,
                                menuItem.itemId,
                                Menu.NONE,
                                menuItem.title
                            ).apply {
                                isEnabled = menuItem.isEnabled
                                icon = menuItem.icon
                            }
                        }
                        i++
                    }
                }
            }
            // Once dismissed, the dialog reference is null, so later emissions still rebuild
            // filteredMenu but push nothing to a dialog.
            bottomSheetMenuDialog?.let {
                if (it.isShowing) {
                    bottomSheetMenuDialog?.updateMenu(filteredMenu)
                }
            }
        }

        // Bound to the view lifecycle, so the observer stops when the view is destroyed. If
        // callInfo already holds a value, it runs right away and fills filteredMenu before the
        // dialog is built from it.
        callingViewModel.callInfo.observe(viewLifecycleOwner, overflowButtonObserver!!)

        bottomSheetMenuDialog = buildOverFlowMenuDialog(filteredMenu)
        bottomSheetMenuDialog?.window?.let {
            UIUtils.addUnlockFlags(it)
        }
        // Clearing the reference on dismiss keeps the observer from updating a dialog that is no
        // longer on screen.
        bottomSheetMenuDialog?.setOnDismissListener { bottomSheetMenuDialog = null }
        bottomSheetMenuDialog!!.show()
    }

    private fun showNewOverflowMenu() {
        MoreMenuBottomSheetFragment.show(childFragmentManager, callId)
    }

    private fun setupToggleAudioOutputButton(audioDevice: AudioDeviceConnectionManager.AudioDevice) {
        TeamsLogger.debug("CallingFlow", "currentAudioDevice = $audioDevice")

        // With no output button shown, any toast is hidden and the device icon is left unchanged.
        if (!showAudioOutputButton()) {
            hideControlToast()
            return
        }

        audioDeviceConnectionManager.apply {
            if (needShowAudioDeviceToast) {
                // The flag is cleared before the toast, so the telemetry and toast fire once until
                // the flag is set again.
                setNeedShowAudioDeviceToast(false)
                callingViewModel.sendAudioOutputTypeChangeTelemetry(audioDevice.metricName)
                val audioOutputToastText =
                    getString(
                        audioDevice.contentDescription
                    )
                showControlToast(audioOutputToastText)
                // Call controls are shown together with the toast so that the changed output
                // button is in view.
                showCallControls()
            }
        }
        binding.callControlBar.switchAudioOutputButton.changeAudioDeviceIcon(audioDevice)
    }

    private fun showControlToast(text: String) {
        with(binding.controlToast) {
            visibility = View.VISIBLE
            setText(text)
        }

        // Drops any pending hide, so each new toast gets the full delay instead of vanishing
        // early.
        hideControlToastHandler.removeCallbacksAndMessages(null)
        hideControlToastHandler.postDelayed({
            // The view may be destroyed during the delay, so binding is touched only while
            // _binding is still set.
            if (_binding != null) {
                binding.controlToast.visibility = View.GONE
            }
        }, HIDE_CONTROL_TOAST_DELAY)
    }

    private fun hideControlToast() {
        binding.controlToast.visibility = View.GONE
        // Cancels a pending hide so that it cannot act after an explicit hide.
        hideControlToastHandler.removeCallbacksAndMessages(null)
    }

    private fun updateOverflowMenuItem(
        itemId: Int,
        callButton: CallControlButton,
        menu: Menu
    ) {
        val menuItem = menu.findItem(itemId)
        menuItem?.also {
            // Visibility comes from the Control view of the button, and enablement comes from the
            // button itself.
            val control = callButton as Control
            it.isVisible = !control.isHidden
            it.isEnabled = callButton.isEnabled
            // Remembers which button backs each item id. An id seen again replaces the earlier
            // entry.
            overflowMenuCallControlButtonMap[itemId] = callButton
        }
    }

    private fun inviteGuestToCall() {
        // The callback turns the chosen people into ids and the guests into emails, then hands
        // both to addGuests. It is set up before navigating to the add-people screen.
        addPeopleViewModel.setUp(HashSet()) { people, guests ->
            Pair(
                people.map { it.id!! },
                guests.map { it.email }
            ).also { (personIds, guestEmails) ->
                callingViewModel.addGuests(
                    personIds,
                    guestEmails
                )
            }
        }
        startNavigation(NavigationTo.AddPeopleFragment)
    }

    private fun showKeypad() {
        startNavigation(NavigationTo.KeypadFragment)
    }

}
