/*
 * A FrameLayout that inflates one of four player layouts, chosen by its viewType attribute, and
 * binds a shared IWebexPlayer fetched from Koin to its media3 views. Tapping prepareAndPlay gets a
 * new media id from the player, starts watching the player's current-id flow and shows the loading
 * UI. The host then calls play() with a file URI, which becomes the media id and attaches the
 * returned Player to the views. When the flow reports another id, the view returns to idle on the
 * main thread. release() runs on explicit call, on detach, or when the view is hidden
 * mid-playback, and it stops the watcher and drops the player.
 */
package com.daltadex.teams.ui.mediaplayer

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.PlayerView

import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.logging.TeamsLogger

import java.io.File
import java.lang.ref.WeakReference

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext

class WebexMediaPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), CoroutineScope {
    /**
     * Allows one silent retry per play() call. The first error in handlePlayerError clears it, and
     * play() sets it again.
     */
    private var autoRetry = true

    /**
     * Collector of currentMediaIdStateFlow. It is cancelled before any relaunch, so this view runs
     * at most one collector, and release() cancels it too.
     */
    private var job: Job? = null

    /**
     * True for viewType 2 and 3. In that case resetViews leaves the player surface and the
     * play/pause button as they are and does not show prepareAndPlay.
     */
    private val isFullScreenPlayer: Boolean
    /**
     * Each view is nullable because a given layout may lack some ids, and every use goes through a
     * safe call.
     */
    private val exoDuration: AppCompatTextView?
    private val playerController: View?
    private val loadingProgressBar: ProgressBar?
    private val loadingLabel: TextView?
    private val cancelLoading: AppCompatImageView?
    private val playerControlView: PlayerControlView?
    private val thumbnailView: AppCompatImageView?
    private val playerView: PlayerView?
    private val exoPlayPause: AppCompatImageView?
    private val hintBtn: AppCompatImageView?
    private val volumeBtn: AppCompatImageView?
    private val prepareAndPlay: AppCompatImageView?

    private var webexPlayer: IWebexPlayer? = null
    /**
     * Lazy, so one listener instance is created and the same one is passed to every player.play
     * call.
     */
    private val playerListener: Player.Listener by lazy { PlayerListener(this) }

    /**
     * Key the shared player uses for this view's media. prepareNewMedia sets it first, then play()
     * replaces it with the file URI. While it is null, release() only notifies the view listener.
     */
    internal var currentMediaId: String? = null
    /**
     * Listeners are held weakly, so get() may return null and every call guards for that.
     */
    internal var webexMediaPlayerListener: WeakReference<IWebexMediaPlayerListener?>? = null
    private var webexMediaPlayerViewListener: WeakReference<IWebexMediaPlayerViewListener>? = null

    /**
     * A new context is built on each access, so launched coroutines run on IO and any exception is
     * logged. Nothing parents these coroutines to the view, so only the stored job can cancel
     * them.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
            TeamsLogger.error(TAG, throwable, "coroutine exception")
        }

    init {
        // Reads viewType with a default of 0, and the TypedArray is recycled once the value is
        // taken.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.WebexMediaPlayerView)
        val viewType = ta.getInt(R.styleable.WebexMediaPlayerView_viewType, 0)
        ta.recycle()

        // Any unknown viewType falls back to the list video layout.
        val layoutId = when (viewType) {
            0 -> R.layout.list_item_video_message_player_view
            1 -> R.layout.list_item_voice_clip_message_player_view
            2 -> R.layout.fragment_base_video_player_view
            3 -> R.layout.fragment_lobby_video_player_view
            else -> R.layout.list_item_video_message_player_view
        }

        // Inflation must come before the lookups below, or findViewById would return null for
        // every id.
        View.inflate(context, layoutId, this)
        isFullScreenPlayer = (viewType == 2 || viewType == 3)
        exoDuration = findViewById(androidx.media3.ui.R.id.exo_duration)
        playerController = findViewById(R.id.playerController)
        loadingProgressBar = findViewById(R.id.loadingProgressBar)
        loadingLabel = findViewById(R.id.loadingLabel)
        // Cancel first returns the view to idle, then tells the view listener.
        cancelLoading = findViewById<AppCompatImageView>(R.id.cancelLoading)?.apply {
            setOnClickListener {
                resetViews()
                webexMediaPlayerViewListener?.get()?.cancelLoadingClicked()
            }
        }
        playerControlView = findViewById(R.id.media3PlayerControllerView)
        thumbnailView = findViewById(R.id.thumbnailView)
        playerView = findViewById<PlayerView?>(R.id.media3PlayerView)?.apply {
            outlineProvider = PlayerOutlineProvider()
            clipToOutline = true
        }
        exoPlayPause = findViewById(androidx.media3.ui.R.id.exo_play_pause)

        prepareAndPlay = findViewById<AppCompatImageView?>(R.id.prepareAndPlay)?.apply {
            setOnClickListener { prepareAndPlay() }
        }

        hintBtn = findViewById<AppCompatImageView?>(R.id.hintBtn)?.apply {
            setOnClickListener { webexMediaPlayerViewListener?.get()?.hintButtonClicked() }
        }

        volumeBtn = findViewById<AppCompatImageView?>(R.id.mediaVolume)?.apply {
            setOnClickListener { toggleVolume() }
        }

        if (AccessibilityUtil.isAccessibilityEnabled(context)) {
            // A timeout of 0 stops the controls from auto-hiding while accessibility is on, so
            // they stay reachable.
            playerView?.controllerShowTimeoutMs = 0
            playerControlView?.showTimeoutMs = 0
        }
    }

    /**
     * Reuses the held player or fetches one from Koin. currentMediaId is set before
     * observeNewMediaId, so the collector compares emissions against the new id.
     */
    private fun prepareAndPlay() {
        val player = webexPlayer ?: GlobalContext.get().get<IWebexPlayer>()
        currentMediaId = player.prepareNewMedia()
        webexPlayer = player
        observeNewMediaId()
        prepareAndPlay?.visibility = GONE
        loadingProgressBar?.visibility = VISIBLE
        loadingLabel?.visibility = VISIBLE
        cancelLoading?.visibility = VISIBLE
        webexMediaPlayerViewListener?.get()?.prepareAndPlayButtonClicked()
    }

    private fun toggleVolume() {
        // Does nothing when there is no player, no media id, or the player reports no volume
        // state. Otherwise the player volume and the icon flip together.
        webexPlayer?.run {
            val mediaId = currentMediaId ?: return
            val isVolumeOn = isVolumeOn(mediaId) ?: return
            setVolume(mediaId = mediaId, volumeOn = !isVolumeOn)
            setVolumeBtn(!isVolumeOn)
        }
    }

    private fun observeNewMediaId() {
        job?.cancel()
        // Example: this view prepared id a, then another view prepares b on the shared player. The
        // flow emits b, which is not equal to a, so this view resets.
        job = launch {
            webexPlayer?.currentMediaIdStateFlow?.collectLatest { mediaId ->
                // Another media took the shared player: this view goes back to its idle state.
                if (mediaId != currentMediaId) {
                    withContext(Dispatchers.Main) { resetViews() }
                }
            }
        }
    }

    /**
     * The URI becomes the media id, so later pause, seek, volume and release calls all address the
     * player by that URI.
     */
    fun play(
        fileUri: String,
        startPositionMs: Long = 0L,
        playWhenReady: Boolean = true,
        listener: IWebexMediaPlayerListener? = null
    ) {
        currentMediaId = fileUri
        // Only the last 15 characters of the id go to the log.
        TeamsLogger.debug(TAG, "media file:${currentMediaId?.takeLast(15)}")
        webexMediaPlayerListener = WeakReference(listener)
        val player = webexPlayer ?: GlobalContext.get().get<IWebexPlayer>().also {
            webexPlayer = it
        }

        // If the player already has this URI ready, the playing UI is shown at once instead of
        // waiting on the listener.
        if (player.getPlayerState(fileUri) == Player.STATE_READY) {
            // retake control of this player
            showPlayingUI()
        }

        // A null result leaves the views bound to their previous player and the volume icon
        // unchanged.
        player.play(
            fileUri,
            startPositionMs,
            playWhenReady,
            0,
            playerListener
        )?.apply {
            playerView?.player = this
            playerControlView?.player = this
            // Any volume above zero shows the speaker icon. Zero shows the muted icon.
            setVolumeBtn(volume > 0.0f)
        }
        playerView?.showController()
        // Re-arms the single retry for this new playback.
        autoRetry = true
        cancelLoading?.visibility = GONE
        loadingProgressBar?.visibility = GONE
        loadingLabel?.visibility = GONE
        exoPlayPause?.visibility = VISIBLE
    }

    fun setPlayerListener(listener: OnClickListener) {
        playerView?.setOnClickListener(listener)
    }

    fun showLoadingUI() {
        loadingProgressBar?.visibility = VISIBLE
        loadingLabel?.visibility = VISIBLE
    }

    fun updateLoadingProgress(progress: Int) {
        loadingProgressBar?.progress = progress
    }

    fun showPlayingUI() {
        loadingProgressBar?.visibility = GONE
        loadingLabel?.visibility = GONE
        cancelLoading?.visibility = GONE
        thumbnailView?.visibility = GONE
        exoDuration?.visibility = VISIBLE
        playerView?.visibility = VISIBLE
        exoPlayPause?.visibility = VISIBLE
    }

    fun pause() {
        currentMediaId?.let { webexPlayer?.pause(mediaId = it) }
    }

    fun resume() {
        currentMediaId?.let { webexPlayer?.resume(mediaId = it) }
    }

    /**
     * Returns to the idle state, with the thumbnail always visible.
     */
    fun resetViews() {
        if (!isFullScreenPlayer) {
            playerView?.visibility = GONE
            exoPlayPause?.visibility = GONE
        }
        exoDuration?.visibility = GONE
        loadingProgressBar?.visibility = GONE
        loadingLabel?.visibility = GONE
        cancelLoading?.visibility = GONE
        if (!isFullScreenPlayer) {
            prepareAndPlay?.visibility = VISIBLE
        }
        thumbnailView?.visibility = VISIBLE
    }

    fun resetVoiceClipView(duration: String) {
        TeamsLogger.debug(TAG, "reset voice clip")
        // After the reset, the given duration text stays visible.
        resetViews()
        exoDuration?.apply {
            text = duration
            visibility = VISIBLE
        }
    }

    fun setViewListener(listener: IWebexMediaPlayerViewListener) {
        webexMediaPlayerViewListener = WeakReference(listener)
    }

    fun displayController(display: Boolean) {
        playerController?.visibility = if (display) VISIBLE else GONE
    }

    /**
     * These return 0L or false when there is no media id, no player, or the player returns null.
     */
    fun getCurrentPlayPosition() = currentMediaId?.let { webexPlayer?.getCurrentPlayPosition(it) } ?: 0L

    fun getDuration() = currentMediaId?.let { webexPlayer?.getDuration(it) } ?: 0L

    fun isPlaying(): Boolean = currentMediaId?.let { webexPlayer?.isPlaying(it) } ?: false

    fun seekTo(positionMs: Long) {
        currentMediaId?.let { webexPlayer?.seekTo(mediaId = it, position = positionMs) }
    }

    /**
     * The view listener is told even when nothing is loaded. The collector is cancelled before
     * resetting and releasing, so no late emission can touch the views, and the player is then
     * unbound from both views.
     */
    fun release() {
        webexMediaPlayerViewListener?.get()?.playerReleased()
        currentMediaId?.apply {
            TeamsLogger.debug(TAG, "media file:${currentMediaId?.takeLast(15)}")
            job?.cancel()
            job = null
            resetViews()
            webexPlayer?.release(this)
            currentMediaId = null
            webexPlayer = null
            playerView?.player = null
            playerControlView?.player = null
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        currentMediaId?.apply { TeamsLogger.debug(TAG, "media file:${takeLast(15)}") }
        // Detaching always releases, so a recycled or removed view never keeps the shared player's
        // media.
        release()
    }

    internal fun setVolumeBtn(isVolumeOn: Boolean) {
        volumeBtn?.run {
            setImageResource(
                if (isVolumeOn) R.drawable.ic_speaker_12 else R.drawable.ic_speaker_muted_12
            )
            // The description names the action a tap performs: mute while sound is on, unmute
            // while muted.
            contentDescription =
                context.getString(if (isVolumeOn)
                    R.string.accessibility_audio_mute_button
                else
                    R.string.accessibility_video_player_unmute)
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Hiding the view releases the media only while it is playing. Paused media stays loaded.
        if (visibility != VISIBLE && isPlaying()) {
            release()
        }
    }

    fun hideHintButton() {
        hintBtn?.visibility = GONE
    }

    fun setThumbnail(resource: Drawable) {
        thumbnailView?.setImageDrawable(resource)
    }

    /**
     * The first error retries the same id silently. The next one notifies the listener, shows
     * prepareAndPlay (which resetViews alone skips in full-screen), shows a toast, deletes the
     * local file and clears the id.
     */
    internal fun handlePlayerError(error: PlaybackException) {
        TeamsLogger.error(TAG, error, "autoRetry:$autoRetry")
        if (autoRetry) {
            autoRetry = false
            currentMediaId?.let { webexPlayer?.retry(it) }
        } else {
            webexMediaPlayerListener?.get()?.playerError(error)
            prepareAndPlay?.visibility = VISIBLE
            resetViews()
            Toaster.showLong(context, R.string.exoplayer_error_default)
            runCatching {
                currentMediaId?.run {
                    // Treats the media id as a local path and deletes the file only if it exists.
                    // runCatching swallows any failure.
                    val file = File(this)
                    if (file.exists()) {
                        file.delete()
                    }
                }
            }
            currentMediaId = Strings.empty()
        }
    }

    companion object {
        private const val TAG = "WebexMediaPlayerView"
    }
}
