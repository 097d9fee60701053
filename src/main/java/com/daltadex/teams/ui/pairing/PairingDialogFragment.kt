/*
 * Shows the controls for a paired device in a dialog: connect, bind or unbind a space, share the
 * screen, device volume and an auto-connect switch. The base class calls onPairingUIStateUpdate
 * and onDevicePairingEvent, and pairingViewModel LiveData observers registered in onViewCreated
 * redraw the views. Screen sharing takes several steps. A share tap asks for media-projection
 * consent. onActivityResult then shows a modal "preparing" dialog and starts the share. The
 * isWirelessShared, call-failed and auxiliary-device paths end that wait. isPreparingScreenShare
 * and sharingDialog carry this state between callbacks, and binding must be set in onCreateView
 * before any handler runs.
 */
package com.daltadex.teams.ui.pairing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.cisco.spark.android.util.Toaster
import com.cisco.wme.appshare.ScreenShareContext
import com.daltadex.scf.commonhead.models.DevicePairingEvent
import com.daltadex.scf.commonhead.models.PairingUIState
import com.daltadex.teams.R
import com.daltadex.teams.databinding.PairingCardviewDialogLayoutBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.ScreenShareForegroundService
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.search.SearchViewModel
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.util.startActivityForResultSafely
import org.koin.android.ext.android.inject

/**
 * Reads many of its views' states from pairingViewModel, which comes from
 * DevicePairingBaseDialogFragment, so visibility rules here depend on values the base class keeps
 * current.
 */
class PairingDialogFragment : DevicePairingBaseDialogFragment() {

    companion object {
        fun newInstance() = PairingDialogFragment()
        const val TAG = "PairingSheetDialogFragment"
        /**
         * Request code that onActivityResult matches to recognise the screen-capture consent
         * result.
         */
        const val MEDIA_PROJECTION_REQUEST = 2
    }

    /**
     * Both are injected lazily through Koin, so they are resolved on first access.
     */
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    private val settings: Settings by inject()
    /**
     * Holds the projection result Intent after consent so it can be passed to ScreenShareContext.
     */
    private var screenSharingIntent: Intent? = null
    /**
     * True from the moment consent is granted until the share is confirmed, the call fails or an
     * auxiliary-device change shows a share running; observers check it so they only react to the
     * share this dialog started.
     */
    private var isPreparingScreenShare = false
    /**
     * Most recently shown preparing dialog; the field is not cleared after dismissal, so
     * hidePrepareSharingDialog checks isShowing.
     */
    private var sharingDialog: AlertDialog? = null
    /**
     * Assigned in onCreateView; every listener and observer reads it, so none may run before the
     * view is created.
     */
    private lateinit var binding: PairingCardviewDialogLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding =
            PairingCardviewDialogLayoutBinding.inflate(inflater)
        // Giving data binding the view lifecycle owner and the view model lets layout expressions
        // follow vm LiveData for as long as the view exists.
        this.binding = binding.apply {
            lifecycleOwner = viewLifecycleOwner
            vm = pairingViewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A tap outside the card dismisses it.
        dialog!!.setCanceledOnTouchOutside(true)
        // settingsStore is null only when the fragment has no context, in which case the
        // auto-connect row keeps its layout visibility.
        val settingsStore = context?.let {
            settings
        }

        // hide the auto connect since ultrasound pair is not enabled
        if (settingsStore != null && (!settingsStore.isProximityEnabled || !settingsStore.isProximityAutoConnect)) {
            binding.autoConnectLayout.visibility = View.GONE
        }

        super.onViewCreated(view, savedInstanceState)

        // Any bind-state event is treated as a failure: the open-space button becomes tappable
        // again and a long toast shows the error string.
        pairingViewModel.bindStateEvent.observe(viewLifecycleOwner, Observer {
            binding.openSpaceContainer.isEnabled = true
            val errorMessage = resources.getString(R.string.pairing_binding_state_error)
            Toaster.showLong(requireContext(), errorMessage)
        })

        // All observers use viewLifecycleOwner, so they detach when the dialog's view is destroyed
        // and cannot touch a stale binding.
        onPairingInfoUpdate()
        onWirelessShared()
        onCallFailedNotification()

        pairingViewModel.getDeviceVolumeLevelData().observe(viewLifecycleOwner, Observer {
            binding.deviceVolumeControl.volumeControlBar.progress = it
        })

        binding.openSpaceContainer.setOnClickListener { openSpaceClicked() }

        binding.closeSpaceContainer.setOnClickListener { closeSpaceClicked() }

        binding.connectSpaceContainer.setOnClickListener {
            pairingViewModel.connect()
        }

        // Sets the initial arrow from the options panel's current visibility before any toggle.
        updateArrow()

        binding.optionsTextView.setOnClickListener { toggleOptions() }

        binding.autoConnectSwitch.apply {
            // The saved value is applied before the listener is attached, so this initial
            // assignment does not call toggleAutoConnectSwitch or write the setting back.
            isChecked = pairingViewModel.getAlwaysUltrasoundPair()
        }

        binding.autoConnectSwitch.setOnCheckedChangeListener { autoConnectCheckBox, _ ->
            toggleAutoConnectSwitch(autoConnectCheckBox)
        }

        binding.disconnectTitle.setOnClickListener { onDisconnectTitleClicked() }

        binding.shareScreenContainer.setOnClickListener { onShareScreenContainerClicked() }

        binding.stopShareScreenContainer.setOnClickListener { onStopShareContainerClicked() }

        binding.closeButton.setOnClickListener { dismiss() }

        // While a bind is pending the open button stays disabled until a pairing-info update shows
        // the device bound or a bind-state event re-enables it.
        if (pairingViewModel.isBindingInProgress) {
            binding.openSpaceContainer.isEnabled = false
        }

        binding.deviceVolumeControl.increaseVolumeButton.setOnClickListener {
            pairingViewModel.increaseVolume()
        }
        binding.deviceVolumeControl.decreaseVolumeButton.setOnClickListener {
            pairingViewModel.decreaseVolume()
        }
        // Only the final position after a drag is sent to the view model; the volume observer
        // above moves the bar when the buttons or the device change the level.
        binding.deviceVolumeControl.volumeControlBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                pairingViewModel.deviceVolumeLevel = seekBar.progress
            }
        })
    }

    /**
     * Stops the share, closes this dialog, then stops the foreground service that was started for
     * the share.
     */
    private fun onStopShareContainerClicked() {
        pairingViewModel.stopWirelessShare()
        dismiss()
        ScreenShareForegroundService.stopScreenShareForegroundService()
    }

    /**
     * Disabled at once so a second tap cannot launch another consent request; it is re-enabled by
     * a cancelled result, the unsupported dialog closing, a call-failed notification or the next
     * pairing-info update.
     */
    private fun onShareScreenContainerClicked() {
        binding.shareScreenContainer.isEnabled = false
        if (pairingViewModel.isWirelessShareSupported()) {
            val mediaProjectionService =
                context?.getSystemService(Context.MEDIA_PROJECTION_SERVICE)
                        as MediaProjectionManager
            val intent = mediaProjectionService.createScreenCaptureIntent()
            startActivityForResultSafely(intent, MEDIA_PROJECTION_REQUEST)
        } else {
            showWirelessShareUnSupportDialog()
        }
    }

    /**
     * Any running share is stopped first so the device is not disconnected mid-share; the options
     * panel is then collapsed and the arrow reset to match.
     */
    private fun onDisconnectTitleClicked() {
        if (pairingViewModel.isOngoingShare()) {
            pairingViewModel.stopWirelessShare()
            ScreenShareForegroundService.stopScreenShareForegroundService()
            binding.stopShareScreenContainer.visibility = View.GONE
        }
        pairingViewModel.disconnect()
        binding.optionsContentLayout.visibility = View.GONE
        updateArrow()
    }

    /**
     * A failed call ends the preparing phase: the flag is cleared, the modal dialog closed and the
     * share button enabled for another try.
     */
    private fun onCallFailedNotification() {
        pairingViewModel.hasCallFailedNotified().observe(viewLifecycleOwner, Observer {
            isPreparingScreenShare = false
            hidePrepareSharingDialog()
            binding.shareScreenContainer.isEnabled = true
        })
    }

    /**
     * Acts only on a true value while this dialog is preparing a share; it then clears the flag,
     * closes the modal and finishes the host activity.
     */
    private fun onWirelessShared() {
        pairingViewModel.isWirelessShared().observe(viewLifecycleOwner, Observer {
            if (isPreparingScreenShare) {
                if (it) {
                    isPreparingScreenShare = false
                    hidePrepareSharingDialog()
                    activity?.finish()
                }
            }
        })
    }

    /**
     * The open/close space buttons are updated only when the connect button is hidden (the
     * Connected layout from updateUI) and the device allows binding. The volume control shows only
     * when the info does not hide it and the UI state is exactly Connected. The share button's
     * enabled state always follows the info.
     */
    private fun onPairingInfoUpdate() {
        pairingViewModel.onPairingInfoUpdatedLiveData.observe(
            viewLifecycleOwner,
            Observer { devicePairingInfo ->
                if (binding.connectSpaceContainer.visibility == View.GONE && pairingViewModel.canBindToDevice()) {
                    if (pairingViewModel.isDeviceBoundToConversation()) {
                        pairingViewModel.isBindingInProgress = false
                        binding.openSpaceContainer.isEnabled = false
                        binding.closeSpaceContainer.isEnabled = true
                        binding.openSpaceContainer.visibility = View.GONE
                        binding.closeSpaceContainer.visibility = View.VISIBLE
                        changeDeviceBindName(devicePairingInfo.currentlyBoundConversationName)
                    } else {
                        // With no bound space the name label is hidden, and the open button is
                        // enabled only if no bind is pending.
                        changeDeviceBindName("")
                        if (!pairingViewModel.isBindingInProgress) {
                            binding.openSpaceContainer.isEnabled = true
                        }
                        binding.closeSpaceContainer.isEnabled = false
                        showOpenSpaceContainer()
                        binding.closeSpaceContainer.visibility = View.GONE
                    }
                }

                binding.deviceVolumeControl.volumeControlView.visibility =
                    if (devicePairingInfo.premeetingVolumeControl.isHidden ||
                        pairingViewModel.getPairingUIState().value != PairingUIState.Connected
                    )
                        View.GONE
                    else
                        View.VISIBLE
                TeamsLogger.debug("Share button isEnabled: ${devicePairingInfo.shareScreenButton.isEnabled}")
                binding.shareScreenContainer.isEnabled = devicePairingInfo.shareScreenButton.isEnabled
            }
        )
    }

    /**
     * Only auxiliary-device availability changes are handled; every other pairing event is
     * ignored.
     */
    override fun onDevicePairingEvent(deviceEvent: DeviceEvent) {
        when (deviceEvent.devicePairingEvent) {
            DevicePairingEvent.AuxiliaryDeviceAvailabilityChanged -> onAuxiliaryDeviceAvailabilityChanged()
            else -> {}
        }
    }

    override fun onPairingUIStateUpdate(pairingUIState: PairingUIState?) {
        updateUI(pairingUIState)
    }

    /**
     * Gives the base class the dialog's root view group.
     */
    override fun getDialogRoot(): ViewGroup {
        return binding.pairingDialogRoot
    }

    /**
     * Chooses between the open and close space buttons when entering Connected: an empty bound
     * conversation id shows open (if messaging is allowed), otherwise close with the space name; a
     * device that cannot bind hides open.
     */
    private fun canBindToDevice() {
        val devicePairingInfo = pairingViewModel.devicePairingInfo
        if (devicePairingInfo.currentlySelectedDevice.canBindToDevice) {
            if (pairingViewModel.currentBoundConversationId.isEmpty()) {
                changeDeviceBindName("")
                showOpenSpaceContainer()
            } else {
                changeDeviceBindName(devicePairingInfo.currentlyBoundConversationName)
                binding.openSpaceContainer.visibility = View.GONE
                binding.closeSpaceContainer.visibility = View.VISIBLE
            }
        } else {
            binding.openSpaceContainer.visibility = View.GONE
        }
    }

    /**
     * A blank name hides the label, so "" or "   " gives GONE while "Design" shows it.
     */
    private fun changeDeviceBindName(deviceBoundConversationName: String) {
        binding.currentBoundedConversationName.text = deviceBoundConversationName
        if (deviceBoundConversationName.isBlank()) {
            binding.currentBoundedConversationName.visibility = View.GONE
        } else {
            binding.currentBoundedConversationName.visibility = View.VISIBLE
        }
    }

    private fun closeSpaceClicked() {
        // Disabled until a pairing-info update re-enables it, which avoids repeated unbind
        // requests.
        binding.closeSpaceContainer.isEnabled = false
        pairingViewModel.onBindClose()
    }

    /**
     * The search screen receives the ordinal of BIND_TO_SPACE under "SEARCH_ACTION". The dialog is
     * dismissed before navigating.
     */
    private fun openSpaceClicked() {
        val bundle = Bundle()
        bundle.putInt("SEARCH_ACTION", SearchViewModel.SearchActions.BIND_TO_SPACE.ordinal)
        this.dismiss()
        findNavController().navigate(R.id.searchListFragment, bundle)
    }

    private fun onAuxiliaryDeviceAvailabilityChanged() {
        // When a call share or wireless share is running, the stop button replaces the share
        // button. If this dialog was still preparing, the share counts as started, so the flag is
        // cleared, the dialog dismissed and the modal closed.
        if (pairingViewModel.isOngoingCallShareOrWirelessShare) {
            binding.shareScreenContainer.visibility = View.GONE
            binding.stopShareScreenContainer.visibility = View.VISIBLE

            if (isPreparingScreenShare) {
                isPreparingScreenShare = false
                dismiss()
                hidePrepareSharingDialog()
            }
        }
    }

    private fun updateUI(pairingUIState: PairingUIState?) {
        // Without a mercury connection no state is drawn: this dialog closes and the no-network
        // dialog opens instead.
        if (!pairingViewModel.mercuryConnected()) {
            dismiss()
            showPairingNoNetworkSheetDialog()
            return
        }

        when (pairingUIState) {
            // Disconnected and Available share one layout: only the connect button remains, and
            // the endpoint icon and name are shown in the tint and gray colours for a device that
            // is not connected.
            PairingUIState.Disconnected, PairingUIState.Available -> {
                binding.connectSpaceContainer.visibility = View.VISIBLE
                binding.shareScreenContainer.visibility = View.GONE
                binding.optionsTextView.visibility = View.GONE
                binding.openSpaceContainer.visibility = View.GONE
                binding.endpointImageView.drawable?.let {
                    DrawableCompat.setTint(
                        it,
                        ContextCompat.getColor(requireContext(), R.color.pair_control_spark_board_color)
                    )
                }
                binding.endpointNameTextView.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.gray_20
                    )
                )
            }
            // Connected sets the bind buttons, hides the progress bar, loads the paired device's
            // image and swaps connect for share or stop-share depending on whether a share is
            // already running.
            PairingUIState.Connected -> {
                canBindToDevice()
                binding.progressBar.visibility = View.GONE
                binding.endpointNameTextView.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.pair_control_end_point_name_color_ldt
                    )
                )
                val auxiliaryDevice = pairingViewModel.getPairedDevice().value

                binding.endpointImageView.setImageResource(
                    DeviceProductInfo.getDeviceImageResource(auxiliaryDevice?.deviceImageType)
                )

                binding.endpointImageView.drawable?.let {
                    DrawableCompat.setTint(
                        it,
                        ContextCompat.getColor(requireContext(), R.color.transparent)
                    )
                }

                binding.connectSpaceContainer.visibility = View.GONE
                if (pairingViewModel.isOngoingCallShareOrWirelessShare) {
                    binding.shareScreenContainer.visibility = View.GONE
                    binding.stopShareScreenContainer.visibility = View.VISIBLE
                } else {
                    showShareScreenContainer()
                    binding.stopShareScreenContainer.visibility = View.GONE
                }

                binding.optionsTextView.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    /**
     * Results with other request codes are left to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == MEDIA_PROJECTION_REQUEST) {
            // Any result other than RESULT_OK, including a dismissed consent prompt, resets the
            // share button and stops the foreground service.
            if (resultCode != Activity.RESULT_OK) {
                isPreparingScreenShare = false
                binding.shareScreenContainer.isEnabled = true
                TeamsLogger.info(TAG, "User cancelled screen request")
                ScreenShareForegroundService.stopScreenShareForegroundService()
            } else {
                // On consent the steps run in order: keep the result, mark preparing, show the
                // modal, initialise ScreenShareContext with it, start the wireless share, then
                // start the foreground service; data must be non-null here or the !! throws.
                screenSharingIntent = data
                isPreparingScreenShare = true
                showPrepareSharingDialog()
                val screenShareContext = ScreenShareContext.getInstance()
                screenShareContext.init(requireContext(), Activity.RESULT_OK, screenSharingIntent)
                pairingViewModel.startWirelessShare()
                // The foreground service needs the projection result, so it starts once consent is given.
                ScreenShareForegroundService.startScreenShareForegroundService(isWirelessShare = true, data = data!!)
            }
        }
    }

    /**
     * Only VISIBLE counts as open, so a GONE or INVISIBLE panel becomes VISIBLE; the arrow is
     * refreshed after each change.
     */
    private fun toggleOptions() {
        binding.optionsContentLayout.run {
            visibility =
                if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        updateArrow()
    }

    /**
     * Turning the switch on shows the open-space button (if messaging is allowed) only when no
     * space is bound and binding is possible; turning it off hides that button. The new value is
     * saved in every case.
     */
    private fun toggleAutoConnectSwitch(autoConnectCheckBox: CompoundButton) {
        if (autoConnectCheckBox.isChecked) {
            val currentBoundConversationId = pairingViewModel.currentBoundConversationId
            if (currentBoundConversationId.isBlank() && pairingViewModel.canBindToDevice()) {
                binding.currentBoundedConversationName.text = ""
                showOpenSpaceContainer()
            }
        } else {
            binding.openSpaceContainer.visibility = View.GONE
        }

        val deviceId = pairingViewModel.getPairedDevice().value?.deviceId

        pairingViewModel.setAlwaysUltrasoundPair(
            autoConnectCheckBox.isChecked
        )
    }

    private fun updateArrow() {
        // Up arrow when the options panel is expanded, down arrow when it is collapsed.
        val arrowRes =
            if (binding.optionsContentLayout.visibility ==
                View.VISIBLE
            ) R.drawable.ic_arrow_up_16_white
            else R.drawable.ic_arrow_down_16_white
        val upDownArrow = ContextCompat.getDrawable(requireContext(), arrowRes)
        upDownArrow?.setBounds(0, 0, upDownArrow.minimumWidth, upDownArrow.minimumHeight)
        // mutate() makes this drawable own its state, so the tint does not change other uses of
        // the same resource.
        DrawableCompat.setTint(
            upDownArrow!!.mutate(),
            ContextCompat.getColor(
                requireContext(),
                R.color.primary_base
            )
        )
        binding.optionsTextView.setCompoundDrawablesWithIntrinsicBounds(
            null, null, upDownArrow, null
        )
    }

    /**
     * The modal cannot be cancelled by back or outside taps, so it stays until
     * hidePrepareSharingDialog runs.
     */
    private fun showPrepareSharingDialog() {
        TeamsLogger.debug(TAG, "showPrepareSharingDialog")
        val prepSharingDialogBuilder = AlertDialog.Builder(
            requireContext(),
            R.style.SparkSharingDialog)
            .setView(R.layout.prepare_sharing_view)

        val dialog = prepSharingDialogBuilder.create()
        dialog.setCanceledOnTouchOutside((false))
        dialog.setCancelable(false)
        dialog.show()
        sharingDialog = dialog
    }

    private fun hidePrepareSharingDialog() {
        TeamsLogger.debug(TAG, "hidePrepareSharingDialog")
        sharingDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    private fun showPairingNoNetworkSheetDialog() {
        // Shown through the activity's fragment manager because this dialog has already dismissed
        // itself.
        activity?.supportFragmentManager?.let {
            PairingNoNetworkDialogFragment.newInstance().show(it, "pairingIndicatorDialogFragment")
        }
    }

    /**
     * The dismiss listener re-enables the share button whether the user taps OK, presses back or
     * taps outside.
     */
    private fun showWirelessShareUnSupportDialog() {
        val sharingUnSupportDialog = WebexAlertDialog.Builder(requireContext())
            .setMessage(R.string.sharing_on_prem_not_support)
            .setCancelable(true)
            .setNegativeButton(R.string.ok, null)
            .setOnDismissListener { binding.shareScreenContainer.isEnabled = true }
            .create()
        sharingUnSupportDialog.setCanceledOnTouchOutside(true)
        sharingUnSupportDialog.show()
    }

    /**
     * The open-space button appears only when the user has messaging capability.
     */
    private fun showOpenSpaceContainer() {
        if (mobileSettingsViewModel.hasMessageCapability) {
            binding.openSpaceContainer.visibility = View.VISIBLE
        } else {
            binding.openSpaceContainer.visibility = View.GONE
        }
    }

    /**
     * The share button appears only when the user has share capability.
     */
    private fun showShareScreenContainer() {
        if (mobileSettingsViewModel.hasShareCapability) {
            binding.shareScreenContainer.visibility = View.VISIBLE
        } else {
            binding.shareScreenContainer.visibility = View.GONE
        }
    }
}
