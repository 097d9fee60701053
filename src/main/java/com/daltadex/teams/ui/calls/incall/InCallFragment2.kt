package com.daltadex.teams.ui.calls.incall

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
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
import com.daltadex.teams.util.TestUtils
import com.daltadex.teams.util.UIUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class InCallFragment2 : Fragment(), MoreMenuBottomSheetListener {

    companion object {
        const val TAG: String = "InCallFragment"
        /**
         * Milliseconds: 4_000L is 4 seconds.
         */
        const val AUDIO_ROUTE_HIDE_DELAY = 4_000L

        private const val IS_PREPARING_SCREEN_SHARE = "IS_PREPARING_SCREEN_SHARE"
        private const val IS_PSTN_CALL_IN_SHOWN = "IS_PSTN_CALL_IN_SHOWN"
        const val MEDIA_PROJECTION_REQUEST = 1
        /**
         * Milliseconds as an Int: 5_000 is 5 seconds.
         */
        const val CALL_CONTROL_HIDE_DELAY = 5_000

    }

    internal val callingViewModel: CallingViewModel by viewModel()
    private val closedCaptionViewModel: ClosedCaptionViewModel by viewModel()
    private val pairingViewModel: PairingViewModel by sharedViewModel()
    private val avatarViewModel: AvatarViewModel by inject()
    private val addPeopleViewModel: AddPeopleViewModel by sharedViewModel()
    /**
     * Activity-scoped and created on first use. Access before the fragment is attached throws.
     */
    private val whiteboardsViewModel by lazy {
        ViewModelProvider(requireActivity()).get(WhiteboardsViewModel::class.java)
    }
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    private val videoBackgroundViewModel: VideoBackgroundViewModel by sharedViewModel()
    private val settingsViewModel: SettingsViewModel by inject()
    private val permissionsHelper: PermissionsHelper by inject()
    private val audioDeviceConnectionManager: AudioDeviceConnectionManager by inject()
    private val callManager: CallManager by inject()
    private val coreFramework: CoreFramework by inject()
    private val scfSettingsViewModel: ScfSettingsViewModel by inject()

    private var conversationId: String = ""
    private lateinit var callId: String

    private var screenSharingIntent: Intent? = null
    private var isPreparingScreenShare: Boolean = false
    private var isPSTNCallInShown: Boolean = false
    private var sharingDialog: AlertDialog? = null

    private var callControlButtonsVisible = true
    private var parkInfoType: ParkInfoType = ParkInfoType.None
    private val overflowMenuCallControlButtonMap =
            mutableMapOf<Int, CallControlButton>()

    private var previewPopupWindow: LocalPreviewPopupWindow? = null
    private var bottomSheetMenuDialog: BottomSheetMenuDialog? = null
    private var moveCallConfirmBottomSheetDialog: MoveCallConfirmBottomSheetDialog? = null
    private var audioOnlyModeFTE: FTEDialogFragment? = null

    private lateinit var overflowButtonObserver: Observer<CallInfo>


    private var shouldAlwaysShowCallControl = false
    /**
     * Both handlers use the main looper, so their callbacks run on the UI thread.
     */
    private var hideControlsHandler = Handler(Looper.getMainLooper())
    private var hideControlToastHandler = Handler(Looper.getMainLooper())

    private var volumePopupWindowShowing = false

    private var _binding: FragmentInCall2Binding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Any access after `_binding` is cleared
     * throws, so callbacks that can outlive the view must check `_binding` first.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        UIUtils.hideSoftKeyboard(requireActivity())

        _binding = FragmentInCall2Binding.inflate(inflater, container, false)

        // should we always pass conversation id with this fragment so we could have the exact callId?
        callId = requireArguments().getString("callId", "")
        // Flags come back after recreation; on a fresh start they stay false.
        savedInstanceState?.let {
            isPreparingScreenShare = it.getBoolean(IS_PREPARING_SCREEN_SHARE, false)
            isPSTNCallInShown = it.getBoolean(IS_PSTN_CALL_IN_SHOWN, false)
        }

        // The call id is set before setupUI and the observers below. If the "callId" argument is
        // absent, it defaults to an empty string.
        callingViewModel.setCallId(callId)

        closedCaptionViewModel.initialize(callId)
        binding.inCallFilmstrip.setAvatarViewModel(avatarViewModel)

        TeamsLogger.debug("CallingFlow", "onCreateView callVM: $callingViewModel callId: $callId")

        checkCallPermissions()

        setupUI()

        // Bound to the view lifecycle, so updates stop when the view is destroyed.
        audioDeviceConnectionManager.getAudioRoute().observe(
                viewLifecycleOwner,
                object : Observer<AudioDeviceConnectionManager.AudioDevice> {
                    override fun onChanged(t: AudioDeviceConnectionManager.AudioDevice) {
                        setupToggleAudioOutputButton(t)
                    }

                }
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // The listener removes itself, so the margins are computed once, on the
                        // first layout pass after the view is created.
                        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // the view may already be destroyed when the layout pass runs
                        if (_binding != null) updateVideoMargins(false)
                    }
                }
        )
    }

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

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        // Code 1 matches the request in checkCallPermissions. A grant there only logs, and a
        // denial shows no dialog. Codes 10 and 11 show a denied dialog only when the matching
        // helper reports a failure.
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
            10 -> {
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

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(IS_PREPARING_SCREEN_SHARE, isPreparingScreenShare)
        outState.putBoolean(IS_PSTN_CALL_IN_SHOWN, isPSTNCallInShown)
    }

    private fun setupToolbar() {
        val activity = this.activity
        if (activity is AppCompatActivity) {
            // The minimize icon and action bar are set up only when exactly one call exists. With
            // more calls, the toolbar menu is cleared instead.
            if (callManager.callIdList.size == 1) {
                binding.toolbar.setNavigationIcon(R.drawable.ic_minimize)
                activity.setSupportActionBar(binding.toolbar)
                binding.toolbar.setNavigationOnClickListener {
                    requireActivity().onBackPressed()
                }

                activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
                activity.supportActionBar?.setDisplayShowTitleEnabled(false)
                activity.supportActionBar?.setDisplayShowHomeEnabled(false)
            } else {
                binding.toolbar.menu?.clear()
            }
        }
    }

    private fun setupToolbarAccessibility() {
        val callInfo: CallInfo? = callingViewModel.callInfo.value
        // A missing call info falls through to the meeting description.
        if (callInfo != null && callInfo.isOne2One) {
            binding.toolbar.setNavigationContentDescription(
                    R.string.accessibility_minimize_calling_screen
            )
        } else {
            binding.toolbar.setNavigationContentDescription(R.string.accessibility_minimize_meeting_screen)
        }
    }

    override fun onStart() {
        TeamsLogger.debug("onStart")
        super.onStart()
        // Applies the latest media info at once on start. If no value exists yet, nothing happens.
        callingViewModel.mediaInfo.value?.let { info -> handleMediaInfoUpdate(info) }
    }

    override fun onResume() {
        super.onResume()
        TeamsLogger.debug("onResume")
        showCallControls()
    }

    /**
     * Stops the hide countdown, hides the toast and dismisses open dialogs. onResume shows the
     * controls again.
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
        // Video views are torn down on stop only while the call has no end info, and never in UI
        // tests.
        if (!TestUtils.isUITest() && callingViewModel.callEndInfo.value == null) {
            removeSelfVideoView()
            binding.callVideoLayout.onFragmentStop()
        }
        // Dismissed only if the preview window is currently showing.
        previewPopupWindow?.let {
            if (it.isShowing)
                it.dismiss()
        }

        binding.closedCaptionsLayout.clean()
    }

    override fun onDestroyView() {
        TeamsLogger.debug("CallingFlow", "onDestroyView callVM: $callingViewModel callId: $callId")
        // Bars are restored only if the audio-only layout was visible. This must run while the
        // binding and activity are still available.
        if(binding.audioOnlyModeLayout.visibility == View.VISIBLE) {
            UIUtils.restoreStatusAndNavigationBar(
                    requireActivity()
            )
        }
        // Resets the displayed call timer to 0 before the view goes away. The audio-only layout's
        // timer gets the same reset below.
        binding.toolbar.updateCallViewTimer(0)
        // detach the toolbar from the view hierarchy
        (binding.toolbar.parent as? ViewGroup)?.removeView(binding.toolbar)
        binding.toolbar.layoutParams = ViewGroup.LayoutParams(0, 0)

        binding.audioOnlyModeLayout.updateCallViewTimer(0)

        stopHideCallControlsCountdown()
        // A null token removes every pending callback and message. Nothing queued can then run
        // against a destroyed view.
        hideControlToastHandler.removeCallbacksAndMessages(null)
        previewPopupWindow?.onDestroy()
        previewPopupWindow = null
        // Cleared after all binding-based cleanup above, because `binding` throws once this is
        // null.
        _binding = null
        super.onDestroyView()
    }

    private fun dismissDialogs() {
        previewPopupWindow?.dismiss()
        bottomSheetMenuDialog?.dismiss()
        moveCallConfirmBottomSheetDialog?.dismiss()
    }

    private fun removeSelfVideoView() {
        TeamsLogger.debug("CallingFlow", "removing all video views")
        binding.localSelfVideoView.removeLocalVideoView()
    }
}
