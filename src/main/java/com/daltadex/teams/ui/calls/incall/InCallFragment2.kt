/*
 * Runs the in-call screen for the one call named by the "callId" argument. It binds that call's
 * CallingViewModel and the other view models to the views of FragmentInCall2Binding, and turns
 * taps on the control bar, the old overflow bottom sheet, the new more menu and the end-call sheet
 * into call actions, navigation and dialogs. onCreateView reads the call id, checks permissions
 * and calls setupUI, which observes call info, media info, media streams, end info and
 * notifications; handleCallInfoUpdate and handleMediaInfoUpdate then redraw the buttons,
 * indicators, video and filmstrip. The control bar hides itself through a main-looper Handler
 * countdown that popups pause and restart, and showCallControls and hideCallControls keep
 * callControlButtonsVisible, the recording indicator and the video margins in step. The binding
 * exists only between onCreateView and onDestroyView, so delayed callbacks check _binding or
 * context before touching views.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.daltadex.scf.commonhead.models.CallControlButton
import com.daltadex.scf.commonhead.models.CallInfo
import com.daltadex.scf.commonhead.models.ParkInfoType
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentInCall2Binding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.permissions.PermissionsHelper
import com.daltadex.teams.ui.base.BottomSheetMenuDialog
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.calls.audiomgr.AudioDeviceConnectionManager
import com.daltadex.teams.ui.calls.incall.audioonlymode.FTEDialogFragment
import com.daltadex.teams.ui.calls.incall.closedcaption.ClosedCaptionViewModel
import com.daltadex.teams.ui.calls.incall.moremenu.MoreMenuBottomSheetListener
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.util.UIUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import android.graphics.Paint
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import com.cisco.spark.android.util.Toaster
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.CallNotificationType
import com.daltadex.teams.util.ViewUtils
import android.text.TextUtils
import android.widget.TextView
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.CallDisplayState
import com.daltadex.scf.commonhead.models.DvorInfo
import com.daltadex.scf.commonhead.models.PSTNDialinStatus
import com.daltadex.scf.commonhead.models.ParkInfo
import com.daltadex.teams.notifications.ScreenShareForegroundService
import com.daltadex.teams.ui.pairing.DeviceProductInfo
import com.daltadex.scf.commonhead.models.CallEndInfo
import com.daltadex.scf.commonhead.models.Control
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.MediaInfo
import com.daltadex.scf.commonhead.models.MediaLayoutType
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.logString
import java.util.UUID
import android.util.Size
import com.daltadex.scf.commonhead.models.DeviceSceneOrigin
import com.daltadex.scf.commonhead.models.MeetingReactionInfo
import com.daltadex.scf.commonhead.models.MeetingBreakoutActionType
import com.daltadex.teams.ui.dialogbox.AlertDialogFragment
import com.daltadex.scf.commonhead.models.WhiteboardHubItemID
import com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutSessionViewModel
import com.daltadex.teams.ui.calls.incall.moremenu.CallControlSubMenuItem
import com.daltadex.teams.ui.calls.incall.moremenu.MoreMenuListener
import com.daltadex.scf.commonhead.models.CallAssociationButton
import com.daltadex.scf.commonhead.models.CallAssociationButtonType
import com.daltadex.scf.commonhead.models.EndCallButtonOptions
import com.daltadex.scf.commonhead.models.MediaStream
import com.daltadex.scf.commonhead.models.MediaStreamType
import android.app.Activity
import android.content.Context
import android.media.projection.MediaProjectionManager
import android.view.Menu
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.PopupWindow
import com.cisco.wme.appshare.ScreenShareContext
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.util.startActivityForResultSafely
import android.view.MenuInflater
import androidx.appcompat.view.menu.MenuBuilder
import com.daltadex.teams.ui.calls.incall.moremenu.MoreMenuBottomSheetFragment
import android.view.MenuItem
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.EndCallControlButton
import com.daltadex.scf.commonhead.models.MobileCallControlMenuItem
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemType
import com.daltadex.scf.commonhead.viewmodels.ISettingsViewModel
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.bottomsheet.BottomActionSheetDialog
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.VideoBackgroundViewModel
import com.daltadex.teams.ui.calls.incall.closedcaption.ClosedCaptionsBottomDialog
import com.daltadex.teams.ui.pairing.PairingViewModel
import com.daltadex.teams.ui.people.AddPeopleViewModel
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.ui.whiteboard.WhiteboardsViewModel
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.ui.calls.incall.roster.CallingRosterFragment

/**
 * In-call screen that turns overflow-menu, more-menu and end-call choices into call actions,
 * navigation and dialogs. It also receives more-menu events as a MoreMenuBottomSheetListener and hosts the new more
 * menu (MoreMenuBottomSheetFragment), handing the items it does not handle itself to CallControlMoreMenuHandler.
 */

class InCallFragment2 : Fragment(), MoreMenuBottomSheetListener, MoreMenuListener, InCallViewModelProvider, ParentFragmentCallback, MoreMenuHandlerCallback {


    /**
     * Constants shared by the fragment: log tags, saved-state keys, request codes and delays in
     * milliseconds.
     */
    companion object {
        /**
         * Tag used by most log calls in this class; LOGTAG and LOG_TAG hold the same text and are
         * used by a few other calls.
         */
        const val TAG: String = "InCallFragment"
        /**
         * Four seconds, in milliseconds.
         */
        const val AUDIO_ROUTE_HIDE_DELAY = 4_000L

        /**
         * Bundle key under which onSaveInstanceState stores isPreparingScreenShare. onCreateView
         * reads it back, so a recreated fragment still knows that a capture request is pending.
         */
        private const val IS_PREPARING_SCREEN_SHARE = "IS_PREPARING_SCREEN_SHARE"
        /**
         * Bundle key for isPSTNCallInShown. Keeping it across recreation stops the PSTN call-in
         * screen from opening a second time after a rotation.
         */
        private const val IS_PSTN_CALL_IN_SHOWN = "IS_PSTN_CALL_IN_SHOWN"
        /**
         * Request code passed with the screen capture intent; onActivityResult acts only on
         * results that carry this code.
         */
        const val MEDIA_PROJECTION_REQUEST = 1
        /**
         * Five seconds, in milliseconds, held as an Int. The countdown in
         * startHideCallControlsCountdown posts with its own 5000L literal.
         */
        const val CALL_CONTROL_HIDE_DELAY = 5_000


        internal const val LOGTAG = "InCallFragment"

        /**
         * Request code for the camera request made by the stop-video button. The menu's
         * switch-to-video path and switchToVideoCall request the full calling set under this same
         * code, so their results also pass through the camera check in onRequestPermissionsResult.
         */
        private const val PERMISSIONS_REQUEST_CODE = 10


        private const val LOG_TAG = "InCallFragment"
        /**
         * Milliseconds the control toast stays up after the last showControlToast call before its
         * posted runnable hides it.
         */
        private const val HIDE_CONTROL_TOAST_DELAY = 4_000L
}

    /**
     * Resolved lazily from CallManager on first read, so callId must already be assigned.
     * onCreateView assigns it before anything reads this property; reading it earlier throws,
     * because callId is lateinit. Once resolved, the value stays fixed for this fragment instance.
     */
    override val callingViewModel: CallingViewModel by lazy { callManager.getCallViewModel(callId) }
    private val closedCaptionViewModel: ClosedCaptionViewModel by viewModel()
    private val pairingViewModel: PairingViewModel by sharedViewModel()
    /**
     * Injected rather than scoped to the fragment, and handed to both the filmstrip and the video
     * layout, so both use the same avatar source.
     */
    private val avatarViewModel: AvatarViewModel by inject()
    override val addPeopleViewModel: AddPeopleViewModel by sharedViewModel()
    /**
     * Not cached: every read goes through callingViewModel, so it always belongs to the same call.
     */
    override val callControlViewModel get() = callingViewModel.callControlViewModel
    override val sharedBreakoutSessionViewModel: BreakoutSessionViewModel by sharedViewModel()
    /** Opens the new more menu's items that the page does not handle itself. */
    private val moreMenuHandler by lazy { CallControlMoreMenuHandler(this) }
    private val whiteboardsViewModel by lazy(InCallFragment2WhiteboardsViewModel(this))
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    override val videoBackgroundViewModel: VideoBackgroundViewModel by sharedViewModel()
    override val settingsViewModel: SettingsViewModel by inject()
    private val permissionsHelper: PermissionsHelper by inject()
    /**
     * Source of the current audio route and of the needShowAudioDeviceToast flag.
     * setupToggleAudioOutputButton reads both and clears the flag.
     */
    private val audioDeviceConnectionManager: AudioDeviceConnectionManager by inject()
    private val callManager: CallManager by inject()
    private val coreFramework: CoreFramework by inject()
    private val scfSettingsViewModel: ISettingsViewModel by inject()
    internal val transferCallViewModel: TransferCallViewModel by inject()

    /**
     * The call's associated conversation, overwritten on each call info update.
     * handleCallInfoUpdate compares the new value with this one before overwriting it, to detect a
     * change, and startWhiteboard sends it along with each new whiteboard.
     */
    var conversationId: String = ""
    /**
     * Taken from the fragment arguments in onCreateView; a missing argument gives a default value
     * instead of an error.
     */
    private lateinit var callId: String

    /**
     * Keeps the capture permission data returned with an accepted screen capture request.
     */
    private var screenSharingIntent: Intent? = null
    /**
     * True from the launch of the screen capture request until the user refuses it or call info
     * first reports sharing. It is saved and restored across recreation, so the move to the
     * background still happens after a rotation.
     */
    private var isPreparingScreenShare: Boolean = false
    /**
     * Makes the PSTN call-in screen open at most once for this fragment, including across
     * recreation.
     */
    private var isPSTNCallInShown: Boolean = false
    /**
     * The last prepare-sharing dialog, kept so hidePrepareSharingDialog can dismiss it once
     * sharing has started.
     */
    private var sharingDialog: AlertDialog? = null

    /**
     * Whether the toolbar, filmstrip and control bar are showing. It starts true and only
     * showCallControls and hideCallControls change it; updateRecordingIndicator and
     * updateLayoutViewMargin read it.
     */
    private var callControlButtonsVisible = true
    /**
     * Park type from the previous call info. A change between updates makes handleCallInfoUpdate
     * push the current media info to the video layout again.
     */
    private var parkInfoType: ParkInfoType = ParkInfoType.None
    /**
     * Maps overflow menu item ids to the call control button that last updated each item, so a tap
     * can send that button's control type. resetOverflowMenu clears it at the start of every
     * rebuild.
     */
    private val overflowMenuCallControlButtonMap =
            mutableMapOf<Int, CallControlButton>()

    /**
     * Local preview popup opened by the stop-video button. While it shows,
     * startHideCallControlsCountdown does nothing, and onStop, onPause and onDestroyView each
     * close or release it.
     */
    private var previewPopupWindow: LocalPreviewPopupWindow? = null
    /**
     * The old overflow sheet. It is set when shown and cleared by its dismiss listener, so a
     * non-null value means a sheet is open and may be updated in place.
     */
    private var bottomSheetMenuDialog: BottomSheetMenuDialog? = null
    /**
     * Confirm sheet for moving the call, cleared on dismiss and closed by dismissDialogs on pause.
     */
    private var moveCallConfirmBottomSheetDialog: MoveCallConfirmBottomSheetDialog? = null
    /**
     * The audio-only first-time tip, kept so a second update does not stack another dialog over a
     * showing one.
     */
    private var audioOnlyModeFTE: FTEDialogFragment? = null

    /**
     * Created anew on each showOverflowMenu call and removed in the sheet's onDismiss. Being
     * lateinit, it exists only once a menu has been shown.
     */
    private lateinit var overflowButtonObserver: Observer<CallInfo>


    /**
     * Set on each media info update. While true, hideCallControls returns without hiding anything.
     */
    private var shouldAlwaysShowCallControl = false
    /**
     * Both handlers post to the main looper, so their callbacks run on the UI thread.
     * removeCallbacksAndMessages(null) on a handler cancels all of its pending work, which is how
     * the countdown and the toast timer are reset.
     */
    private var hideControlsHandler = Handler(Looper.getMainLooper())
    private var hideControlToastHandler = Handler(Looper.getMainLooper())

    /**
     * Mirrors whether the volume popup is open. It is set when the popup is shown and cleared in
     * the popup's dismiss listener, so the countdown is held while the popup is up.
     */
    private var volumePopupWindowShowing = false
    private var volumePopupWindow: VolumeControlPopupWindow? = null

    /**
     * Non-null only from inflation in onCreateView until onDestroyView. binding throws if read
     * outside that window, which is why posted runnables and layout listeners check _binding
     * first.
     */
    private var _binding: FragmentInCall2Binding? = null
    private val binding get() = _binding!!

    /**
     * Order matters: callId must be read before callingViewModel is touched or the caption and
     * breakout view models are initialised, and setupUI needs the binding inflated and
     * viewLifecycleOwner available. Returns the binding's root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        UIUtils.hideSoftKeyboard(requireActivity())

        _binding = FragmentInCall2Binding.inflate(inflater, container, false)

        // should we always pass conversation id with this fragment so we could have the exact callId?
        callId = requireArguments().getString("callId", "")
        // Restores the screen-share and PSTN flags saved by onSaveInstanceState. On a fresh start
        // there is no bundle and both stay false.
        savedInstanceState?.let {
            isPreparingScreenShare = it.getBoolean(IS_PREPARING_SCREEN_SHARE, false)
            isPSTNCallInShown = it.getBoolean(IS_PSTN_CALL_IN_SHOWN, false)
        }

        // callingViewModel is the call manager's view model for this call id (set above; a missing
        // "callId" argument gives an empty string), first read by setupUI below.

        closedCaptionViewModel.initialize(callId)
        // Captions and breakout sessions are both initialised with this fragment's call id, so
        // they follow the same call as callingViewModel.
        sharedBreakoutSessionViewModel.initialize(callId)
        // The filmstrip needs the avatar source before any participant reaches it from the stream
        // observers set up later in setupUI.
        binding.inCallFilmstrip.setAvatarViewModel(avatarViewModel)

        TeamsLogger.debug("CallingFlow", "onCreateView callVM: $callingViewModel callId: $callId")

        // Runs before setupUI. When a permission is missing the request goes out, but the rest of
        // setup continues either way.
        checkCallPermissions()

        setupUI()

        // Each route change refreshes the output switch button and may raise its toast. The
        // observer is tied to the view lifecycle, so it stops with the view.
        audioDeviceConnectionManager.getAudioRoute().observe(
                viewLifecycleOwner,
                object : Observer<AudioDeviceConnectionManager.AudioDevice> {
                    override fun onChanged(t: AudioDeviceConnectionManager.AudioDevice) {
                        setupToggleAudioOutputButton(t)
                    }

                }
        )

        // The inflated root is returned; onDestroyView later clears the binding that holds it.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One-shot layout listener. Views have no size before the first layout pass, and
        // updateVideoMargins computes margins from measured widths and heights, so the first
        // margin pass waits for layout and the listener then removes itself.
        view.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // the view may already be destroyed when the layout pass runs
                        if (_binding != null) updateVideoMargins(false)
                    }
                }
        )
    }

    /**
     * Checks camera, microphone and phone state permissions. If any one is missing, the full
     * calling set is requested with code 1, whose result onRequestPermissionsResult only logs.
     */
    private fun checkCallPermissions() {
        if (!permissionsHelper.hasCameraPermission() ||
                !permissionsHelper.hasMicrophonePermission() ||
                !permissionsHelper.hasPhoneStatePermission()
        ) {
            TeamsLogger.info("PermissionsTAG", "requesting call permissions")
            requestPermissions(
                    PermissionsHelper.permissionsForCalling(),
                    1
            )
            InCallActivity.markAsLeave(this)
        } else {
            TeamsLogger.debug("PermissionsTAG", "all call permissions granted")

        }
    }

    /**
     * Dispatches on request code: 1 is the calling set and is logged only when all are granted; 11
     * is the microphone; PERMISSIONS_REQUEST_CODE (10) is checked with the camera result helper. A
     * microphone or camera refusal shows a dialog saying what is blocked. Other codes are ignored.
     */
    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        when (requestCode) {
            1 -> {
                if (PermissionsHelper.resultForCallingPermissions(permissions, grantResults)) {
                    TeamsLogger.info("PermissionsTAG", "all call permissions granted")
                }
            }
            11 -> {
                if (!PermissionsHelper.resultsForMicrophone(permissions, grantResults)) {
                    TeamsLogger.info("PermissionsTAG", "Microphone permission denied")
                    PermissionsHelper.showPermissionDeniedDialog(
                            activity,
                            getText(R.string.interstitial_page_permissions_description_micro_speaker_denied)
                    )
                }
            }
            PERMISSIONS_REQUEST_CODE -> {
                if (!PermissionsHelper.resultForCameraPermissions(permissions, grantResults)) {
                    TeamsLogger.info("PermissionsTAG", "Camera permission denied")
                    PermissionsHelper.showPermissionDeniedDialog(
                            activity,
                            getText(R.string.interstitial_page_permissions_description_camera_denied)
                    )
                }
            }
        }
    }

    /**
     * Saves the two flags that must survive recreation under the same keys onCreateView reads.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(IS_PREPARING_SCREEN_SHARE, isPreparingScreenShare)
        outState.putBoolean(IS_PSTN_CALL_IN_SHOWN, isPSTNCallInShown)
    }

    /**
     * With exactly one call, the toolbar becomes the activity's action bar, with a minimise icon
     * that acts as back and no title or home icon. With several calls, its menu is cleared and it
     * is not installed. Hosts that are not an AppCompatActivity are left untouched. Runs each time
     * the call id list changes.
     */
    private fun setupToolbar() {
        val activity = this.activity
        if (activity is AppCompatActivity) {
            if (callManager.callIdList.size == 1) {
                binding.toolbar.setNavigationIcon(R.drawable.ic_minimize)
                activity.setSupportActionBar(binding.toolbar)
                binding.toolbar.setNavigationOnClickListener {
                    // Minimising goes through the activity's back handling rather than any call
                    // action, so the call keeps running.
                    requireActivity().onBackPressed()
                }

                activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
                activity.supportActionBar?.setDisplayShowTitleEnabled(false)
                activity.supportActionBar?.setDisplayShowHomeEnabled(false)
            } else {
                // With several calls the toolbar keeps no menu items.
                binding.toolbar.menu?.clear()
            }
        }
    }

    /**
     * Picks the spoken description of the navigation button: one-to-one calls say calling screen,
     * while meetings, and the case where no call info has arrived yet, say meeting screen.
     */
    private fun setupToolbarAccessibility() {
        val callInfo: CallInfo? = callingViewModel.getCallInfo().value
        if (callInfo != null && callInfo.isOne2One) {
            binding.toolbar.setNavigationContentDescription(
                    R.string.accessibility_minimize_calling_screen
            )
        } else {
            binding.toolbar.setNavigationContentDescription(R.string.accessibility_minimize_meeting_screen)
        }
    }

    /**
     * Applies the latest media info as soon as the fragment starts, instead of waiting for the
     * next change to reach the observer.
     */
    override fun onStart() {
        TeamsLogger.debug("onStart")
        super.onStart()
        callingViewModel.mediaInfo.value?.let { info -> handleMediaInfoUpdate(info) }
    }

    override fun onResume() {
        super.onResume()
        TeamsLogger.debug("onResume")
        // Each resume shows the controls, which also restarts the hide countdown.
        showCallControls()
    }

    /**
     * Cancels the pending hide and the toast, and closes the preview, volume, overflow and
     * move-call popups, so none outlive the pause.
     */
    override fun onPause() {
        super.onPause()
        stopHideCallControlsCountdown()
        hideControlToast()
        dismissDialogs()
    }

    override fun onStop() {
        TeamsLogger.debug("onStop")
        super.onStop()
        // While the call is still live, the self video view is removed and the video layout is
        // told of the stop. Once end info exists, handleEndCallNotification has already removed
        // the video views, so this is skipped; UI tests skip it as well.
        if (!TestUtils.isUITest() && callingViewModel.getCallEndInfo().value == null) {
            // Dropping the self view on stop means updateLocalPreview must add it again on the
            // next media info update.
            removeSelfVideoView()
            binding.callVideoLayout.onFragmentStop()
        }
        previewPopupWindow?.let {
            if (it.isShowing)
                it.dismiss()
        }

        // Captions are cleared on every stop, live call or not.
        binding.closedCaptionsLayout.clean()
    }

    override fun onDestroyView() {
        TeamsLogger.debug("CallingFlow", "onDestroyView callVM: $callingViewModel callId: $callId")
        // Audio-only mode darkened the status and navigation bars; they are restored if that
        // layout is still visible as the view goes away.
        if(binding.audioOnlyModeLayout.visibility == View.VISIBLE) {
            UIUtils.restoreStatusAndNavigationBar(
                    requireActivity()
            )
        }
        // Resets the displayed call timer to 0 before the view goes away.
        binding.toolbar.updateCallViewTimer(0)
        // detach the toolbar from the view hierarchy
        (binding.toolbar.parent as? ViewGroup)?.removeView(binding.toolbar)
        // After removal the toolbar keeps zero-size layout params.
        binding.toolbar.layoutParams = ViewGroup.LayoutParams(0, 0)

        // All pending handler work is cancelled before _binding is cleared, because the posted
        // runnables and the hide callback read views.
        stopHideCallControlsCountdown()
        hideControlToastHandler.removeCallbacksAndMessages(null)
        // The preview popup is released and the field cleared, so later reads see no popup.
        previewPopupWindow?.onDestroy()
        previewPopupWindow = null
        // From here on binding throws; only code that checks _binding may still run.
        _binding = null
        super.onDestroyView()
    }

    private fun dismissDialogs() {
        previewPopupWindow?.dismiss()
        volumePopupWindow?.dismiss()
        bottomSheetMenuDialog?.dismiss()
        moveCallConfirmBottomSheetDialog?.dismiss()
    }

    private fun removeSelfVideoView() {
        TeamsLogger.debug("CallingFlow", "removing all video views")
        // Removes only the local view; remote views are handled by the video layout.
        binding.localSelfVideoView.removeLocalVideoView()
    }

    // Wires the view models' live data and the views' listeners to their handlers.
    private fun setupUI() {
        // Reacts to the number of calls. One call gets a toolbar with no margins, the plain
        // in-call background and an options menu. Several calls get margins on left, top and
        // right, a rounded card background and no options menu. Example: going from two calls to
        // one switches to the first look. setupToolbar runs in both cases.
        callManager.callIdsLiveData.observe(viewLifecycleOwner) {
            if (callManager.callIdList.size == 1) {
                ViewUtils.updateMargin(binding.toolbar, 0, 0, 0, 0)
                binding.constraintLayoutContainer.background = ContextCompat.getDrawable(requireContext(), R.color.in_call_background_color)
                setHasOptionsMenu(true)
            } else {
                // The dimension is read in pixels as a float and truncated to an Int.
                val margin = resources.getDimension(R.dimen.call_list_incall_toolbar_margin).toInt()
                ViewUtils.updateMargin(
                    binding.toolbar,
                    margin,
                    margin,
                    margin,
                    0
                )
                binding.constraintLayoutContainer.background = ContextCompat.getDrawable(requireContext(), R.drawable.round_corner_border_call_list__active_card_bg)
                setHasOptionsMenu(false)
            }
            // Runs after the menu choice above, so setupToolbar sees the same call count.
            setupToolbar()
        }

        setMusicModeIconState()

        // Tapping anywhere on the filmstrip opens the participant list.
        binding.inCallFilmstrip.onFilmStripClicked(object : FilmStripClickedListener { override fun onClick() { startNavigation(NavigationTo.CallParticipantListFragment) } })

        // Both video views are bound to the same call and core framework before the observers
        // below start delivering media.
        binding.callVideoLayout.setup(callId, coreFramework, callingViewModel, avatarViewModel, mobileSettingsViewModel)
        binding.localSelfVideoView.setup(callId, coreFramework, callingViewModel)

        // getCallInfo is observed twice in this method: this observer does the full redraw, the
        // later one only the camera switch. Both fire on every update.
        callingViewModel.getCallInfo().observe(viewLifecycleOwner) {
            handleCallInfoUpdate(it)
        }

        callingViewModel.mediaInfo.observe(viewLifecycleOwner) {
            handleMediaInfoUpdate(it)
        }

        // Stream list changes update the filmstrip as a delta (the default), while media info
        // updates replace its participants with the pips list.
        callingViewModel.mediaStreamsInfo.observe(viewLifecycleOwner) {
            setFilmstripParticipants(it)
        }

        setupCallControlButtons()

        callingViewModel.getCallEndInfo().observe(viewLifecycleOwner) {
            handleEndCallNotification(it)
        }

        // Notifications with an empty message show nothing.
        callingViewModel.callNotificationData.observe(viewLifecycleOwner) { notification ->
            if (notification.message.isNotEmpty()) {
                Toaster.showLongAtCenter(
                    context?.applicationContext,
                    notification.message
                )
            }
        }
        // Each new transcription list replaces the captions shown.
        closedCaptionViewModel.getTranscriptionList().observe(viewLifecycleOwner) {
            binding.closedCaptionsLayout.updateTranscriptionItems(it)
        }
        // Join now forwards the escalation to the view model for this call.
        binding.escalationLayout.escalationJoinNow.setOnClickListener {
            TeamsLogger.debug("join escalate meeting with callId: $callId")
            callingViewModel.escalationJoinNowAction()
        }
        // Only the two escalation notification types change the banner; other types leave it as it
        // is. The Join now link is underlined by OR-ing the underline flag into its existing paint
        // flags, keeping the other flags.
        callingViewModel.escalationInviteLiveData.observe(viewLifecycleOwner) { notification ->
            if (notification.notificationType == CallNotificationType.EscalateCallToMeetingTopBarAlert) {
                binding.escalationLayout.escalationInviteContainer.visibility = View.VISIBLE
                binding.escalationLayout.escalationInviteText.text = callingViewModel.getEscalationTopBarAlertContext()
                binding.escalationLayout.escalationJoinNow.paintFlags = binding.escalationLayout.escalationJoinNow.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            } else if (notification.notificationType == CallNotificationType.DismissEscalateCallToMeetingTopBarAlert) {
                binding.escalationLayout.escalationInviteContainer.visibility = View.GONE
            }
        }
        // The breakout sessions that the host opened: once open, their enablement; a failure shows the core's alert.
        sharedBreakoutSessionViewModel.meetingBreakoutOpenStatus.observe(viewLifecycleOwner) {
            if (it.showOpenFailedDialog) {
                AlertDialogFragment.newInstance(it.displayTitle, it.displayContent).show(childFragmentManager, "alertdialog")
            } else if (it.success && it.type == MeetingBreakoutActionType.openBreakoutSession) {
                startNavigation(NavigationTo.BreakoutEnablementFragment)
            }
        }
        // The annotate button shows as available only when the capability update is true and
        // canAnnotate also agrees.
        callingViewModel.mediaLayoutViewModel.callAnnotateCapUpdateLiveData.observe(viewLifecycleOwner) {
            binding.callVideoLayout.setupAnnotateShareButton(it && callingViewModel.canAnnotate())
        }
        // The camera switch is enabled only when some SwapCamera button is both visible and
        // enabled; with no such button it is disabled.
        callingViewModel.getCallInfo().observe(viewLifecycleOwner) { info ->
            binding.localSelfVideoView.setCameraSwitchEnabled(info.callControlButtons.any { it.buttonControlType == ButtonControlType.SwapCamera && !it.isHidden && it.isEnabled })
        }
        // Voice level drives the mute icon. In audio-only mode, a selected (muted) mute button
        // redraws the mute state instead, otherwise the level goes to the audio-only layout. In
        // normal mode the same happens when muted or while the volume button shows; otherwise the
        // level picks an animation frame.
        callingViewModel.voiceLevel.observe(viewLifecycleOwner) {
            if (callingViewModel.getCallInfo().value?.isAudioOnlyMode == true) {
                if (binding.audioOnlyModeLayout.findViewById<ImageButton>(R.id.muteButton).isSelected) {
                    // If selected, mute local by user.
                    updateAudioMuteButton()
                } else {
                    // The level is passed on as an Int.
                    binding.audioOnlyModeLayout.setAudioLevel(it.toInt())
                }
            } else {
                if (binding.callControlBar.callMuteButton.isSelected || binding.callControlBar.callVolumeButton.visibility == View.VISIBLE) {
                    // If selected, mute local by user.
                    updateAudioMuteButton()
                } else {
                    // Example: a level of 0 gives the static mic icon, 10 or above gives the last
                    // frame.
                    updateMuteButtonByLevel(it)
                }
            }
        }

        binding.callVideoLayout.setAnnotateShareListener(InCallFragment2ShareSnapshot(this))
        // Video layout events either force the controls on (SHOW) or toggle them.
        binding.callVideoLayout.setVideoViewEventListener {
            if (it == CallVideoLayout2.ControlBarEvent.SHOW) showCallControls() else toggleCallControls()
        }
        // One button serves both resume and retrieve. Its text, set in updateResumeButton, decides
        // which control type is sent.
        binding.resumeButton.setOnClickListener {
            if (binding.resumeButton.text == getString(R.string.resume_call)) {
                callingViewModel.callControlAction(ButtonControlType.Resume)
            } else {
                callingViewModel.callControlAction(ButtonControlType.Retrieve)
            }
        }
        // Turning audio-only on sends the switch, shows the mute-all-video toast and the
        // illustration, and darkens the system bars; turning it off restores them.
        // handleCallInfoUpdate also darkens them when call info reports audio-only before the
        // layout is visible.
        binding.touchSwitcher.setOnSwitchListener {
            callingViewModel.switchAudioOnlyMode(it)
            if (it) {
                binding.audioOnlyModeLayout.showMuteToast(R.string.mute_all_video)
                binding.audioOnlyModeLayout.showIllustration()
                UIUtils.setDarkStatusAndNavigationBar(requireActivity())
            } else {
                UIUtils.restoreStatusAndNavigationBar(requireActivity())
            }
        }
        // Shares handleAudioMute with the control bar, so the permission check applies in both
        // modes.
        binding.audioOnlyModeLayout.setOnMuteButtonClickListener {
            handleAudioMute()
        }
        // The audio-only leave button goes through endMeeting. That ends the call at once when
        // there are no end options, and otherwise asks to end the meeting for everyone.
        binding.audioOnlyModeLayout.findViewById<AppCompatButton>(R.id.leaveMeeting).setOnClickListener { endMeeting() }
    }

    /**
     * The music mode icon is always hidden on paired devices; otherwise it follows the
     * configuration flag. updateAudioMuteButton hides it while muted and calls this again on
     * unmute.
     */
    private fun setMusicModeIconState() {
        if (callingViewModel.isPairedDevice()) {
            binding.callControlBar.musicModeIcon.visibility = View.GONE
        } else {
            binding.callControlBar.musicModeIcon.visibility = if (mobileSettingsViewModel.isMusicModeConfigEnabled) View.VISIBLE else View.GONE
        }
    }

    /**
     * Full redraw for each call info value. Conversation and park changes are compared against the
     * previous values before those fields are overwritten. Buttons are updated before
     * updateCallConnectingIndicator, which reads the resume and association buttons' visibility.
     * Some display states navigate away.
     */
    private fun handleCallInfoUpdate(callInfo: CallInfo) {
        TeamsLogger.debug(
            TAG, "CallInfo updated, isEccCall = ${callInfo.isEccCall}, " +
                    "displayState = ${callInfo.displayState}, " +
                    "showSelfVideo = ${callInfo.showSelfVideo}, " +
                    "mirror is isVisible = ${callInfo.mirrorVideoButton?.let { !it.isHidden } ?: false}, " +
                    "isAudioOnlyMode = ${callInfo.isAudioOnlyMode}"
        )

        // The audio-only switch can be used only when the call allows audio-only mode; its
        // selection follows the call's current mode.
        binding.touchSwitcher.canSwitch = callInfo.isAudioOnlyModeEnabled
        if (callInfo.isAudioOnlyMode && binding.audioOnlyModeLayout.visibility != View.VISIBLE) {
            UIUtils.setDarkStatusAndNavigationBar(requireActivity())
        }
        // Keeps the switch in step with the mode reported by the call, including changes not made
        // through the switch.
        binding.touchSwitcher.selectView(callInfo.isAudioOnlyMode)
        binding.audioOnlyModeLayout.updateTopBar(
            callInfo.showLockedIndicator,
            callInfo.recordingState,
            callInfo.liveStreamingState
        )
        // A lambda is passed instead of a value, so the time is read from the view model each time
        // the layout invokes it.
        binding.audioOnlyModeLayout.updateCallViewTimer { callingViewModel.getCallTimer() }

        // The first-time tip shows only when audio-only mode is available and the setting still
        // asks for it. A showing dialog is not replaced, and the setting is cleared right after,
        // so later updates skip it.
        if (callInfo.isAudioOnlyModeEnabled && settingsViewModel.showAudioOnlyModeFTE) {
            if (audioOnlyModeFTE?.dialog?.isShowing != true) {
                audioOnlyModeFTE = FTEDialogFragment()
                audioOnlyModeFTE?.show(childFragmentManager, "FTEDialogFragment")
                // First-time tip: shown once.
                settingsViewModel.showAudioOnlyModeFTE = false
            }
        }

        // In an open preview popup, the mirror toggle shows only when a mirror button exists and
        // is not hidden, and it is on when that button's state is On. With no popup open, nothing
        // is done.
        val callingWindow = previewPopupWindow
        if (callingWindow != null) {
            callingWindow.showMirror(
                callInfo.mirrorVideoButton?.let { !it.isHidden } ?: false,
                callInfo.mirrorVideoButton?.buttonState == ButtonState.On
            )
        }

        // The self view mirrors only when the mirror button's state is On; a missing button gives
        // no mirroring.
        binding.localSelfVideoView.showMirror(callInfo.mirrorVideoButton?.buttonState == ButtonState.On)

        // Example: a conversation A followed by an update carrying B sets the flag, so the video
        // layout is refreshed below; a second update with B leaves it false.
        var conversationIdChanged = false
        if (conversationId != callInfo.associatedConversation) {
            conversationIdChanged = true
        }
        conversationId = callInfo.associatedConversation

        // Media info is pushed to the video layout again when a visible resume button exists, the
        // conversation changed or the park type changed. With no media info yet, nothing is
        // pushed.
        var isMediaChanged = false
        val mediaInfo = callingViewModel.mediaInfo.value
        if ((callInfo.resumeButton?.let { !it.isHidden }
                ?: false) || conversationIdChanged || parkInfoType != callInfo.parkInfo.parkInfoType) {
            isMediaChanged = true
        }
        parkInfoType = callInfo.parkInfo.parkInfoType
        if (isMediaChanged && mediaInfo != null) {
            binding.callVideoLayout.onMediaInfoUpdated(mediaInfo)
        }

        // Once the screen share capture has started, move our task to the background
        if (isPreparingScreenShare && callInfo.isSharing) {
            // Cleared first, so a later update that still reports sharing does not hide the dialog
            // or send the task back again.
            isPreparingScreenShare = false
            hidePrepareSharingDialog()
            activity?.moveTaskToBack(true)
        }

        // Lock, secure-call and timer indicators are refreshed on every update, whatever the
        // display state.
        binding.toolbar.updateLockIndicator(callInfo.showLockedIndicator)
        binding.toolbar.updateSecureCallIndicator(callInfo.isSecure)
        binding.toolbar.updateCallViewTimer(callInfo.callConnectedTime)

        // Buttons are refreshed before the connecting indicator, because
        // updateCallConnectingIndicator reads the resume and association buttons' visibility.
        updateButtons(callInfo)
        updateResumeButton(callInfo)
        // The output button depends on the call's AudioSettings button as well as the route, so it
        // is checked again with the current device.
        setupToggleAudioOutputButton(audioDeviceConnectionManager.currentAudioDevice)

        // update association button
        updateAssociationButton(callInfo.callAssociationButton)

        // show the pstn call-in screen once the provisional device has joined
        run {
            // Navigation needs the provisional device to have joined, a non-empty attendee id and
            // no earlier showing. The flag is set before navigating, so later updates with the
            // same status do nothing.
            val pstnInfo = callInfo.pstnInfo
            if (pstnInfo.pstnDialinStatus == PSTNDialinStatus.ProvisionalDeviceJoined && !isPSTNCallInShown) {
                if (pstnInfo.callIn.attendeeId.isNotEmpty()) {
                    isPSTNCallInShown = true
                    startNavigation(NavigationTo.PSTNCallInFragment)
                }
            }
        }

        val dvoInfo = callInfo.dvorInfo
        // DVOR and park panels are redrawn from scratch on each update.
        updateDVOInfo(dvoInfo)

        val parkInfo = callInfo.parkInfo
        updateParkInfo(parkInfo)

        // Each display state sets the paired-info and waiting-text visibility and yields the
        // connecting text. Connecting and WaitingDVOR give the calling string,
        // PairedCallConnecting the connecting string, and every other state an empty string, which
        // hides the indicator. The host-claim and meeting PIN states navigate away; WaitingInLobby
        // and the else branch leave views as they are.
        val callConnectingString = when (callInfo.displayState) {
            CallDisplayState.Default -> {
                binding.pairedCallInfo.visibility = View.INVISIBLE
                binding.waitingForOthersTextView.visibility = View.GONE
                ""
            }
            CallDisplayState.WaitingForOthers -> {
                binding.pairedCallInfo.visibility = View.INVISIBLE
                // The waiting text shows only while no video has been added.
                binding.waitingForOthersTextView.visibility =
                    if (binding.callVideoLayout.hasVideoAdded()) View.GONE else View.VISIBLE
                ""
            }
            // Shows the paired device's name and its product image.
            CallDisplayState.PairedDevice -> {
                binding.pairedCallInfo.visibility = View.VISIBLE
                binding.waitingForOthersTextView.visibility = View.GONE
                binding.endpointName.text = callInfo.selectedDevice.deviceName
                binding.endpointIcon.setImageResource(
                    DeviceProductInfo.getDeviceImageResource(callInfo.selectedDevice.deviceImageType)
                )
                ""
            }
            CallDisplayState.MoveCall -> {
                binding.pairedCallInfo.visibility = View.GONE
                binding.waitingForOthersTextView.visibility = View.GONE
                ""
            }
            CallDisplayState.WaitingInLobby -> {
                // The lobby is laid out by the call list's page (CallingViewModel.getCurrentLayout).
                TeamsLogger.info("InCallFragment", "callInfo=CallDisplayState.WaitingInLobby")
                ""
            }
            CallDisplayState.HostForUnclaimedMeeting -> {
                TeamsLogger.info("InCallFragment", "callInfo=CallDisplayState.HostForUnclaimedMeeting")

                // Navigation is asked for on every update that carries this state.
                startNavigation(NavigationTo.CallingAreYouHostFragment)
                ""
            }
            CallDisplayState.WaitingForMeetingPin -> {
                TeamsLogger.info("InCallFragment", "callInfo=CallDisplayState.WaitingForMeetingPin")

                startNavigation(NavigationTo.CallingMeetingPin)
                ""
            }
            CallDisplayState.Connecting -> {
                TeamsLogger.info("InCallFragment", "callInfo=CallDisplayState.Connecting")

                getString(R.string.call_display_state_calling)
            }
            CallDisplayState.WaitingDVOR -> {
                TeamsLogger.info("InCallFragment", "callInfo=CallDisplayState.WaitingDVOR")

                getString(R.string.call_display_state_calling)
            }
            CallDisplayState.PairedCallConnecting -> {
                TeamsLogger.info("InCallFragment", "callInfo=CallDisplayState.PairedCallConnecting")

                getString(R.string.call_display_state_connecting)
            }
            else -> {
                ""
            }
        }
        // An empty string here hides the indicator.
        updateCallConnectingIndicator(callConnectingString)

        binding.toolbar.updateTitle(callInfo.title)

        binding.toolbar.updateModeratedUnmuteModeIndicator(callInfo.moderatedUnmuteModeIndicator)

        // For emergency calls with a title, the filmstrip's avatar initials are taken from that
        // title.
        if (callInfo.isEccCall && !TextUtils.isEmpty(callInfo.title)) {
            binding.inCallFilmstrip.updateParticipantAvatarInitials(callInfo.title)
        }
        updateRecordingIndicator()
        // The roster follows whether call info has a visible Roster button.
        binding.inCallFilmstrip.showRoster(showRosterButton())
    }

    /**
     * Fills title and detail into the DVOR layout and shows its container only when showDvorInfo
     * is set; otherwise the container is hidden and the old text is left in place.
     */
    private fun updateDVOInfo(dvoInfo: DvorInfo) {
        TeamsLogger.debug(TAG, "should show dvo info: ${dvoInfo.showDvorInfo} " +
                ", "+" title: ${dvoInfo.title} " +
                ", detail: ${dvoInfo.detail}")
        if (dvoInfo.showDvorInfo) {
            binding.dvoLayout.findViewById<TextView>(R.id.title).text = dvoInfo.title
            binding.dvoLayout.findViewById<TextView>(R.id.detail).text = dvoInfo.detail
            binding.dvoContainer.visibility = View.VISIBLE
        } else {
            binding.dvoContainer.visibility = View.GONE
        }
    }


    /**
     * Two switchers share one container. IsOnPark uses the first and needs a non-empty subtitle,
     * otherwise the whole container hides. IsRemoteParked uses the second with no such check. Any
     * other type hides the container. Whenever the container shows, exactly one switcher is
     * visible.
     */
    private fun updateParkInfo(parkInfo: ParkInfo) {
        TeamsLogger.debug(TAG, "should show park info: ${parkInfo.parkInfoType!= ParkInfoType.None} " +
                ", "+" title: ${parkInfo.title} " +
                ", subTitle: ${parkInfo.subTitle}")

        when (parkInfo.parkInfoType) {
            ParkInfoType.IsOnPark -> {
                if (parkInfo.subTitle.isNotEmpty()) {
                    binding.parkLayout.firstParkInfoSwitcher.findViewById<TextView>(R.id.parkTitle).text = parkInfo.title
                    binding.parkLayout.firstParkInfoSwitcher.findViewById<TextView>(R.id.parkSubTitle).text = parkInfo.subTitle
                    binding.parkLayout.firstParkInfoSwitcher.visibility = View.VISIBLE
                    binding.parkLayout.secondParkInfoSwitcher.visibility = View.GONE
                    binding.parkContainer.visibility = View.VISIBLE
                } else {
                    binding.parkContainer.visibility = View.GONE
                }
            }
            ParkInfoType.IsRemoteParked -> {
                binding.parkLayout.secondParkInfoSwitcher.findViewById<TextView>(R.id.remoteParkedTitle).text = parkInfo.title
                binding.parkLayout.secondParkInfoSwitcher.findViewById<TextView>(R.id.remoteParkedSubTitle).text = parkInfo.subTitle
                binding.parkLayout.secondParkInfoSwitcher.visibility = View.VISIBLE
                binding.parkLayout.firstParkInfoSwitcher.visibility = View.GONE
                binding.parkContainer.visibility = View.VISIBLE
            }
            else -> {
                binding.parkContainer.visibility = View.GONE
            }
        }
    }


    /**
     * Recording state always goes to the toolbar. The separate indicator layout shows it only
     * while the controls, and with them the toolbar, are hidden, so the state stays on screen
     * either way. Without call info nothing changes.
     */
    private fun updateRecordingIndicator() {
        callingViewModel.getCallInfo().value?.recordingState?.let { recordingState ->
            binding.toolbar.updateRecordingIndicator(recordingState)
            if (callControlButtonsVisible) {
                binding.indicatorLayout.visibility = View.GONE
            } else {
                binding.indicatorLayout.visibility = View.VISIBLE
                binding.indicatorLayout.updateRecordingIndicator(recordingState)
            }
        }
    }

    /**
     * True only when call info has a Roster button that is a Control and is not hidden; missing
     * call info gives false.
     */
    private fun showRosterButton(): Boolean {
        val hasRoster = callingViewModel.getCallInfo().value?.callControlButtons?.any {
            it.buttonControlType == ButtonControlType.Roster && (it as Control?)?.isHidden == false
        } ?: false
        return hasRoster
    }

    /**
     * Needs a visible AudioSettings button, an audio device other than NONE, and isChromeOS false.
     * It also sets the switch button's visibility, so callers use it both as a test and as a
     * refresh.
     */
    private fun showAudioOutputButton(): Boolean {
        val hasAudioOuput = callingViewModel.getCallInfo().value?.callControlButtons?.any {
            it.buttonControlType == ButtonControlType.AudioSettings && (it as Control?)?.isHidden == false
        } ?: false
        val displayAudioOutputButton = hasAudioOuput &&
                audioDeviceConnectionManager.currentAudioDevice != AudioDeviceConnectionManager.AudioDevice.NONE &&
                !OSUtils.isChromeOS()
        binding.callControlBar.switchAudioOutputButton.visibility = if (!displayAudioOutputButton) View.GONE else View.VISIBLE
        return displayAudioOutputButton
    }

    /**
     * Does nothing once end info exists, so the views of a closing call are not rebuilt. Otherwise
     * it refreshes accessibility text, the video layout, the speaker name, the self preview, the
     * always-show rule, the countdown and the filmstrip, in that order.
     */
    private fun handleMediaInfoUpdate(mediaInfo: MediaInfo) {
        TeamsLogger.debug(LOGTAG, "isMediaReady = ${mediaInfo.isMediaReady}, isAudioOnly = ${mediaInfo.isAudioOnly}, hasRemoteVideo = ${mediaInfo.primaryRemoteVideo.hasVideo}, layoutType = ${mediaInfo.layoutType}")
        if (callingViewModel.getCallEndInfo().value != null) {
            TeamsLogger.debug(LOGTAG, "Call is ending, ignore media info updates")
            return
        }
        setupToolbarAccessibility()
        binding.callVideoLayout.onMediaInfoUpdated(mediaInfo)
        binding.audioOnlyModeLayout.setSpeaker(mediaInfo.primaryActiveSpeaker.displayName)
        updateLocalPreview()

        // Controls stay visible for audio-only calls without a share, before media is ready, or with accessibility on
        shouldAlwaysShowCallControl =
                (mediaInfo.isAudioOnly && !mediaInfo.screenShareVideo.hasVideo)
                        || !mediaInfo.isMediaReady
                        || UIUtils.isAccessibilityEnabled(requireContext())
        // Controls that are hidden when the rule turns on are brought back. The countdown below
        // still starts, but hideCallControls returns early while the rule holds.
        if (shouldAlwaysShowCallControl && !callControlButtonsVisible) {
            showCallControls()
        }
        startHideCallControlsCountdown()
        // With delta false, the pips list replaces the filmstrip's participants.
        setFilmstripParticipants(mediaInfo.pips, false)
    }

    /**
     * Registers what to do when a number is picked, then opens search. The number joins the
     * conference as an audio call only when the call is audio-only and isBroadWorksCall is set.
     * The call id returned by the view model is registered with CallManager.
     */
    override fun startAddPersonToConference() {
        addPeopleViewModel.setOnNumberSelectedCallBack { dialNumber, _, _ ->
            val audioCall = callingViewModel.mediaInfo.value?.isAudioOnly ?: false
            val isBroadworks = callingViewModel.getCallInfo().value?.isBroadWorksCall ?: false
            TeamsLogger.debug("startAddPersonToConference: dialNumber: $dialNumber audioCall:$audioCall isBroadworksCall: $isBroadworks")
            // The returned id names the call that goes on hold, and it becomes a second call in
            // CallManager.
            val callOnHoldId = callingViewModel.startAddPersonToConference(dialNumber, audioCall && isBroadworks)
            callManager.addCall(callOnHoldId)
        }
        startNavigation(NavigationTo.SearchToAddPerson)
    }

    /**
     * A level of 0 or below shows the static mic (disabled variant when the button is disabled);
     * 10 or above shows the last frame. Example: level 4 indexes getDrawableList()[4], which is
     * frame f05.
     */
    private fun updateMuteButtonByLevel(level: Long) {
        when {
            level <= 0 -> {
                if (binding.callControlBar.callMuteButton.isEnabled) {
                    binding.callControlBar.callMuteButton.setImageResource(R.drawable.ic_microphone_on_20)
                } else {
                    binding.callControlBar.callMuteButton.setImageResource(R.drawable.ic_microphone_on_20_disabled)
                }
            }
            level >= 10 -> {
                // The top frame is shown whether or not the button is enabled.
                binding.callControlBar.callMuteButton.setImageResource(R.drawable.ic_animation_mic_on_f10)
            }
            // Intermediate levels pick the matching animation frame
            else -> binding.callControlBar.callMuteButton.setImageResource(getDrawableList()[level.toInt()])
        }
    }

    /**
     * In audio-only mode the audio-only layout draws the mute state from the disallow-unmute,
     * paired-device and music-mode flags. Otherwise a selected (muted) button shows the muted
     * icon, the locked one when unmuting is disallowed, and hides the music icon; an unmuted
     * button shows the plain mic and restores the music icon.
     */
    private fun updateAudioMuteButton() {
        val callInfo = callingViewModel.getCallInfo().value
        if (callInfo != null && callInfo.isAudioOnlyMode) {
            binding.audioOnlyModeLayout.updateAudioMuteButton(
                callInfo.isDisallowUnmute,
                callingViewModel.isPairedDevice(),
                mobileSettingsViewModel.isMusicModeConfigEnabled
            )
            return
        }
        if (binding.callControlBar.callMuteButton.isSelected) {
            binding.callControlBar.musicModeIcon.visibility = View.GONE
            if (binding.callControlBar.callMuteButton.isEnabled) {
                if (callInfo?.isDisallowUnmute == true) {
                    binding.callControlBar.callMuteButton.setImageResource(R.drawable.ic_call_control_bar_audio_muted_locked_28)
                } else {
                    binding.callControlBar.callMuteButton.setImageResource(R.drawable.ic_microphone_off_20)
                }
            } else {
                binding.callControlBar.callMuteButton.setImageResource(R.drawable.ic_microphone_off_20_disabled)
            }
        } else {
            if (binding.callControlBar.callMuteButton.isEnabled) {
                binding.callControlBar.callMuteButton.setImageResource(R.drawable.ic_microphone_on_20)
            } else {
                binding.callControlBar.callMuteButton.setImageResource(R.drawable.ic_microphone_on_20_disabled)
            }
            setMusicModeIconState()
        }
    }

    /**
     * Ten frames, f01 to f10, at indexes 0 to 9. The list is built anew on every call.
     */
    private fun getDrawableList(): ArrayList<Int> {
        val list = ArrayList<Int>()
        list.add(R.drawable.ic_animation_mic_on_f01)
        list.add(R.drawable.ic_animation_mic_on_f02)
        list.add(R.drawable.ic_animation_mic_on_f03)
        list.add(R.drawable.ic_animation_mic_on_f04)
        list.add(R.drawable.ic_animation_mic_on_f05)
        list.add(R.drawable.ic_animation_mic_on_f06)
        list.add(R.drawable.ic_animation_mic_on_f07)
        list.add(R.drawable.ic_animation_mic_on_f08)
        list.add(R.drawable.ic_animation_mic_on_f09)
        list.add(R.drawable.ic_animation_mic_on_f10)
        return list
    }

    /**
     * Same flow as startAddPersonToConference, but the picked number starts a transfer and search
     * opens in transfer mode.
     */
    override fun startCallTransfer() {
        addPeopleViewModel.setOnNumberSelectedCallBack { dialNumber, _, _ ->
            val audioCall = callingViewModel.mediaInfo.value?.isAudioOnly ?: false
            val isBroadworks = callingViewModel.getCallInfo().value?.isBroadWorksCall ?: false
            TeamsLogger.debug("startTransfer: dialNumber: $dialNumber audioCall:$audioCall isBroadworksCall: $isBroadworks")
            val callOnHoldId = callingViewModel.startTransfer(dialNumber, audioCall && isBroadworks)
            // The id from startTransfer is added to CallManager like any other call.
            callManager.addCall(callOnHoldId)
        }
        startNavigation(NavigationTo.SearchToTransfer)
    }

    /**
     * Creates the whiteboard under a fresh random session id before launching, then opens the
     * whiteboard destination in a separate activity with the session, conversation and call ids.
     */
    internal fun startWhiteboard(snapshot: Image? = null) {
        val strSnapshot = snapshot?.let { it.logString() } ?: "null, since we are starting new whiteboard"
        TeamsLogger.info("InCallAnnotation", "snapshot: $strSnapshot")
        // A new random id for each call, so two whiteboards never share a session.
        val sessionId = UUID.randomUUID().toString()
        whiteboardsViewModel.createWhiteboard(sessionId, conversationId, snapshot)
        val bundle = Bundle().apply {
            putString("sessionId", sessionId)
            putString("conversationId", conversationId)
            putString("callId", callId)
            // Launch mode 1 opens a new whiteboard, 2 starts from the given snapshot
            val launchMode = if (snapshot == null) {
                1
            } else {
                2
            }
            // Example: no snapshot gives mode 1, an annotation snapshot gives mode 2.
            putInt("launchMode", launchMode)
        }
        startTeamsActivity(R.id.whiteboardFragment, bundle)
    }

    /**
     * Skipped when the fragment is not attached, because requireContext and requireActivity would
     * throw. The current activity's class name is passed along with the destination and arguments.
     */
    private fun startTeamsActivity(destination: Int, arguments: Bundle) {
        if (isAdded) {
            TeamsActivity.startTeamsActivity(
                requireContext(),
                destination,
                arguments,
                requireActivity().javaClass.name
            )
        }
    }

    /**
     * Runs for each end info value: removes the self and remote video views, removes the call from
     * CallManager, and shows the end description as a short toast only when the user should be
     * told.
     */
    private fun handleEndCallNotification(endCallInfo: CallEndInfo) {
        TeamsLogger.debug(
            "CallingFlow",
            "endCall in InCallFragment -> callVM: $callingViewModel callId: $callId, shouldNotifyUser: ${endCallInfo.shouldNotifyUser}, error message: ${endCallInfo.callEndDescription}"
        )
        // Views are removed here, which is why onStop skips removal once end info exists.
        removeSelfVideoView()
        binding.callVideoLayout.removeVideoViews()
        callManager.removeCall(callId)
        if (endCallInfo.shouldNotifyUser) {
            Toaster.showShort(activity?.applicationContext, endCallInfo.callEndDescription)
        }
    }

    /**
     * Self video is removed for audio-only calls and while a remote share is the layout. Otherwise
     * it is added only when call info asks for self video and media is ready. Without media info,
     * or without call info in the second branch, nothing changes.
     */
    private fun updateLocalPreview() {
        callingViewModel.mediaInfo.value?.let { mediaInfo ->
            TeamsLogger.debug("InCallFragment", "updateLocalPreview")
            if (mediaInfo.isAudioOnly || mediaInfo.layoutType == MediaLayoutType.RemoteShare) {
                binding.localSelfVideoView.removeLocalVideoView()
            } else {
                callingViewModel.getCallInfo().value?.let { callInfo ->
                    TeamsLogger.debug("showSelfVideo: ${callInfo.showSelfVideo} mediaInfo: ${mediaInfo.isMediaReady}")
                    if (callInfo.showSelfVideo && mediaInfo.isMediaReady) {
                        // Mirroring is applied again after the view is added, so a re-added view
                        // keeps the current mirror state.
                        binding.localSelfVideoView.addLocalVideoView()
                        binding.localSelfVideoView.showMirror(callInfo.mirrorVideoButton?.buttonState == ButtonState.On)
                    } else {
                        binding.localSelfVideoView.removeLocalVideoView()
                    }
                }
            }
        }
    }

    private fun setupCallControlButtons() {
        binding.callControlBar.run {
            callEndButton.setOnClickListener {
                endCall()
            }
            callMuteButton.setOnClickListener {
                handleAudioMute()
            }
            // On a paired device the tap sends VideoMuted straight away. Otherwise it opens the
            // preview popup if the camera is allowed, or requests the camera under
            // PERMISSIONS_REQUEST_CODE.
            callStopVideoButton.setOnClickListener {
                if (callingViewModel.shouldMutePairedDevice()) {
                    callingViewModel.callControlAction(ButtonControlType.VideoMuted)
                    return@setOnClickListener
                }
                if (permissionsHelper.hasCameraPermission()) {
                    showPreviewPopupView(it)
                } else {
                    requestPermissions(
                        PermissionsHelper.permissionsForCamera(),
                        PERMISSIONS_REQUEST_CODE
                    )
                }
            }
            // The countdown is stopped while a menu opens. Whether the new more menu or the old
            // sheet opens is asked of the control view model on every tap.
            callOverflowButton.setOnClickListener {
                stopHideCallControlsCountdown()
                if (callingViewModel.callControlViewModel.shouldUseNewMoreMenu()) {
                    showNewOverflowMenu()
                } else {
                    showOverflowMenu()
                }
            }
            callVolumeButton.setOnClickListener {
                showVolumePopupView(it)
            }
        }
    }

    /**
     * Without the microphone permission no mute toggle is sent; the request uses code 11, whose
     * refusal shows the denial dialog.
     */
    private fun handleAudioMute() {
        if (permissionsHelper.hasMicrophonePermission()) {
            callingViewModel.callControlAction(ButtonControlType.AudioMuted)
        } else {
            requestPermissions(
                PermissionsHelper.permissionsForMicrophone(),
                11
            )
        }
    }

    /**
     * Restarts the countdown: any pending hide is cancelled and a new one posted five seconds out.
     * Nothing happens while the volume or preview popup is open; their dismiss listeners call this
     * again.
     */
    private fun startHideCallControlsCountdown() {
        if (!volumePopupWindowShowing && previewPopupWindow?.isShowing != true) {
            stopHideCallControlsCountdown()
            // The posted hide still passes through hideCallControls' checks, so it can end up
            // doing nothing.
            hideControlsHandler.postDelayed({ hideCallControls() }, 5000L)
        }
    }

    private fun stopHideCallControlsCountdown() {
        hideControlsHandler.removeCallbacksAndMessages(null)
    }

    private fun toggleCallControls() {
        if (callControlButtonsVisible) {
            hideCallControls()
        } else {
            showCallControls()
        }
    }

    /**
     * Ignored when the fragment is detached. Sets the flag, shows the toolbar, the filmstrip (only
     * in filmstrip display states with a visible roster) and the bar, restarts the countdown and
     * moves the recording state back to the toolbar.
     */
    private fun showCallControls() {
        if (context == null) {
            TeamsLogger.warn("Context is null. InCallFragment (callID = $callId) seems to be detached from the activity")
            return
        }
        callControlButtonsVisible = true
        binding.toolbar.visibility = View.VISIBLE
        binding.inCallFilmstrip.visibility = if (isFilmstripVisible() && showRosterButton()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.callControlBar.callControlBar.visibility = View.VISIBLE
        startHideCallControlsCountdown()
        updateRecordingIndicator()
        // The video area is shrunk to fit around the controls that are now showing.
        updateVideoMargins(false)
    }

    /**
     * Refused while shouldAlwaysShowCallControl holds. Otherwise stops the countdown, hides the
     * toolbar, filmstrip and bar, moves the recording state into the indicator layout and gives
     * the video full-screen margins.
     */
    private fun hideCallControls() {
        if (context == null) {
            TeamsLogger.warn("Context is null. InCallFragment (callID = $callId) seems to be detached from the activity ")
            return
        }
        if (shouldAlwaysShowCallControl) {
            TeamsLogger.warn("should always show call control when system accessibility is turned on or call not connected or call is audioOnly ")
            return
        }
        stopHideCallControlsCountdown()
        callControlButtonsVisible = false
        binding.inCallFilmstrip.visibility = View.GONE
        binding.toolbar.visibility = View.GONE
        binding.callControlBar.callControlBar.visibility = View.GONE
        updateRecordingIndicator()
        updateVideoMargins(true)
    }

    /**
     * Full screen: top and bottom margins are both the control bar's bottom margin, and the side
     * value is the video width minus the bar width. With controls shown, the top clears toolbar
     * plus filmstrip plus overlay margin, and the bottom clears the bar. Example: width 1080 and
     * bar 600 leave 480 beside the bar; if that exceeds the overlay maximum, the bottom falls back
     * to the bar's bottom margin. Ignored when detached.
     */
    private fun updateVideoMargins(isFullScreen: Boolean) {
        if (context == null) {
            TeamsLogger.warn("Context is null. InCallFragment (callID = $callId) seems to be detached from the activity ")
            return
        }
        val totalWidth = binding.callVideoLayout.width
        if (isFullScreen) {
            val topMargin =
                resources.getDimensionPixelSize(R.dimen.incall_callcontrol_margin_bottom)
            val bottomMargin =
                resources.getDimensionPixelSize(R.dimen.incall_callcontrol_margin_bottom)
            // Space beside the control bar, passed as the left margin in full screen.
            val delCallLeftMargin = totalWidth - binding.callControlBar.callControlBar.width
            binding.callVideoLayout.updateVideoMargins(
                isFullScreen,
                topMargin,
                bottomMargin,
                delCallLeftMargin
            )
        } else {
            val topMargin = binding.toolbar.height + binding.inCallFilmstrip.height +
                    resources.getDimensionPixelSize(R.dimen.overlay_video_margin)
            val delCallLeftMargin = resources.getDimensionPixelSize(R.dimen.overlay_video_margin)
            // Overlay margin plus bar height plus the bar's own bottom margin.
            var bottomMargin = delCallLeftMargin + (binding.callControlBar.callControlBar.height +
                    resources.getDimensionPixelSize(R.dimen.incall_callcontrol_margin_bottom))
            val rightMargin = totalWidth - binding.callControlBar.callControlBar.width
            if (rightMargin > resources.getDimensionPixelSize(R.dimen.overlay_video_max_size)) {
                bottomMargin =
                    resources.getDimensionPixelSize(R.dimen.incall_callcontrol_margin_bottom)
            }
            binding.callVideoLayout.updateVideoMargins(
                isFullScreen,
                topMargin,
                bottomMargin,
                rightMargin
            )
        }
    }

    /**
     * Only filmstrip display states with a visible roster use the filmstrip; otherwise it is
     * hidden. An empty filtered list leaves the previous participants in place. The filmstrip then
     * follows the toolbar's visibility, so it stays hidden while the controls are hidden.
     */
    private fun setFilmstripParticipants(vmPips: List<MediaStream>?, delta: Boolean = true) {
        TeamsLogger.debug("InCallFragment", "setFilmstripParticipants delta: $delta")
        if (isFilmstripVisible() && showRosterButton()) {
            vmPips?.forEach { TeamsLogger.debug("InCallFragment", "${it.contactId} / ${it.streamType}") }
            // Skip unknown streams and the one already shown as the primary remote video
            val filmstripParticipants = vmPips?.filter {
                it.streamType != MediaStreamType.Unknown && it.contactId != callingViewModel.mediaInfo.value?.primaryRemoteVideo?.contactId
            }?.map { FilmStrip.FilmStripParticipant(it) }
            // A null or empty result leaves the filmstrip's current participants and roster state
            // as they were.
            if (filmstripParticipants?.isNotEmpty() == true) {
                binding.inCallFilmstrip.setCallParticipants(filmstripParticipants, delta)
                binding.inCallFilmstrip.showRoster(true)
            }
            binding.inCallFilmstrip.visibility =
                if (binding.toolbar.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        } else {
            binding.inCallFilmstrip.hide()
        }
    }

    /**
     * True for Default, WaitingForOthers and PairedDevice only; missing call info gives false.
     */
    private fun isFilmstripVisible(): Boolean {
        val displayState = callingViewModel.getCallInfo().value?.displayState
        TeamsLogger.debug("ParticipantFilmStrip", displayState.toString())
        return (displayState == CallDisplayState.Default) || (displayState == CallDisplayState.WaitingForOthers) || (displayState == CallDisplayState.PairedDevice)
    }

    // End call related
    private fun endCall() {
        val endCallControlButtonList =
            callingViewModel.getCallInfo().value?.endCallControlButtons?.filter { it.buttonControlType != EndCallButtonOptions.Decline }
        if (endCallControlButtonList.isNullOrEmpty()) {
            TeamsLogger.info("EndCallButtons is empty, end call directly")
            endCall(EndCallButtonOptions.EndCall)
            // commitAllowingStateLoss lets the removal go through even after state has been saved.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        } else {
            showEndCallMenuDialog(endCallControlButtonList)
        }
    }

    /**
     * Stops the countdown, ends the call with the chosen option and removes it from CallManager;
     * the fragment is not removed here.
     */
    private fun endCall(endCallButtonOption: EndCallButtonOptions) {
        stopHideCallControlsCountdown()
        callingViewModel.endCall(endCallButtonOption)
        callManager.removeCall(callId)
    }

    /**
     * Same empty-list path as endCall. With options, a confirmation dialog ends the call for
     * everyone when confirmed, whichever options were listed.
     */
    private fun endMeeting() {
        val endCallControlButtonList =
            callingViewModel.getCallInfo().value?.endCallControlButtons?.filter { it.buttonControlType != EndCallButtonOptions.Decline }
        if (endCallControlButtonList.isNullOrEmpty()) {
            TeamsLogger.info("EndCallButtons is empty, end meeting directly")
            endCall(EndCallButtonOptions.EndCall)
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        } else {
            AlertDialog.Builder(requireContext(), R.style.AudioOnlyModeDialogStyle)
                .setTitle(R.string.LS_EndMeeting)
                .setMessage(R.string.end_meeting_for_all_message)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.LS_EndMeeting) { _, _ ->
                    endCall(EndCallButtonOptions.EndCallForEveryone)
                }.create().show()
        }
    }

    /**
     * Hidden when the button is absent or hidden. The click listener captures this button value,
     * so a tap acts on the association type from the latest update that showed it; types other
     * than Transfer and Merge only log.
     */
    private fun updateAssociationButton(associationBtn: CallAssociationButton?) {
        binding.associationButton.visibility =
            if (associationBtn == null || associationBtn.isHidden) View.GONE else View.VISIBLE
        if (associationBtn == null || associationBtn.isHidden) {
            return
        }
        with(binding.associationButton) {
            isEnabled = associationBtn.isEnabled
            text = associationBtn.text
            setOnClickListener {
                when (associationBtn.associationType) {
                    CallAssociationButtonType.Transfer -> {
                        TeamsLogger.debug("invoke complete call transfer")
                        callingViewModel.completeTransfer()
                    }
                    CallAssociationButtonType.Merge -> {
                        TeamsLogger.debug("invoke complete call merge")
                        callingViewModel.completeMerge()
                    }
                    else -> TeamsLogger.warn("Should not show this ${associationBtn.associationType}")
                }
            }
        }
    }

    /**
     * Hidden for empty text, or while the resume or association button is on screen; otherwise
     * shows the given text.
     */
    private fun updateCallConnectingIndicator(callConnectingString: String?) {
        if (TextUtils.isEmpty(callConnectingString)
            || binding.resumeButton.visibility == View.VISIBLE
            || binding.associationButton.visibility == View.VISIBLE
        ) {
            binding.callConnectingIndicator.visibility = View.GONE
        } else {
            binding.callConnectingIndicator.visibility = View.VISIBLE
            binding.callingProgressIndicator.findViewById<TextView>(R.id.connecting_text).text =
                callConnectingString
        }
    }

    /**
     * All five bar controls are hidden first and shown only by buttons present in the list, so a
     * control missing from the list stays hidden. In audio-only mode, mute and end call target the
     * audio-only layout's views. Types without a branch are skipped.
     */
    private fun updateButtons(callInfo: CallInfo) {
        val callControlBinding = binding.callControlBar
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

                    // In audio-only mode the mute container and button are looked up in the
                    // audio-only layout rather than taken from the bar binding.
                    buttonContainer = if (callInfo.isAudioOnlyMode) {
                        binding.audioOnlyModeLayout
                            .findViewById(R.id.muteButtonContainer)
                    } else {
                        callControlBinding.callMuteButtonContainer
                    }

                    buttonView = if (callInfo.isAudioOnlyMode) {
                        binding.audioOnlyModeLayout
                            .findViewById(R.id.muteButton)
                    } else {
                        callControlBinding.callMuteButton
                    }

                    updateCallMuteButtonState(buttonContainer, buttonView, callControlButton)
                    updateControlButtonAccessibilityContent(buttonView, buttonType)

                    // The icon is redrawn after the selection state is set, because
                    // updateAudioMuteButton reads isSelected and isEnabled.
                    updateAudioMuteButton()
                }
                ButtonControlType.VideoMuted -> {
                    buttonView = callControlBinding.callStopVideoButton
                    updateButtonState(buttonView, callControlButton)
                    updateControlButtonAccessibilityContent(
                        callControlBinding.callStopVideoButton,
                        buttonType
                    )

                    // A disabled video button closes an open preview popup.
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
                    // In audio-only mode the leave view also takes the end-call button's text.
                    buttonView = if (callInfo.isAudioOnlyMode) {
                        binding.audioOnlyModeLayout.updateLeaveMeetingState(
                            callControlButton.text
                        )
                        binding.audioOnlyModeLayout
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

    /**
     * The container is visible only for a Control that is not hidden; a null container leaves
     * visibility to updateButtonState.
     */
    private fun updateCallMuteButtonState(
        buttonContainer: ViewGroup?, buttonView: View,
        callControlButton: CallControlButton
    ) {
        if (buttonContainer != null) {
            buttonContainer.visibility =
                if (callControlButton is Control && callControlButton.isHidden.not()) VISIBLE
                else GONE
        }
        updateButtonState(buttonView, callControlButton)
    }

    /**
     * Hidden buttons return early and keep their previous enabled and selected state. Share stays
     * disabled until media is ready, whatever the button says. Selected means the button is a
     * Button whose state is On.
     */
    private fun updateButtonState(buttonView: View, callControlButton: CallControlButton) {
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

        // Buttons that are not a Button instance are never selected.
        buttonView.isSelected = (callControlButton as? Button)?.buttonState == ButtonState.On
    }

    /**
     * Resume wins over retrieve when both are visible. The text set here later picks the action in
     * the click listener.
     */
    private fun updateResumeButton(callInfo: CallInfo) {
        if (callInfo.resumeButton is Control && callInfo.resumeButton?.isHidden == false) {
            binding.resumeButton.text = getString(R.string.resume_call)
            binding.resumeButton.visibility = VISIBLE
        } else if (callInfo.retrieveButton is Control && callInfo.retrieveButton?.isHidden == false) {
            binding.resumeButton.text = getString(R.string.retrieve_call)
            binding.resumeButton.visibility = VISIBLE
        } else {
            binding.resumeButton.visibility = GONE
        }
    }

    /**
     * Builds a new popup each time. The countdown is held and the button shows a pressed
     * background until dismissal restores the background and restarts the countdown. Ignored when
     * detached.
     */
    private fun showVolumePopupView(targetView: View) {
        if (context == null) {
            TeamsLogger.warn(
                "Context is null. ${TAG} (callID = $callId) seems to be detached from the activity ")
            return
        }
        stopHideCallControlsCountdown()
        val volumePopupWindow = VolumeControlPopupWindow(
            requireContext(),
            callingViewModel
        )
        volumePopupWindow.showAboveOf(targetView)
        this.volumePopupWindow = volumePopupWindow
        volumePopupWindowShowing = true
        // set the background as pressed state,if  VolumePopupWindow is showing.
        binding.callControlBar.callVolumeButton
            .setBackgroundResource(R.drawable.call_control_bar_volume_button_bg)
        volumePopupWindow.setOnDismissListener(object : PopupWindow.OnDismissListener {
            override fun onDismiss() {
                volumePopupWindowShowing = false
                // set background to be initial state when dismissing the popup window.
                binding.callControlBar.callVolumeButton
                    .setBackgroundResource(R.drawable.call_control_bar_button_bg)
                // Runs only on dismissal, after the flag is cleared, so the countdown actually
                // starts.
                startHideCallControlsCountdown()
            }
        })
    }

    /**
     * Builds a fresh preview popup, replacing the field. Its virtual background entry opens the
     * background screen when the hardware supports it, and otherwise stops the media device
     * session and shows a not-supported alert. Dismissal restarts the countdown.
     */
    private fun showPreviewPopupView(targetView: View) {
        if (context == null) {
            TeamsLogger.warn(
                "Context is null. ${TAG} (callID = $callId) seems to be detached from the activity ")
            return
        }
        stopHideCallControlsCountdown()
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
     * One toggle for start and stop: when call info does not report sharing, including when there
     * is no call info, it asks for capture permission; when it does, it stops the share and the
     * foreground service.
     */
    private fun shareScreen() {
        TeamsLogger.debug(TAG, "shareScreen")
        val callInfo = callingViewModel.getCallInfo().value
        if (callInfo?.isSharing != true) {
            // The foreground service is started with the granted capture data in onActivityResult.
            context?.let { context ->
                val mediaProjectionManager =
                    context.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
                val screenCaptureIntent = mediaProjectionManager.createScreenCaptureIntent()
                // resolveActivity checks that some activity can handle the capture intent before
                // launching it; with none, a not-supported toast shows.
                if (screenCaptureIntent.resolveActivity(context.packageManager) != null) {
                    // Set before launching, so onActivityResult and the next sharing update see a
                    // share in preparation.
                    isPreparingScreenShare = true
                    startActivityForResultSafely(screenCaptureIntent, MEDIA_PROJECTION_REQUEST)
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

    /**
     * Acts only on the capture request. A refusal clears the preparing flag and stops the service.
     * Acceptance stores the data and shows the prepare dialog; the service starts only with
     * non-null data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == MEDIA_PROJECTION_REQUEST) {
            if (resultCode != Activity.RESULT_OK) {
                isPreparingScreenShare = false
                TeamsLogger.info(TAG, "User cancelled screen request")
                ScreenShareForegroundService.stopScreenShareForegroundService()
                return
            }
            // The prepare dialog is shown, then the foreground service initialises the share
            // context with the granted projection data and starts the share.
            screenSharingIntent = data
            showPrepareSharingDialog()
            ScreenShareForegroundService.startScreenShareForegroundService(callId, data = data ?: return)
        }
    }

    /**
     * Tapping outside does not cancel it, so it stays until hidePrepareSharingDialog.
     */
    private fun showPrepareSharingDialog() {
        TeamsLogger.debug(TAG, "showPrepareSharingDialog")
        val builder = AlertDialog.Builder(requireContext(), R.style.SparkSharingDialog)
            .setView(R.layout.prepare_sharing_view)
            .create()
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
     * Hides every item and clears the id-to-button map, so each call info pass rebuilds both from
     * scratch.
     */
    private fun resetOverflowMenu(menu: Menu) {
        for (i in 0 until menu.size()) {
            menu.getItem(i).isVisible = false
        }
        overflowMenuCallControlButtonMap.clear()
    }

    /**
     * Inflates the full menu into realMenu and copies only visible items into filteredMenu, which
     * the sheet shows. The observer reruns the fill on every call info change while the sheet is
     * open, updating the sheet in place, and is removed when the sheet is dismissed.
     */
    private fun showOverflowMenu() {
        val realMenu = MenuBuilder(context)
        val inflater = MenuInflater(context)
        val filteredMenu = MenuBuilder(context)
        inflater.inflate(R.menu.in_call_more_menu, realMenu)

        // The only place the menus are filled. Observing while the lifecycle is active delivers
        // the current call info right away, so filteredMenu is filled before the sheet is built
        // below.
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
                    // MoveCallOut and MoveCallIn share one item; whichever comes later in the list
                    // owns the map entry and decides the confirm sheet's direction.
                    ButtonControlType.MoveCallOut -> {
                        updateOverflowMenuItem(
                            R.id.call_menu_move_call,
                            callControlButton,
                            realMenu
                        )
                    }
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
                    else -> {}
                }
            }

            // The sharing item's title follows the current sharing state, between stop and start.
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
                // filteredMenu is rebuilt from scratch on each pass, copying id, title, enabled
                // state and icon of the visible items in menu order.
                clearAll()
                realMenu.size().apply {
                    var i = 0
                    while (i < this) {
                        val menuItem = realMenu.getItem(i)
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
            // Only a sheet that is already showing is updated; on the first pass the sheet does
            // not exist yet and takes filteredMenu when it is built.
            bottomSheetMenuDialog?.let {
                if (it.isShowing) {
                    bottomSheetMenuDialog?.updateMenu(filteredMenu)
                }
            }
        }

        callingViewModel.getCallInfo().observe(viewLifecycleOwner, overflowButtonObserver!!)

        bottomSheetMenuDialog = buildOverFlowMenuDialog(filteredMenu)
        bottomSheetMenuDialog?.window?.let {
            // The sheet can show over the lock screen, turns the screen on and keeps it on while
            // shown.
            it.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        // Dismissal clears the field, so dismissDialogs and the observer see no sheet.
        bottomSheetMenuDialog?.setOnDismissListener { bottomSheetMenuDialog = null }
        bottomSheetMenuDialog!!.show()
    }

    private fun showNewOverflowMenu() {
        MoreMenuBottomSheetFragment.show(childFragmentManager, callId, emptyList(), false)
    }

    /**
     * Hides the toast when the output button should not show. Otherwise, if the manager flagged a
     * pending announcement, it clears the flag, sends telemetry with the device's metric name, and
     * shows the device description as a toast together with the controls. The icon follows the
     * device every time.
     */
    private fun setupToggleAudioOutputButton(audioDevice: AudioDeviceConnectionManager.AudioDevice) {
        TeamsLogger.debug("CallingFlow", "currentAudioDevice = $audioDevice")

        if (!showAudioOutputButton()) {
            hideControlToast()
            return
        }

        audioDeviceConnectionManager.apply {
            // The flag is cleared before the toast, so each route change is announced once.
            if (needShowAudioDeviceToast) {
                needShowAudioDeviceToast = false
                callingViewModel.sendAudioOutputTypeChangeTelemetry(audioDevice.metricName)
                val audioOutputToastText =
                    getString(
                        audioDevice.contentDescription
                    )
                showControlToast(audioOutputToastText)
                showCallControls()
            }
        }
        binding.callControlBar.switchAudioOutputButton.changeAudioDeviceIcon(audioDevice)
    }

    /**
     * Any earlier hide is cancelled before posting, so the toast stays HIDE_CONTROL_TOAST_DELAY
     * after the latest text. The runnable checks _binding in case it runs after the view is gone.
     */
    private fun showControlToast(text: String) {
        with(binding.controlToast) {
            visibility = View.VISIBLE
            this.text = text
        }

        hideControlToastHandler.removeCallbacksAndMessages(null)
        hideControlToastHandler.postDelayed({
            if (_binding != null) {
                binding.controlToast.visibility = View.GONE
            }
        }, HIDE_CONTROL_TOAST_DELAY)
    }

    private fun hideControlToast() {
        binding.controlToast.visibility = View.GONE
        hideControlToastHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Items missing from the menu are ignored. Each item is visible when the button is not hidden,
     * takes the button's enabled state, and the button is stored under the item id for the click
     * handler.
     */
    private fun updateOverflowMenuItem(
        itemId: Int,
        callButton: CallControlButton,
        menu: Menu
    ) {
        val menuItem = menu.findItem(itemId)
        menuItem?.also {
            val control = callButton as Control
            it.isVisible = !control.isHidden
            it.isEnabled = callButton.isEnabled
            overflowMenuCallControlButtonMap[itemId] = callButton
        }
    }

    /**
     * Starts with no one preselected. When selection finishes, person ids and guest emails are
     * passed to addGuests together.
     */
    private fun inviteGuestToCall() {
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


    /**
     * onDismiss restarts the countdown and detaches the call info observer. onItemClick has two
     * stages. First, for an item mapped to a call button: move-call opens the confirm sheet; video
     * switch without permissions requests them and stops; captions opens its sheet and stops; any
     * other mapped item sends its control type. Second, items with local work open screens or
     * start flows.
     */
    private fun buildOverFlowMenuDialog(menu: Menu): BottomSheetMenuDialog {
        val bottomSheetMenuListener = object : BottomSheetMenuDialog.BottomSheetMenuListener {
            override fun onDismiss() {
                startHideCallControlsCountdown()
                overflowButtonObserver?.also {
                    callingViewModel.getCallInfo().removeObserver(it)
                }
            }

            override fun onItemClick(menuItem: MenuItem) {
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
                        // Every other mapped item sends its control type first, so items handled
                        // again in the when below send the action and also run their local flow.
                        callingViewModel.callControlAction(it.buttonControlType)

                        // Audio is routed to the phone for a switch to audio and to the speaker
                        // for a switch to video, only when the output button applies.
                        if (showAudioOutputButton()) {
                            if (menuItem.itemId == R.id.call_menu_toggle_audio_call) {
                                audioDeviceConnectionManager.changeDefaultAudioDevice(AudioDeviceConnectionManager.AudioDevice.PHONE)
                            } else if (menuItem.itemId == R.id.call_menu_toggle_video_call) {
                                audioDeviceConnectionManager.changeDefaultAudioDevice(AudioDeviceConnectionManager.AudioDevice.SPEAKER)
                            }
                        }
                    }
                }

                // Local flows; items such as park, hold, lock or recording have nothing here and
                // rely only on the control action above.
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

    /**
     * Goes through navigateOrCatch with the direction built for this call id.
     */
    override fun startNavigation(navigationTo: NavigationTo) {
        findNavController().navigateOrCatch(context, navigationTo.getDirection(callId))
    }

    /**
     * Closes the participant list shown as a child panel of this screen.
     */
    internal fun closeParticipantList() {
        // Removes every CallingRosterFragment child in one transaction that allows state loss;
        // with none present, an empty transaction is committed.
        val transaction = childFragmentManager.beginTransaction()
        childFragmentManager.fragments.filterIsInstance<CallingRosterFragment>().forEach { transaction.remove(it) }
        transaction.commitAllowingStateLoss()
    }

    /**
     * Each known option becomes a sheet row tagged with its EndCallButtonOptions value and given
     * its own icon; unknown options are logged and left out. The click listener routes by tag.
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
                // Choosing it opens host assignment rather than ending the call (see the click
                // listener below).
                EndCallButtonOptions.AssignHostEnhancement -> {
                    end_dialog_builder.addItem(
                        endCallControlButton.text,
                        null,
                        R.drawable.ic_assign_host_leave_meeting,
                        endCallControlButton.buttonControlType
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

        // AssignHostEnhancement is checked before the general EndCallButtonOptions case, so
        // choosing it opens host assignment and does not end the call. NavigationTo tags navigate;
        // any other tag does nothing.
        end_dialog_builder.setOnItemClickListener2 { _, tag ->
            if (tag == EndCallButtonOptions.AssignHostEnhancement) {
                MeetingHostAssignFragment.newInstance(callId).show(childFragmentManager, MeetingHostAssignFragment.DIALOG_TAG)
            } else if (tag is EndCallButtonOptions) {
                endCall(tag)
            } else if (tag is NavigationTo) {
                startNavigation(tag)
            }
        }
        end_dialog_builder.show()
    }

    /**
     * Needs a paired device; without one, nothing shows. MoveCallOut means moving to the room
     * device. Confirming sends the button's control type.
     */
    private fun showMoveCallConfirmBottomSheetDialog(callControlButton: CallControlButton) {
        val moveToRoomDevice = callControlButton.buttonControlType == ButtonControlType.MoveCallOut
        pairingViewModel.getPairedDevice().value?.let { auxiliaryDevice ->
            moveCallConfirmBottomSheetDialog = MoveCallConfirmBottomSheetDialog(
                requireContext(),
                moveToRoomDevice, auxiliaryDevice,
                {
                    callingViewModel.callControlAction(callControlButton.buttonControlType)
                }
            )
            moveCallConfirmBottomSheetDialog?.setOnDismissListener {
                moveCallConfirmBottomSheetDialog = null
            }
            moveCallConfirmBottomSheetDialog?.show()
        }
    }

    /**
     * Unselected mute reads as mute and selected as unmute; unselected video reads as stop video
     * and selected as start video. Other types are left alone.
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
            else -> {}
        }
    }

    /**
     * Items that need local work are handled here; the rest go to moreMenuHandler. Start and stop
     * share both call shareScreen, which toggles from the current call state.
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
                // Same check as the preview popup's virtual background entry.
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
            else -> moreMenuHandler.handleMoreMenuItemClicked(item)
        }
    }

    /**
     * Sub-menu picks go straight to the handler.
     */
    override fun onSubItemClick(callControlSubMenuItem: CallControlSubMenuItem) = moreMenuHandler.onSubItemClick(callControlSubMenuItem)

    // The items the more menu's handler hands back go where the old overflow menu sends the same item. Switching to
    // audio has been sent to the core by the handler; the page only routes the audio. The transcript shows in the
    // captions, which the captions sheet turns on; the page holds no embedded-app pane.
    override fun startShare() = shareScreen()
    override fun stopShare() = shareScreen()
    override fun handleCloseCaption() = ClosedCaptionsBottomDialog.show(childFragmentManager, callId)
    override fun handleTranscription() = handleCloseCaption()
    override fun startWhiteboard(isCreate: Boolean, isAnnotation: Boolean, image: Image?) = startWhiteboard(image)
    /**
     * Requests the calling permissions and stops when any is missing. Otherwise it sends
     * SwitchToVideo and routes audio to the speaker if the output button applies.
     */
    override fun switchToVideoCall() {
        if (!permissionsHelper.hasAllPermissionForCall()) {
            requestPermissions(PermissionsHelper.permissionsForCalling(), PERMISSIONS_REQUEST_CODE)
            InCallActivity.markAsLeave(this)
            return
        }
        callingViewModel.callControlAction(ButtonControlType.SwitchToVideo)
        if (showAudioOutputButton()) audioDeviceConnectionManager.changeDefaultAudioDevice(AudioDeviceConnectionManager.AudioDevice.SPEAKER)
    }
    /**
     * Only reroutes audio to the phone, and only when the output button applies.
     */
    override fun switchToAudio() {
        if (showAudioOutputButton()) audioDeviceConnectionManager.changeDefaultAudioDevice(AudioDeviceConnectionManager.AudioDevice.PHONE)
    }
    /**
     * Builds a MoveCallOut button, so the confirm sheet treats the move as one to the room device.
     */
    override fun handleMoveCallOut() = showMoveCallConfirmBottomSheetDialog(CallControlButton(true).apply { buttonControlType = ButtonControlType.MoveCallOut })
    override fun openEmbeddedApp(item: MobileCallControlMenuItem) {}
    /**
     * The handler's PSTN options, asked for with null, are shown in a popup anchored at the
     * overflow button.
     */
    override fun showAudioSwitchOptionMenu() =
        WebexPopupMenu(requireContext()).showAtToolbar(moreMenuHandler.getPSTNOptionItems(null), binding.callControlBar.callOverflowButton)

    // The new more menu's sheet and the views it holds ask the page through ParentFragmentCallback; the asks for
    // parts this page does not hold (multiline badge, popups, device router, direct chat, embedded pane, reaction
    // bubbles, share view) do nothing.
    override fun initVideoMargins() = updateVideoMargins(false)
    /**
     * Ignores the given margin info and recomputes from the current control visibility: full
     * screen while the controls are hidden.
     */
    override fun updateLayoutViewMargin(marginInfo: LayoutMarginInfo) = updateVideoMargins(!callControlButtonsVisible)
    override fun updateToolbarMultilineBadgeVisibility(hasRemoteVideo: Boolean) {}
    override fun showPopupDialog(type: PopupDialogType) {}
    override fun openDeviceRouter(channelUrl: String, origin: DeviceSceneOrigin) {}
    override fun openDirectChat(contactId: String) {}
    override fun openWhiteboardShareToPeopleFragment(sessionId: UUID, whiteboardItemId: WhiteboardHubItemID) {}
    override fun onEditWhiteboard() = startWhiteboard()
    override fun onStartWhiteboard(image: Image?) = startWhiteboard(image)
    override fun openParticipantList() = startNavigation(NavigationTo.CallParticipantListFragment)
    override fun openVirtualBackground() = startNavigation(NavigationTo.VideoBackgroundFragment)
    override fun closeEmbeddedPaneContainer() {}
    override fun showReactionBubbles(meetingReactionInfo: MeetingReactionInfo) {}
    override fun openLobbyParticipantListFragment() = startNavigation(NavigationTo.LobbyParticipantListsFragment)
    /**
     * The toolbar also serves as the status indicator container below.
     */
    override val toolbarView: View get() = binding.toolbar
    override val statusIndicatorContainer: View get() = binding.toolbar
    /**
     * The root view's current size, zero before the first layout.
     */
    override val inCallContainerSize: Size get() = Size(binding.root.width, binding.root.height)
    override fun setCheckShareViewLeftListener(listener: (() -> Boolean)?) {}
    /**
     * SHOW_PIN shows the controls and then stops the countdown that showCallControls just started,
     * keeping them up until another event. START_HIDE only restarts the countdown.
     */
    override fun updateCallControlBarVisibility(controlBarEvent: ControlBarEvent) = when (controlBarEvent) {
        ControlBarEvent.TOGGLE -> toggleCallControls()
        ControlBarEvent.SHOW -> showCallControls()
        ControlBarEvent.SHOW_PIN -> { showCallControls(); stopHideCallControlsCountdown() }
        ControlBarEvent.START_HIDE -> startHideCallControlsCountdown()
    }

    /**
     * Dismissing the more menu restarts the countdown stopped when the overflow button opened it.
     */
    override fun onDismiss() {
        startHideCallControlsCountdown()
    }
}
