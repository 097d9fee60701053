/*
 * Plays a lobby video that switches between an inline preview with a play button and a full-screen
 * mode with player controls. The full-screen flag lives in the parent fragment's
 * CallingLobbyViewModel: the play button posts true to it, and its observer updates the controls
 * and layout bias, then resumes or pauses the player. Playback starts in onResume from the URL
 * argument and the saved shouldResumePlay flag, and onPause records whether the video was playing
 * before pausing it. Player callbacks update the play button and error view first, then pass the
 * event on to LobbyMediaVideoViewModel.
 */
package com.daltadex.teams.ui.calls.incall.lobby

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.databinding.FragmentLobbyContentVideoBinding
import com.daltadex.teams.databinding.LobbyMediaLoadingViewBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.CallingLobbyViewModel
import com.daltadex.teams.ui.mediaplayer.IWebexMediaPlayerListener
import com.daltadex.teams.ui.mediaplayer.WebexMediaPlayerListener
import com.daltadex.teams.ui.mediaplayer.WebexMediaPlayerView
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LobbyMediaVideoFragment : Fragment() {
    /**
     * The lazy value is unsynchronized, so it must be touched only from the main thread, and it is
     * inflated once and kept for the whole life of this fragment instance.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        FragmentLobbyContentVideoBinding.inflate(layoutInflater)
    }
    private val loadViewBinding by lazy(LazyThreadSafetyMode.NONE) {
        // Binds the loading and error view already inside the inflated layout, so reading it also
        // inflates the main binding.
        LobbyMediaLoadingViewBinding.bind(binding.root.findViewById(R.id.lobby_error_container))
    }
    private var mediaUri: String = Strings.empty()
    /**
     * Scoped to the parent fragment so both share one full-screen flag, which means this fragment
     * must be added as a child fragment or requireParentFragment throws.
     */
    private val viewModel: CallingLobbyViewModel by viewModels(ownerProducer = {
        requireParentFragment()
    })
    /**
     * Built by Koin with the shared lobby view model as its constructor parameter.
     */
    internal val playerViewModel: LobbyMediaVideoViewModel by viewModel {
        parametersOf(viewModel)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        TeamsLogger.info("LobbyView", "onCreateView $playerViewModel")
        // A missing bundle or key falls back to an empty URL.
        mediaUri = arguments?.getString(KEY_URL, Strings.empty()) ?: Strings.empty()
        val videoName = arguments?.getString(KEY_NAME, "")
        binding.playerView.contentDescription = videoName
        // The play button is announced as the video name, a comma, then the play-label string, but
        // only when a name was given.
        if (!videoName.isNullOrEmpty()) {
            binding.btnPlay.contentDescription =
                videoName + ", " + resources.getString(R.string.accessibility_video_player_play)
        }
        loadViewBinding.progressBar.visibility = View.GONE
        // True shows the controller and resumes playback; false pauses and saves whether playback
        // should resume.
        viewModel.fullScreenLiveData.observe(viewLifecycleOwner) { showFull ->
            updatePlayControl(showFull)
            updateConstraint()
            if (showFull) {
                playerViewModel.enterFullScreen()
                binding.playerView.resume()
            } else {
                pausePlayer()
            }
        }
        viewModel.getLobbyInfo().observe(viewLifecycleOwner) {
            updateConstraint()
        }
        binding.btnPlay.setOnClickListener {
            // postValue delivers on the main thread later, so the observer runs after this click
            // handler returns.
            viewModel.fullScreenLiveData.postValue(true)
        }
        binding.playerView.setPlayerListener {
            viewModel.updateCallControlBarVisibility()
        }

        // Retry hides the error view and play button, then starts the same URL again with the
        // shared listener.
        loadViewBinding.lobbyErrorContainer.setOnClickListener{
            // Retry playback after an error
            showMediaLoadingView(false)
            binding.btnPlay.visibility = View.GONE
            binding.playerView.play(mediaUri, listener = webexMediaPlayerListener)
        }

        updateConstraint()
        // The controller stays hidden until full-screen mode shows it.
        binding.playerView.displayController(false)
        return binding.root
    }

    private fun updatePlayControl(isFullscreen: Boolean) {
        if (isFullscreen) {
            binding.playerView.displayController(true)
            binding.btnPlay.visibility = View.GONE
            binding.playerView.foreground = null
        } else {
            binding.btnPlay.visibility = View.VISIBLE
            binding.playerView.displayController(false)
            binding.playerView.foreground =
                ImageUtils.getDrawable(requireContext(), R.drawable.lobby_video_border)
            // Waits 300 ms before moving accessibility focus to the play button, and skips this if
            // the fragment was removed meanwhile.
            binding.btnPlay.postDelayed({
                if (isAdded) {
                    binding.btnPlay.performAccessibilityAction(
                        AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS,
                        null
                    )
                    binding.btnPlay.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)
                }
            }, 300)
        }
    }

    internal fun showMediaLoadingView(isShowError: Boolean = false) {
        loadViewBinding.lobbyErrorContainer.visibility = if (isShowError) View.VISIBLE else View.GONE
        loadViewBinding.ivWarning.visibility = if (isShowError) View.VISIBLE else View.GONE
        loadViewBinding.tvErrorMessage.visibility = if (isShowError) View.VISIBLE else View.GONE
    }

    /**
     * Lazy, so the same listener instance is passed to every play call.
     */
    private val webexMediaPlayerListener: IWebexMediaPlayerListener by lazy {
        object : WebexMediaPlayerListener() {
            override fun playerError(error: PlaybackException) {
                showMediaLoadingView(true)
                playerViewModel.handlePlayerError(error)

            }

            override fun playbackStateChanged(playbackState: Int) {
                onPlaybackStateChanged(playbackState)
                playerViewModel.handlePlaybackStateChanged(playbackState)
            }
        }
    }

    /**
     * A null flag counts as inline mode. READY shows the button only inline, ENDED restores the
     * controls for the current mode, BUFFERING hides the button, and any other state leaves the
     * views unchanged.
     */
    internal fun onPlaybackStateChanged(playbackState: Int) {
        val isFullMode = viewModel.fullScreenLiveData.value ?: false
        if (Player.STATE_READY == playbackState) {
            binding.btnPlay.visibility = if (!isFullMode) View.VISIBLE else View.GONE
        } else if (Player.STATE_ENDED == playbackState) {
            if (isFullMode) {
                binding.playerView.displayController(true)
                binding.btnPlay.visibility = View.GONE
            } else {
                binding.playerView.displayController(false)
                binding.btnPlay.visibility = View.VISIBLE
            }
        } else if (Player.STATE_BUFFERING == playbackState) {
            binding.btnPlay.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        TeamsLogger.info("LobbyView", "onResume")
        // Runs on every resume, and auto-plays only if the last pause found the video playing.
        binding.playerView.play(
            mediaUri,
            playWhenReady = playerViewModel.shouldResumePlay,
            listener = webexMediaPlayerListener
        )
    }

    override fun onPause() {
        super.onPause()
        TeamsLogger.info("LobbyView", "onPause")
        pausePlayer()
    }

    private fun pausePlayer() {
        // Read before pausing, because isPlaying would already be false afterwards and the intent
        // to resume would be lost.
        playerViewModel.shouldResumePlay = binding.playerView.isPlaying()
        binding.playerView.pause()
    }

    private fun updateConstraint() {
        // Copies the current constraints, changes only the player's horizontal bias, then applies
        // them back.
        val set = ConstraintSet()
        set.clone(binding.playerContainer)
        val isLandscapeInPhone =
            UIUtils.isInLandscapeMode(requireContext()) && !OSUtils.isTabletDevice()
        val isFullScreen = viewModel.fullScreenLiveData.value == true
        val isEmptyMsg = viewModel.isCustomizedLobbyMessageEmpty()
        // For example, an inline phone in landscape with a custom lobby message gets 0f, placing
        // the player at the start; tablets, full screen or an empty message get 0.5f, centering
        // it.
        val horizontalBias = if (isLandscapeInPhone && !isFullScreen && !isEmptyMsg) 0f else 0.5f
        set.setHorizontalBias(binding.playerView.id, horizontalBias)
        set.applyTo(binding.playerContainer)
    }

    companion object {
        const val KEY_URL = "KEY_URL"
        const val KEY_NAME = "KEY_NAME"
        /**
         * The URL and name are stored in the arguments and read back in onCreateView.
         */
        fun newInstance(url: String, name: String): Fragment {
            val bundle = Bundle()
            bundle.putString(KEY_URL, url)
            bundle.putString(KEY_NAME, name)
            return LobbyMediaVideoFragment().apply {
                arguments = bundle
            }
        }

    }
}
