/*
 * Shows the lobby page inside the in-call screen. onCreate reads callId from the arguments.
 * onCreateView sets up the layout helper and the lobby view model and then subscribes. Lobby info
 * updates drive updateLobbyView, which lays out the page, feeds the media pager and asks the view
 * model for banner and logo images. Those images come back through bannerLiveData and logoLiveData
 * and are loaded with Glide. The self preview follows the media layout's primary float item.
 * callId must be set before callingViewModel is first read, because that lazy value keeps whatever
 * id it saw first.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.daltadex.scf.commonhead.models.ImageContentType
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.LobbyInfo
import com.daltadex.scf.commonhead.models.MediaGroupArea
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.databinding.FragmentCallingLobbyWaitingBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.setLiveAvatar
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.calls.incall.CallingLobbyViewModel
import com.daltadex.teams.ui.calls.incall.ControlBarEvent
import com.daltadex.teams.ui.calls.incall.MediaLayoutViewModel
import com.daltadex.teams.ui.calls.incall.ParentFragmentCallback
import com.daltadex.teams.ui.calls.incall.lobby.LobbyMediaViewAdapter
import com.daltadex.teams.util.avatarViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The lobby page shown inside the in-call screen while the call waits in a meeting lobby (see
 * CallingViewModel). The call controls stay with the parent; this page shows the host, the
 * customized lobby media, banner and logo, and the self preview.
 */
class CallingLobbyWaitingFragment : Fragment() {

    /**
     * Replaced on every onCreateView. Reading it before the first inflate throws.
     */
    private lateinit var binding: FragmentCallingLobbyWaitingBinding

    private val callManager: CallManager by inject()

    private val lobbyViewModel: CallingLobbyViewModel by viewModel()

    /**
     * Stays "" until onCreate, and also when the arguments carry no callId.
     */
    var callId: String = ""

    /** Read only after onCreate has set callId. */
    private val callingViewModel: CallingViewModel by lazy { callManager.getCallViewModel(callId) }

    /**
     * First read in subscribeUi, after onCreate, so it is tied to the real callId.
     */
    private val mediaLayoutViewModel: MediaLayoutViewModel by lazy { callingViewModel.mediaLayoutViewModel }

    private val lobbyLayoutHelper = CallingLobbyLayoutHelper()

    /**
     * Built on the first lobby info for each view, because each new view has a new pager.
     */
    private var lobbyViewPagerAdapter: LobbyMediaViewAdapter? = null

    private var parentFragmentCallback: ParentFragmentCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null when the parent does not implement the callback. Control bar toggles are then
        // dropped.
        parentFragmentCallback = parentFragment as? ParentFragmentCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callId = requireArguments().getString("callId", "")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCallingLobbyWaitingBinding.inflate(inflater, container, false)
        // A recreated view has a fresh ViewPager. Without this reset, updateLobbyView would keep
        // the old adapter and never attach it or the indicator to the new pager.
        lobbyViewPagerAdapter = null
        lobbyLayoutHelper.initialize(binding)
        lobbyLayoutHelper.notifyHost = { lobbyViewModel.notifyHost() }
        lobbyViewModel.initialize(callId)
        binding.selfVideoView.isOverlayView = true
        binding.selfVideoView.showDisplayName = false
        binding.closeButton.setOnClickListener {
            // postValue delivers later on the main thread. The fullScreenLiveData observer then
            // redraws the lobby view.
            lobbyViewModel.fullScreenLiveData.postValue(false)
        }
        subscribeUi()
        return binding.root
    }

    private fun subscribeUi() {
        lobbyViewModel.getLobbyInfo().observe(viewLifecycleOwner) { info ->
            TeamsLogger.info(TAG, "lobbyInfo displayState = ${info.displayState}")
            updateLobbyView(info)
        }
        lobbyViewModel.fullScreenLiveData.observe(viewLifecycleOwner) {
            // A full-screen change redraws with the last lobby info. Before any info arrives it
            // does nothing.
            lobbyViewModel.getLobbyInfo().value?.let(this::updateLobbyView)
        }
        // The lobby media pages ask for the call control bar through the shared lobby view model.
        lobbyViewModel.controlBarVisibilityEvent.observe(viewLifecycleOwner) {
            parentFragmentCallback?.updateCallControlBarVisibility(ControlBarEvent.TOGGLE)
        }
        lobbyViewModel.bannerLiveData.observe(viewLifecycleOwner) { image ->
            Glide.with(this).load(image).centerCrop().into(binding.ivBanner)
        }
        lobbyViewModel.logoLiveData.observe(viewLifecycleOwner) { image ->
            Glide.with(this).load(image).fitCenter().into(binding.ivLogo)
            // An empty or missing tooltip leaves the logo's previous description as it was.
            image?.tooltip?.takeIf { it.isNotEmpty() }?.let { binding.ivLogo.contentDescription = it }
        }
        mediaLayoutViewModel.primaryFloatVideoItemLiveData.observe(viewLifecycleOwner) {
            updateSelfVideo()
        }
    }

    private fun updateSelfVideo() {
        // With no primary inner float item, an empty VideoViewItem is rendered. The preview is
        // then shown only if that item reports video.
        val item = mediaLayoutViewModel.getMediaItemList(MediaGroupArea.PrimaryInnerFloat).firstOrNull()
            ?: VideoViewItem()
        binding.selfVideoView.updateView(item)
        binding.selfVideoView.updateRenderSink(callId, item.hasVideo, item.streamType, isMirrored = item.isMirrored)
        binding.selfVideoView.visibility = if (item.hasVideo) View.VISIBLE else View.GONE
    }

    private fun updateLobbyView(lobbyInfo: LobbyInfo) {
        // A null full-screen value counts as not full screen.
        lobbyLayoutHelper.updateLobbyView(binding, lobbyViewModel.fullScreenLiveData.value == true, lobbyInfo)
        if (lobbyViewPagerAdapter == null) {
            // The adapter is built from the first customized info. Later infos reach it only
            // through setLobbyInfo.
            lobbyViewPagerAdapter = LobbyMediaViewAdapter(this, lobbyInfo.customizedLobbyInfo)
            binding.mediaViewpager.adapter = lobbyViewPagerAdapter
            binding.indicator.attachToPager(binding.mediaViewpager)
        }
        lobbyViewPagerAdapter?.setLobbyInfo(lobbyInfo)

        if (lobbyInfo.isCustomizedLobby) {
            val lobbyData = lobbyInfo.customizedLobbyInfo
            // Images are requested again on every lobby info update that has them, for example
            // each display-state change. The result arrives through bannerLiveData or
            // logoLiveData.
            if (lobbyData.hasBanner) {
                lobbyViewModel.getImage(ImageContentType.Banner, lobbyData.bannerUrl, lobbyData.bannerUrlHashCode, lobbyData.bannerMimeType)
            }
            if (lobbyData.hasLogo) {
                lobbyViewModel.getImage(ImageContentType.Logo, lobbyData.logoUrl, lobbyData.logoUrlHashCode, lobbyData.logoMimeType)
            }
        }
        val hostId = lobbyInfo.hostInfo.hostId
        // The avatar is set only for a host id that is a valid UUID. Otherwise the view keeps
        // whatever it showed before.
        if (hostId.isValidUuid()) {
            binding.avatarView.setLiveAvatar(viewLifecycleOwner, avatarViewModel.getContactAvatar(hostId, ImageSize.Large, callId))
        }
    }

    companion object {
        const val TAG = "LobbyTag"
    }
}
