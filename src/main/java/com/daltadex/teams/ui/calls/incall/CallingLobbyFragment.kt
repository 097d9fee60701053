/*
 * Shows the lobby screen for one call, which is identified by the callId navigation argument, and
 * leaves that screen once the call moves past the lobby. onCreateView registers LiveData
 * observers. Lobby info drives the layout helper, the media pager, banner and logo loading, the
 * host avatar and the control buttons. The media layout view model drives the floating self-video
 * view. Display state from both the lobby view model and the calling view model goes through
 * checkLobbyCallState, which pops the back stack at most once. With both step-away settings on, a
 * list of more than one call leads to navigation to the call list.
 */
package com.daltadex.teams.ui.calls.incall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.CallControlButton
import com.daltadex.scf.commonhead.models.CallDisplayState
import com.daltadex.scf.commonhead.models.ImageContentType
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.LobbyInfo
import com.daltadex.scf.commonhead.models.MediaGroupArea
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.databinding.FragmentLobbyBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.setLiveAvatar
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.calls.incall.lobby.LobbyMediaViewAdapter
import com.daltadex.teams.ui.calls.incall.lobby.LobbyViewLayoutHelper
import com.daltadex.teams.ui.calls.incall.videolayout.VideoViewItem
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.avatarViewModel
import com.daltadex.teams.util.mobileSettingsViewModel
import com.daltadex.teams.util.navigateOrCatch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CallingLobbyFragment : BaseFragment() {

    private lateinit var binding: FragmentLobbyBinding

    private val callManager: CallManager by inject()

    private val lobbyViewModel: CallingLobbyViewModel by viewModel()

    /**
     * Both lazy view models call getCallViewModel(callId) separately, so they must not be read
     * before onCreate has set callId. Reading the lateinit field earlier throws
     * UninitializedPropertyAccessException.
     */
    private val callingViewModel: CallingViewModel by lazy { callManager.getCallViewModel(callId) }

    private val mediaLayoutViewModel: MediaLayoutViewModel by lazy { callManager.getCallViewModel(callId).mediaLayoutViewModel }

    private lateinit var callId: String

    private val lobbyLayoutHelper: LobbyViewLayoutHelper = LobbyViewLayoutHelper()

    /**
     * Stays null until lobby info has a value. It is created either from setupCustomizedLobbyView
     * or, later, on the first updateLobbyView call.
     */
    private var lobbyViewPagerAdapter: LobbyMediaViewAdapter? = null

    /**
     * Two observers can both report a post-lobby display state, from callStateChangeEvent and from
     * getCallInfo. This flag lets only the first one pop, so a second popBackStack does not also
     * remove the destination below this one.
     */
    private var hasPoppedLobby = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callId = CallingLobbyFragmentArgs.fromBundle(requireArguments()).callId
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLobbyBinding.inflate(inflater, container, false)
        // The call-list observer is registered only when lobby step-away is enabled.
        // handleCallListUpdate checks that flag again, together with the meeting step-away flag.
        if (mobileSettingsViewModel.isLobbyStepAwayEnabled) {
            callManager.callIdsLiveData.observe(viewLifecycleOwner) {
                handleCallListUpdate(it)
            }
        }
        mediaLayoutViewModel.primaryFloatVideoItemLiveData.observe(viewLifecycleOwner) {
            updateMediaItems()
        }

        // This stream carries a Boolean rather than an item. Only a true value refreshes the view
        // and clears the pending updates for the inner float area.
        mediaLayoutViewModel.primaryFloatVideoItemUpdateLiveData.observe(viewLifecycleOwner) {
            updateMediaItemsIf(it)
        }
        // The layout helper is initialized with the binding before any lobby-info observer can
        // call updateLobbyView. The view model is initialized with callId before
        // setupCustomizedLobbyView reads getLobbyInfo().value.
        lobbyLayoutHelper.initialize(binding)
        lobbyViewModel.initialize(callId)
        // Starts as true. Only handleCallListUpdate sets it to false, and it does so just before
        // navigating to the call list.
        lobbyViewModel.setNeedEndCallWhenClear(true)
        setupCustomizedLobbyView()
        subscribeUi()

        binding.toolbar.setNavigationOnClickListener{
            callActivityOnBackPressed()
        }
        // The self view is drawn as an overlay with no display name.
        binding.selfVideoView.isOverlayView = true
        binding.selfVideoView.showDisplayName = false
        setupAccessibility()
        return binding.root
    }

    /**
     * If the inner float area has no item, a default VideoViewItem is used. The render sink and
     * view are then still updated, and visibility follows that item's hasVideo.
     */
    private fun updateMediaItems() {
        val item = mediaLayoutViewModel.getMediaItemList(MediaGroupArea.PrimaryInnerFloat).firstOrNull()
            ?: VideoViewItem()
        binding.selfVideoView.updateView(item)
        binding.selfVideoView.updateRenderSink(callId, item.hasVideo, item.streamType, isMirrored = item.isMirrored)
        // hide or show self view
        binding.selfVideoView.visibility = if (item.hasVideo) View.VISIBLE else View.GONE
    }

    /**
     * Unlike updateMediaItems, an empty list leaves the self view untouched. The clear call still
     * runs on every true update, whether or not an item exists.
     */
    private fun updateMediaItemsIf(update: Boolean) {
        if (update) {
            mediaLayoutViewModel.getMediaItemList(MediaGroupArea.PrimaryInnerFloat).firstOrNull()?.let { item ->
                binding.selfVideoView.updateRenderSink(callId, item.hasVideo, item.streamType, isMirrored = item.isMirrored)
                binding.selfVideoView.updateView(item)
                // hide or show self view
                binding.selfVideoView.visibility = if (item.hasVideo) View.VISIBLE else View.GONE
            }
            mediaLayoutViewModel.clearUpdateMediaItemsByType(MediaGroupArea.PrimaryInnerFloat)
        }
    }

    /**
     * Removes the host avatar and meeting room image from both keyboard focus and accessibility
     * traversal.
     */
    private fun setupAccessibility() {
        binding.avatarView.isFocusable = false
        binding.avatarView.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.meetingRoomImage.isFocusable = false
        binding.meetingRoomImage.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    /**
     * The meeting title is inserted into the accessibility_lobby_view string and announced only
     * while accessibility is enabled.
     */
    private fun announceLobbyAccessibility(title: String) {
        if (AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
            AccessibilityUtil.announceForAccessibilityCompat(
                binding.root,
                getString(R.string.accessibility_lobby_view, title)
            )
        }
    }

    /**
     * Does nothing while lobby info is null, so the adapter stays null and updateLobbyView tries
     * again later. The banner alert is announced only when its text is non-empty.
     */
    private fun initMediaViewAdapter() {
        val lobbyInfo = lobbyViewModel.getLobbyInfo().value
        if (lobbyInfo != null) {
            lobbyViewPagerAdapter = LobbyMediaViewAdapter(
                this,
                lobbyInfo.customizedLobbyInfo
            )
            binding.mediaViewpager.adapter = lobbyViewPagerAdapter
            // attach the page indicator to the media pager
            binding.indicator.attachToPager(binding.mediaViewpager)

            // a11y accessibility, announce lobby alert
            if (AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
                lobbyInfo.customizedLobbyInfo.let {
                    if (it.bannerAlertText.isNotEmpty()) {
                        AccessibilityUtil.announceForAccessibilityCompat(
                            binding.lobbyBannerAlertComposeView,
                            it.bannerAlertText
                        )
                    }
                }
            }
        }
    }

    private fun setupCustomizedLobbyView() {
        initMediaViewAdapter()
        // Leaving full screen only posts false. The fullScreenLiveData observer then re-renders
        // with the cached lobby info.
        binding.closeButton.setOnClickListener {
            lobbyViewModel.fullScreenLiveData.postValue(false)
        }

        // Add a callback to handle backward press event.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // postValue applies the change later on the main thread. A second quick back
                    // press can therefore still read true and post false again.
                    if (lobbyViewModel.fullScreenLiveData.value == true) {
                        lobbyViewModel.fullScreenLiveData.postValue(false)
                        return
                    }
                    else {
                        callActivityOnBackPressed()
                    }
                }
            }
        )
    }

    private fun subscribeUi() {
        binding.callMuteButton.setOnClickListener {
            TeamsLogger.info(TAG, "mute audio in lobby")
            lobbyViewModel.callControlAction(ButtonControlType.AudioMuted)
        }
        binding.callStopVideoButton.setOnClickListener {
            TeamsLogger.info(TAG, "mute video in lobby")
            lobbyViewModel.callControlAction(ButtonControlType.VideoMuted)
        }

        binding.callEndButton.setOnClickListener {
            TeamsLogger.info(TAG, "leave lobby")
            lobbyViewModel.cancelFromLobby()
        }

        binding.callStepAwayOffButton.setOnClickListener {
            TeamsLogger.info(TAG, "step away off")
            lobbyViewModel.callControlAction(ButtonControlType.StepAwayOff)
        }

        // One of two sources of display state. Both go through checkLobbyCallState, which is why
        // the hasPoppedLobby guard is needed.
        lobbyViewModel.callStateChangeEvent.observe(viewLifecycleOwner, { state ->
            TeamsLogger.info(TAG, "getCallStateChangeEvent()")
            checkLobbyCallState(state)
        })

        // Every lobby info emission re-runs the full layout update and the button update.
        lobbyViewModel.getLobbyInfo().observe(viewLifecycleOwner, { info ->
            TeamsLogger.info(TAG, "getLobbyInfo() displayState = ${info.displayState}")
            updateLobbyView(info)

            updateCallControlButtons(info)
        })

        lobbyViewModel.getMeetingTitle().observe(viewLifecycleOwner) { title ->
            announceLobbyAccessibility(title)
        }

        lobbyViewModel.fullScreenLiveData.observe(viewLifecycleOwner) {
            // Re-renders for the new full-screen flag using the last lobby info. If no lobby info
            // has arrived yet, this does nothing.
            lobbyViewModel.getLobbyInfo().value?.let(this::updateLobbyView)
        }

        lobbyViewModel.bannerLiveData.observe(viewLifecycleOwner) { image ->
            Glide.with(this)
                .load(image)
                .centerCrop()
                .into(binding.ivBanner)
        }

        lobbyViewModel.logoLiveData.observe(viewLifecycleOwner) { image ->
            Glide.with(this)
                .load(image)
                .fitCenter()
                .into(binding.ivLogo)
            // The logo's content description changes only when a non-empty tooltip is present.
            // Otherwise the previous description is kept.
            image?.tooltip?.takeIf { it.isNotEmpty() }?.let { tooltip ->
                binding.ivLogo.contentDescription = tooltip
            }
        }
        callingViewModel.getCallInfo().observe(viewLifecycleOwner, { callInfo ->
            checkLobbyCallState(callInfo.displayState)
        })
    }

    /**
     * A null full-screen value is passed as false. This runs on every lobby info emission and
     * every full-screen toggle, so banner and logo requests repeat each time. Their results come
     * back through bannerLiveData and logoLiveData.
     */
    private fun updateLobbyView(lobbyInfo: LobbyInfo) {
        lobbyLayoutHelper.updateLobbyView(
            binding,
            lobbyViewModel.fullScreenLiveData.value == true,
            lobbyInfo
        )
        if (lobbyViewPagerAdapter == null) {
            initMediaViewAdapter()
        }
        lobbyViewPagerAdapter?.setLobbyInfo(lobbyInfo)

        // Images are requested only for a customized lobby, and each one only when its has-flag is
        // set.
        if (lobbyInfo.isCustomizedLobby) {
            val lobbyData = lobbyInfo.customizedLobbyInfo
            if (lobbyData.hasBanner) {
                lobbyViewModel.getImage(
                    ImageContentType.Banner,
                    lobbyData.bannerUrl,
                    lobbyData.bannerUrlHashCode,
                    lobbyData.bannerMimeType
                )
            }
            if (lobbyData.hasLogo) {
                lobbyViewModel.getImage(
                    ImageContentType.Logo,
                    lobbyData.logoUrl,
                    lobbyData.logoUrlHashCode,
                    lobbyData.logoMimeType
                )
            }
        }
        val hostId = lobbyInfo.hostInfo.hostId
        // The avatar is bound only when hostId is a valid UUID. Otherwise the avatar view keeps
        // whatever it showed before.
        if (hostId.isValidUuid()) {
            val liveAvatar = avatarViewModel.getContactAvatar(
                hostId,
                ImageSize.Large,
                callId
            )
            binding.avatarView.setLiveAvatar(viewLifecycleOwner, liveAvatar)
        }
    }

    /**
     * Default, PairedDevice, MovingDevice and WaitingForOthers are the four states that close the
     * lobby. Every other state leaves this screen in place.
     */
    private fun checkLobbyCallState(displayState: CallDisplayState) {
        when (displayState) {
            CallDisplayState.Default,
            CallDisplayState.PairedDevice, CallDisplayState.MovingDevice,
            CallDisplayState.WaitingForOthers -> {
                if (!hasPoppedLobby) {
                    hasPoppedLobby = true
                    findNavController().popBackStack()
                }
            }
            else -> {
                // Do nothing
            }
        }
    }

    /**
     * The scan keeps the last button of each type, so a duplicate overrides an earlier one. A type
     * missing from the list hides its button.
     */
    private fun updateCallControlButtons(lobbyInfo: LobbyInfo) {
        var audioButtonInfo: CallControlButton? = null
        var videoButtonInfo: CallControlButton? = null
        var stepAwayInfo: CallControlButton? = null

        // Types other than audio, video and step-away are ignored. For example, a list with only
        // AudioMuted hides both the video and step-away buttons.
        lobbyInfo.lobbyCallControlButtons.forEach {
            when (it.buttonControlType) {
                ButtonControlType.AudioMuted -> { audioButtonInfo = it }
                ButtonControlType.VideoMuted -> { videoButtonInfo = it }
                ButtonControlType.StepAwayOff -> { stepAwayInfo = it }
                else -> {
                    // Do nothing
                }
            }
        }

        audioButtonInfo?.let { audioInfo ->
            binding.callMuteButton.visibility = if (audioInfo.isHidden) View.GONE else View.VISIBLE
            binding.callMuteButton.isEnabled = audioInfo.isEnabled
            binding.callMuteButton.isSelected = audioInfo.buttonState == ButtonState.On
            // On tablets, an On state shows the action that reverses it. Audio On shows the unmute
            // label, and video On shows the start-video label, each with a matching content
            // description.
            if (OSUtils.isTabletDevice()) {
                if (audioInfo.buttonState == ButtonState.On) {
                    binding.callMuteButton.setTextResource(R.string.unmute)
                    binding.callMuteButton.contentDescription =
                        getString(R.string.accessibility_incall_audio_unmute_button)
                } else {
                    binding.callMuteButton.setTextResource(R.string.mute)
                    binding.callMuteButton.contentDescription =
                        getString(R.string.accessibility_incall_audio_mute_button)
                }
            }
        } ?: run {
            binding.callMuteButton.visibility = View.GONE
        }

        videoButtonInfo?.let { videoInfo ->
            binding.callStopVideoButton.visibility = if (videoInfo.isHidden) View.GONE else View.VISIBLE
            binding.callStopVideoButton.isEnabled = videoInfo.isEnabled
            binding.callStopVideoButton.isSelected = (videoInfo.buttonState == ButtonState.On)
            if (OSUtils.isTabletDevice()) {
                if (videoInfo.buttonState == ButtonState.On) {
                    binding.callStopVideoButton.setTextResource(R.string.start_video)
                    binding.callStopVideoButton.contentDescription =
                        getString(R.string.accessibility_incall_start_video_button)
                } else {
                    binding.callStopVideoButton.setTextResource(R.string.stop_video)
                    binding.callStopVideoButton.contentDescription =
                        getString(R.string.accessibility_incall_stop_video_button)
                }
            }
        } ?: run {
            binding.callStopVideoButton.visibility = View.GONE
        }

        // Step-away runs last, so whenever a StepAwayOff button exists, mute and video are hidden.
        // This holds even if their own info marked them visible.
        stepAwayInfo?.let { stepAwayInfo ->
            binding.callStepAwayOffButton.visibility = if (stepAwayInfo.isHidden) View.GONE else View.VISIBLE
            binding.callStepAwayOffButton.isEnabled = stepAwayInfo.isEnabled
            binding.callMuteButton.visibility = View.GONE
            binding.callStopVideoButton.visibility = View.GONE
        } ?: run {
            binding.callStepAwayOffButton.visibility = View.GONE
        }
    }

    private fun handleCallListUpdate(calls: List<String>) {
        TeamsLogger.debug(
            "Calling",
            "handleCallListUpdate: ${calls.size}"
        )
        // Both step-away settings must be on. With two call ids, the end-call flag is set to false
        // and then the call list is opened. With one call id, nothing happens.
        if (mobileSettingsViewModel.isMeetingStepAwayEnabled &&
            mobileSettingsViewModel.isLobbyStepAwayEnabled) {
            if (calls.size > 1) {
                // Must run before navigating, because leaving this screen follows the flag set
                // here instead of the true value set in onCreateView.
                lobbyViewModel.setNeedEndCallWhenClear(false)
                val action = CallingLobbyFragmentDirections.actionCallingLobbyFragmentToCallingListFragment()
                findNavController().navigateOrCatch(requireContext(), action)
            }
        }
    }

    companion object {
        /**
         * Used for the info logs in subscribeUi. handleCallListUpdate logs under its own "Calling"
         * tag.
         */
        const val TAG = "LobbyTag"
    }
}
