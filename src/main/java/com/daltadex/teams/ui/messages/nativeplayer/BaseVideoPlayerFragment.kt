/*
 * Hosts a video player screen that subclasses specialize: it inflates the player layout under a
 * shared toolbar, titles the toolbar from the payload, and wires a captions toggle, an options
 * menu and a tap-to-show overlay with seek and pause/play buttons. Subclasses supply the payload,
 * the menu options and the play logic, and call initializePlayer to start a URL, while player
 * callbacks are forwarded to open hooks. The overlay hides itself after a delay posted on the root
 * view, except when accessibility is on, and any pending hide is removed in onDestroyView. An
 * idling resource, once created, is marked busy when playback starts or captions toggle and idle
 * on a caption update or a player error, so UI tests can wait.
 */
package com.daltadex.teams.ui.messages.nativeplayer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.AppCompatTextView
import androidx.media3.common.PlaybackException
import androidx.test.espresso.IdlingResource
import com.google.android.material.button.MaterialButton
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.databinding.FragmentBaseVideoPlayerBinding
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.content.FilePayload
import com.daltadex.teams.ui.content.PreviewPayload
import com.daltadex.teams.ui.content.RecordingVideoPlayerPayload
import com.daltadex.teams.ui.mediaplayer.WebexMediaPlayerListener
import com.daltadex.teams.ui.mediaplayer.WebexMediaPlayerViewListener
import com.daltadex.teams.ui.messages.ConversationFilesViewModel
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu
import com.daltadex.teams.ui.popupmenu.WebexPopupMenuOption
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.util.ResourceUtils
import com.daltadex.teams.util.SimpleIdlingResource
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.max
import kotlin.math.min

/**
 * Basic video player Fragment.
 */
abstract class BaseVideoPlayerFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so any read before that throws because the property is lateinit.
     */
    protected lateinit var binding: FragmentBaseVideoPlayerBinding

    /**
     * Stays null until getIdlingResource creates it; every setIdleState call uses a safe call, so
     * without a test asking for it these updates do nothing.
     */
    private var idlingResource: SimpleIdlingResource? = null
    private var videoControllerListener: OnVideoControllerListener? = null

    /**
     * Cached from the binding in setupSeekButtons and null until onViewCreated runs, which is why
     * every use goes through a safe call.
     */
    private var videoControlsOverlay: View? = null
    private var overlaySeekBackwardBtn: MaterialButton? = null
    private var overlaySeekForwardBtn: MaterialButton? = null
    private var overlayPausePlayBtn: MaterialButton? = null

    /**
     * Posted on binding.root by scheduleOverlayAutoHide and removed in onDestroyView, so a pending
     * hide cannot run after the view is torn down.
     */
    private val hideOverlayRunnable = Runnable {
        videoControlsOverlay?.visibility = View.GONE
    }

    /**
     * Called on every options-button click, so the list is rebuilt from the current state each
     * time the menu opens.
     */
    abstract fun prepareMenus(): List<WebexPopupMenuOption>
    /**
     * Receives true when the player view's prepare-and-play button is clicked.
     */
    abstract fun handleVideoPlaying(resetPosition: Boolean = false)
    /**
     * Read as early as onViewCreated, so it must be available by then; the when expressions below
     * handle only FilePayload and RecordingVideoPlayerPayload.
     */
    abstract val playerPayload: PreviewPayload

    protected val conversationFilesViewModel by viewModel<ConversationFilesViewModel>()

    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    protected val popupMenu: WebexPopupMenu by lazy {
        WebexPopupMenu(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Not attached to the container; injectToolbar wraps the root, and the wrapped view is
        // what the fragment returns.
        binding = FragmentBaseVideoPlayerBinding.inflate(inflater, container, false)
        injectToolbar(inflater, binding.root)

        return viewWithTeamsToolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the listeners are wired and already reads playerPayload for the title and
        // the menu.
        updateToolbar()

        // The click only flips the payload flag; the captions container keeps its visibility until
        // the next setCaption call applies the new flag.
        binding.btnCaptions.isChecked = playerPayload.isCaptionsActive
        binding.btnCaptions.setOnClickListener {
            playerPayload.isCaptionsActive = !playerPayload.isCaptionsActive

            if (AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
                AccessibilityUtil.announceForAccessibilityCompat(
                    requireContext(),
                    getString(
                        R.string.accessibility_closed_captions,
                        getString(if (playerPayload.isCaptionsActive) R.string.accessibility_switch_button_on else R.string.accessibility_switch_button_off)
                    )
                )
            }

            // Marks tests busy until the next setCaption call marks them idle again.
            idlingResource?.setIdleState(false)
        }

        setupSeekButtons()
        binding.playerView.setViewListener(playerViewListener)
        // Each time the player view invokes this callback, the overlay flips between shown and
        // hidden.
        binding.playerView.setPlayerListener(
            listener = {
                toggleOverlayButtonsVisibility()
            }
        )
    }

    override fun onPause() {
        super.onPause()
        binding.playerView.pause()
    }

    override fun onDestroyView() {
        // Cancels the delayed hide while binding.root still exists.
        binding.root.removeCallbacks(hideOverlayRunnable)
        super.onDestroyView()
    }

    override fun buildToolbar(): TeamsToolbar {
        return getToolbarBuilder(true).withNavigateUpIcon(R.drawable.ic_cancel_24)
            .setNavigationContentDescription(getString(R.string.close))
            .withChildLayout(R.layout.toolbar_with_option_menu)
            .build()
    }

    fun setVideoControllerListener(listener: OnVideoControllerListener) {
        this.videoControllerListener = listener
    }

    /**
     * Passed to the player view in initializePlayer; position and state changes go to the open
     * hooks, and an error only marks tests idle.
     */
    private val playerListener = object : WebexMediaPlayerListener() {
        override fun positionDiscontinuity() {
            this@BaseVideoPlayerFragment.positionDiscontinuity()
        }

        override fun playbackStateChanged(playbackState: Int) {
            this@BaseVideoPlayerFragment.playbackStateChanged(playbackState)
        }

        override fun playerError(error: PlaybackException) {
            onPlayerError()
        }
    }

    /**
     * Empty by default; subclasses override this and playbackStateChanged to react to player
     * events.
     */
    open fun positionDiscontinuity() {

    }

    open fun playbackStateChanged(state: Int) {

    }

    private val playerViewListener = object : WebexMediaPlayerViewListener() {
        override fun prepareAndPlayButtonClicked() {
            handleVideoPlaying(true)
        }
    }

    private fun onPlayerError() {
        idlingResource?.setIdleState(true)
    }

    private fun updateToolbar() {
        updateOptionMenuView()
        viewWithTeamsToolbar.findViewById<AppCompatTextView>(R.id.subTitleView)?.apply {
            visibility = View.GONE
        }

        viewWithTeamsToolbar.findViewById<AppCompatTextView>(R.id.titleView)?.apply {
            // The extension is cut at the last dot, so "clip.final.mp4" becomes "clip.final", and
            // a name with no dot is shown unchanged.
            text = when (val payload = playerPayload) {
                is FilePayload -> {
                    payload.contentFileName.substringBeforeLast(".")
                }
                is RecordingVideoPlayerPayload -> {
                    payload.recordingTitle
                }
            }

            setTextColor(ResourceUtils.getAttrColor(requireContext(), R.attr.button_outline_secondary))

            // Reads the new title aloud so the screen's subject is announced when it opens.
            if (AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
                AccessibilityUtil.announceForAccessibilityCompat(this, text)
            }
        }

        toolbarBinding.toolbar.setNavigationContentDescription(getString(R.string.close))
    }

    /**
     * Open so subclasses can replace the download check that decides whether a file gets the
     * options menu.
     */
    protected open fun isVideoContentDownloaded(payload: FilePayload) = conversationFilesViewModel.isContentDownloaded(payload)

    protected fun updateOptionMenuView() {

        viewWithTeamsToolbar.findViewById<ImageButton?>(R.id.optionMenuButton)?.apply {
            setImageResource(R.drawable.ic_more_24)

            // A file gets the menu only once its content is downloaded; a recording gets it unless
            // it is a VidCast.
            val addVideoOptionsMenu = when (val payload = playerPayload) {
                is FilePayload -> {
                    isVideoContentDownloaded(payload)
                }
                is RecordingVideoPlayerPayload -> {
                    !payload.isVidCast
                }
            }
            // The click listener is attached only when the button is visible, while the content
            // description is set in both cases.
            visibility = if (addVideoOptionsMenu) View.VISIBLE else View.GONE
            if (addVideoOptionsMenu) {
                setColorFilter(ResourceUtils.getAttrColor(requireContext(), R.attr.button_outline_secondary))
                setOnClickListener {
                    val popupMenuList = prepareMenus()
                    popupMenu.showAtView(popupMenuList, this)
                }
            }
            contentDescription = getString(R.string.accessibility_recording_native_player_menu)
        }
    }

    protected fun showCaptionsButton() {
        binding.btnCaptions.visibility = View.VISIBLE
    }

    protected fun setCaption(caption: String) {
        // An empty caption hides the container even with captions on, and captions off hide it
        // whatever the text.
        binding.captionsContainerView.visibility =
            if (caption.isNotEmpty() && playerPayload.isCaptionsActive) View.VISIBLE else View.GONE

        // Uses the selected/unselected strings, unlike the on/off strings announced when the
        // button is clicked.
        val statusMessage =
            if (playerPayload.isCaptionsActive) getString(R.string.accessibility_tab_selected)
            else getString(R.string.accessibility_tab_unselected)

        binding.btnCaptions.contentDescription = getString(R.string.accessibility_closed_captions, statusMessage)

        binding.captionsTextView.text = caption

        // A caption update counts as the end of a busy period started by playback or a captions
        // toggle.
        idlingResource?.setIdleState(true)
    }

    @VisibleForTesting
    fun getIdlingResource(): IdlingResource {
        // Created on first request and reused afterwards, so later calls return the same instance.
        return idlingResource ?: SimpleIdlingResource().also {
            idlingResource = it
        }
    }

    fun initializePlayer(url: String, startPoint: Long = 0) {
        // Playback starts at startPoint, which defaults to 0; tests are then marked busy until a
        // caption arrives or the player fails.
        binding.playerView.play(url, startPoint, false, playerListener)
        idlingResource?.setIdleState(false)
    }

    private fun setupSeekButtons() {
        videoControlsOverlay = binding.videoControlsOverlay
        overlaySeekBackwardBtn = binding.overlaySeekBackward
        overlaySeekForwardBtn = binding.overlaySeekForward
        overlayPausePlayBtn = binding.overlayPausePlay

        overlaySeekBackwardBtn?.setOnClickListener {
            seekBackward()
            scheduleOverlayAutoHide(OVERLAY_AUTO_HIDE_DELAY_MS)
        }

        overlaySeekForwardBtn?.setOnClickListener {
            seekForward()
            scheduleOverlayAutoHide(OVERLAY_AUTO_HIDE_DELAY_MS)
        }

        overlayPausePlayBtn?.setOnClickListener {
            val wasPlaying = binding.playerView.isPlaying()
            if (wasPlaying) {
                binding.playerView.pause()
            } else {
                binding.playerView.resume()
            }
            updateOverlayPausePlayIcon()
            // After a pause the controls stay 5 s; after a resume they hide after 1 s so they
            // clear the playing video sooner.
            scheduleOverlayAutoHide(if (wasPlaying) OVERLAY_AUTO_HIDE_DELAY_MS else OVERLAY_PLAY_AUTO_HIDE_DELAY_MS)
        }

        // Tap overlay to hide
        videoControlsOverlay?.setOnClickListener {
            videoControlsOverlay?.visibility = View.GONE
        }

        // The overlay starts hidden and appears only through the player view callback.
        videoControlsOverlay?.visibility = View.GONE
    }

    private fun seekBackward() {
        // Clamped at zero: at 4000 ms, 4000 − 10000 = −6000 becomes 0.
        val newPosition = max(0L, binding.playerView.getCurrentPlayPosition() - SEEK_DURATION_MS)
        binding.playerView.seekTo(newPosition)
        if (AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
            AccessibilityUtil.announceForAccessibilityCompat(
                requireContext(),
                getString(R.string.accessibility_video_player_seek_backward_announcement)
            )
        }
    }

    private fun seekForward() {
        val currentPosition = binding.playerView.getCurrentPlayPosition()
        val duration = binding.playerView.getDuration()
        // With a known duration the target is capped, e.g. 55000 ms in a 60000 ms clip goes to
        // 60000; when the duration is zero or less, 10 s is added with no cap.
        val newPosition = if (duration > 0) {
            min(duration, currentPosition + SEEK_DURATION_MS)
        } else {
            currentPosition + SEEK_DURATION_MS
        }
        binding.playerView.seekTo(newPosition)
        if (AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
            AccessibilityUtil.announceForAccessibilityCompat(
                requireContext(),
                getString(R.string.accessibility_video_player_seek_forward_announcement)
            )
        }
    }

    private fun toggleOverlayButtonsVisibility() {
        // If the overlay is null this reads as not gone, so the target is GONE and the safe-call
        // assignment does nothing.
        val isCurrentGone = videoControlsOverlay?.visibility == View.GONE
        val targetVisibility = if (isCurrentGone) View.VISIBLE else View.GONE
        videoControlsOverlay?.visibility = targetVisibility

        // Only showing refreshes the icon and restarts the countdown; hiding leaves any pending
        // runnable, which later sets GONE again with no visible change.
        if (targetVisibility == View.VISIBLE) {
            updateOverlayPausePlayIcon()
            scheduleOverlayAutoHide(OVERLAY_AUTO_HIDE_DELAY_MS)
        }
    }

    private fun scheduleOverlayAutoHide(delayMs: Long) {
        // With accessibility enabled the overlay never auto-hides and stays until tapped or
        // toggled.
        if (AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
            return
        }
        // Removing first keeps at most one pending hide, so each interaction restarts the
        // countdown instead of adding a second one.
        binding.root.removeCallbacks(hideOverlayRunnable)
        binding.root.postDelayed(hideOverlayRunnable, delayMs)
    }

    private fun updateOverlayPausePlayIcon() {
        // The icon shows the available action: pause while playing, play while paused, with a
        // matching content description.
        val isPlaying = binding.playerView.isPlaying()
        val iconRes = if (isPlaying) R.drawable.ic_pause_filled else R.drawable.ic_play_filled
        val contentDescriptionRes = if (isPlaying) {
            R.string.accessibility_video_player_pause
        } else {
            R.string.accessibility_video_player_play
        }
        overlayPausePlayBtn?.setIconResource(iconRes)
        overlayPausePlayBtn?.contentDescription = getString(contentDescriptionRes)
    }

    companion object {
        /**
         * Each seek moves 10 s; the two delays are chosen in the pause/play click handler and in
         * toggleOverlayButtonsVisibility.
         */
        private const val SEEK_DURATION_MS = 10_000L
        private const val OVERLAY_AUTO_HIDE_DELAY_MS = 5_000L
        private const val OVERLAY_PLAY_AUTO_HIDE_DELAY_MS = 1_000L
        const val PREVIEW_PAYLOAD = "previewPayload"
    }
}
