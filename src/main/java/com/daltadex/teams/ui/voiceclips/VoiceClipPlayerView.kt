/*
 * A view that plays one audio file and shows a play/pause button, a loading spinner, a seek bar
 * and a remaining-time label. Taps on the background and seek-bar releases both go through
 * playAudio. That method either pauses or stops a running session, or creates a new
 * MediaFilePlayer that starts at the seek bar's fraction. The player reports back through the
 * SessionEventListener callbacks, which set isPlaying and swap the button, spinner and label. Taps
 * only respond after setClickListener has been called.
 */
package com.daltadex.teams.ui.voiceclips

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.messages.nativemessages.MediaFilePlayer
import com.daltadex.teams.ui.views.WebexProgressBar
import com.daltadex.teams.appshared.utils.DateUtils
import com.daltadex.teams.appshared.utils.Strings

class VoiceClipPlayerView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs), MediaFilePlayer.SessionEventListener {

    var isPlaying: Boolean = false
    var filePath: String = Strings.empty()
    var audioFileDownloadProgressIndicator: WebexProgressBar
    var playBtn: AppCompatImageView
    var seekBar: SeekBar
    var timeStamp : AppCompatTextView
    var hintButton : AppCompatImageView

    /**
     * Replaced each time playAudio gets past its pause/stop checks, and the previous instance is
     * destroyed first.
     */
    var mediaFilePlayer: MediaFilePlayer? = null

    //current audio clip duration
    var durationInMillis:Long = 0L

    init {
        View.inflate(context, R.layout.list_item_audio_file_content, this)

        //setup view loading indicator
        audioFileDownloadProgressIndicator = findViewById<WebexProgressBar>(R.id.audioFileDownloadProgressIndicator)

        // set up play button
        playBtn = findViewById<AppCompatImageView>(R.id.playBtn)

        // set up seek bar
        seekBar = findViewById<SeekBar>(R.id.seekBar)
        timeStamp = findViewById(com.cisco.wx2.android.R.id.timestamp)
        hintButton = findViewById<AppCompatImageView>(R.id.hintBtn)
        // Only seek-bar dragging is wired here; button taps need setClickListener.
        initSeekBarBtn(seekBar)

    }

    fun setClickListener(){

        // clicking on view will execute the playAudio function
        val btnBackgroundView = findViewById<View>(R.id.btnBackground)
        initPlayBtn(btnBackgroundView)

    }



    override fun onStart(duration: Long) {
        isPlaying = true
        // Kept so the label can show time remaining, both here and in onProgress.
        durationInMillis = duration
        setViewOnStart()
    }

    @Synchronized override fun onStop() {
        isPlaying = false
        setViewOnStop()
    }

    override fun onPause() {
        isPlaying = false
        playBtn.setImageResource(R.drawable.ic_play)
    }

    override fun onProgress(progress: Double, currentPlayerPosition: Long) {
        // The fraction is scaled to the bar, e.g. 0.42 with max 100 gives 42. The update only
        // happens when the value moves forward, so repeated or smaller reports leave the bar and
        // label alone. The label counts down: 30000 ms total at position 12000 shows 18000 ms
        // left.
        val currentProgress = Math.floor(progress * seekBar.max).toInt()
        if (currentProgress > seekBar.progress) {
            seekBar.setProgress(currentProgress, false)

            //update the timestamp
            findViewById<AppCompatTextView>(R.id.timestamp).text = DateUtils.formatDuration(durationInMillis - currentPlayerPosition)
        }
    }

    /**
     * A failed session goes through playAudio again if isPlaying is set, which pauses or stops.
     * Otherwise the play button is shown again without a retry.
     */
    override fun onError() {
        if (isPlaying) {
            playAudio()
        } else {
            audioFileDownloadProgressIndicator.visibility = View.GONE
            audioFileDownloadProgressIndicator.endAnimator()
            playBtn.visibility = View.VISIBLE
        }
    }

    override fun onVolumeChanged(volumeLevel: Float) {
    }

    fun initSeekBarBtn(seekBar: SeekBar) {
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Remembers whether playback was running when the drag began, so the release only
            // resumes in that case.
            var isPlaySessionActive: Boolean = false

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                isPlaySessionActive = isPlaying
                if (isPlaySessionActive) {
                    MediaFilePlayer.forcePause(filePath)
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (isPlaySessionActive) {
                    // Playback restarts from the released position through the progress fraction,
                    // after the pause/stop guards in playAudio.
                    playAudio()
                }
            }
        })
    }

    fun setViewOnStart() {
        audioFileDownloadProgressIndicator.visibility = View.GONE
        audioFileDownloadProgressIndicator.endAnimator()
        playBtn.visibility = View.VISIBLE
        playBtn.setImageResource(R.drawable.ic_pause)
        playBtn.contentDescription = context.getString(R.string.accessibility_audio_file_pause_btn)

        // The full duration is shown only when starting from 0 or within one step of the end.
        // Otherwise the label keeps the countdown that onProgress wrote.
        if (seekBar.progress == 0 || seekBar.progress +1 >= seekBar.max){
            findViewById<AppCompatTextView>(R.id.timestamp).text = DateUtils.formatDuration(durationInMillis)
        }

    }

    private fun setViewOnStop() {
        TeamsLogger.info("PlayAudio content playing: STOPPED")
        playBtn.setImageResource(R.drawable.ic_play)
        playBtn.contentDescription = context.getString(R.string.accessibility_audio_file_play_btn)
        audioFileDownloadProgressIndicator.visibility = View.GONE
        audioFileDownloadProgressIndicator.endAnimator()
        playBtn.visibility = View.VISIBLE
        val progress: Long

        if (mediaFilePlayer != null && mediaFilePlayer?.getMediaPlayer() != null) {
            val duration = mediaFilePlayer?.getMediaPlayer()?.duration!!
            // This is the position as a percent, e.g. 45000 of 60000 ms gives 75. It is written
            // straight into the seek bar, so it matches the bar only when its max is 100.
            progress = if (duration > 0) {
                mediaFilePlayer?.getMediaPlayer()?.currentPosition!! * 100L / duration
            } else {
                mediaFilePlayer?.getMediaPlayer()?.currentPosition!! * 100L
            }
            // A value of 100 or more counts as finished, so the bar rewinds and the label shows
            // the full length again.
            if (progress >= 100) {
                seekBar.setProgress(0, false)
                findViewById<AppCompatTextView>(R.id.timestamp).text = DateUtils.formatDuration(durationInMillis)
            } else {
                seekBar.progress = progress.toInt()
            }
        } else {
            // With no player, the bar keeps its position unless it sits within one step of max, in
            // which case it rewinds to 0.
            seekBar.progress =
                    if (seekBar.progress + 1 < seekBar.max) seekBar.progress else 0
        }


    }

    /**
     * This function plays the audio clip playing in this voice clip view.
     * It might not play the audio clip depending on shouldPause and shouldStop conditions
     *
     */
    fun playAudio() {
        // While playing, a call only pauses (same file) or stops, and nothing new starts, so a tap
        // acts as a toggle.
        if (shouldPause() || shouldStop()) {
            return
        }
        playBtn.visibility = View.GONE
        audioFileDownloadProgressIndicator.beginAnimation()
        audioFileDownloadProgressIndicator.visibility = View.VISIBLE
        TeamsLogger.debug("PlayAudio directory is cleaned - isPlaying: $isPlaying")

        // The old player is released before a new one is built for filePath with this view as
        // listener.
        mediaFilePlayer?.destroyMediaPlayer()
        mediaFilePlayer = MediaFilePlayer.newInstance(context, filePath, this)
        mediaFilePlayer?.play(progress)
    }

    val progress: Double
        get() = if (seekBar.progress > 0 && seekBar.max > 0) {
            seekBar.progress.toDouble() / seekBar.max.toDouble()
        } else {
            0.0
        }

    fun shouldPause(): Boolean {
        // A pause happens only when the current player belongs to this view's filePath. Otherwise
        // shouldStop decides.
        if (isPlaying && filePath == mediaFilePlayer?.getFilePath()) {
            MediaFilePlayer.forcePause(filePath)
            return true
        }
        return false
    }

    fun shouldStop(): Boolean {
        if (isPlaying) {
            // The stop takes no file path, unlike forcePause.
            MediaFilePlayer.forceStop()
            return true
        }
        return false
    }

    fun initPlayBtn(playBtn: View) {
        playBtn.setOnClickListener {
            playAudio()
        }
    }

    /**
     * Reset the view fields (seekbar, timestamp)
     */
    fun reset(){
        // This clears the bar and label but leaves isPlaying, durationInMillis and the player
        // unchanged.
        seekBar.progress = 0
        timeStamp.text = ""
    }

}
