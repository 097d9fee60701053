/*
 * Feeds camera frames into a call's file-share stream through the core framework. startCapture
 * sets the clock origin and a coroutine scope, then setFrameData sends each frame stamped with
 * milliseconds since start. When the frame size changes, the new size is announced before that
 * frame. While paused, a main-looper handler resends the last frame every four seconds on a
 * background coroutine until resume or stop. A startTime of zero marks the stopped state, and the
 * object's monitor orders sends across threads.
 */
package com.daltadex.teams.ui.calls.incall.startshare

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.camera.core.CameraSelector
import com.daltadex.teams.R
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.getCoreFramework
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ShareCameraService(val callId: String, val bundle: Bundle) :
        IShareCaptureService {
    companion object {
        /**
         * Milliseconds between resends of the last frame while capture is paused.
         */
        const val BACKGROUND_INTERVAL = 4000L
        /**
         * Long and short side limits handed to setupShareFileInput, giving 3840 by 2160.
         */
        const val LIMIT_LENGTH_LONG = 3840
        const val LIMIT_LENGTH_SHORT = 2160
    }

    /**
     * Set by pauseCapture and cleared by resumeCapture; while true, setFrameData drops incoming
     * frames.
     */
    private var isInBackground: Boolean = false

    @Volatile
    private var startTime = 0L

    @Volatile
    private var frame: Frame? = null

    private var mainScope: CoroutineScope? = null
    /**
     * Elapsed time since startCapture, for example a start of 1000 and a current time of 1250
     * gives 250.
     */
    private val timeStamp get() = System.currentTimeMillis() - startTime
    /**
     * Read from the bundle; getInt yields 0 when the key is absent.
     */
    var lensFacing = bundle.getInt("lens_Facing")

    override fun setupShareFileInput() {
        getCoreFramework().setupShareFileInput(
                callId,
                LIMIT_LENGTH_LONG,
                LIMIT_LENGTH_SHORT
        )
        TeamsLogger.debug(
                "Sharing",
                "setupShareFileInput for share camera, size = ($LIMIT_LENGTH_LONG * $LIMIT_LENGTH_SHORT)"
        )
    }

    // Synchronized so a frame size change and its frame data are sent in order
    @Synchronized
    override fun setFrameData(frame: Frame) {
        // Frames that arrive before startCapture, after stopCapture or while paused are dropped
        // without being stored.
        if (startTime == 0L || isInBackground) return
        val oldFrame = this.frame
        // The size is sent before the data so the core framework has the dimensions first; for
        // example, 1280x720 followed by 720x1280 triggers a second size call.
        if (oldFrame == null || oldFrame.width != frame.width || oldFrame.height != frame.height) {
            TeamsLogger.debug("Sharing", "setShareFileFrameSize callId = $callId,  size = (${frame.width} * ${frame.height}), isFirst = ${this.frame == null}")
            getCoreFramework().setShareFileFrameSize(callId, frame.width, frame.height)
        }
        this.frame = frame
        sendFrameBuffer(frame)
    }

    override fun getSummary(): String {
        // Any value other than LENS_FACING_BACK, including a missing key, is treated as the front
        // camera.
        return when (lensFacing) {
            CameraSelector.LENS_FACING_BACK -> TeamsApplication.get().getString(R.string.share_rear_camera)
            else -> TeamsApplication.get().getString(R.string.share_front_camera)
        }
    }

    override fun getShareContentArgs(): Bundle = bundle

    /**
     * the buffer must maintain the original size
     */
    private fun sendFrameBuffer(frameBuffer: Frame) {
        getCoreFramework().sendShareFileFrameData(
                callId,
                frameBuffer.buffer,
                frameBuffer.width,
                frameBuffer.height,
                timeStamp
        )
    }

    @Synchronized
    override fun resumeCapture() {
        isInBackground = false
        // Drops pending resend messages; a coroutine that has already launched still exits,
        // because it rechecks isInBackground.
        backgroundHandler.removeCallbacksAndMessages(null)
        TeamsLogger.debug("Sharing", "resume capture for share camera")
    }

    override fun pauseCapture() {
        isInBackground = true
        // Schedules the first resend, and each resend schedules the next, so the chain runs until
        // resume or stop.
        backgroundHandler.sendEmptyMessageDelayed(1, BACKGROUND_INTERVAL)
        TeamsLogger.debug(
                "Sharing",
                "pause capture, and try to send frame on background, startTime = $startTime, frame = $frame, mainScope = $mainScope"
        )
    }

    @SuppressLint("HandlerLeak")
    @Suppress("DEPRECATION")
    // Keeps resending the last frame periodically while capture is paused in the background
    private val backgroundHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (frame == null || startTime == 0L) return
            // Sending runs off the main thread; once stopCapture cancels and nulls the scope, no
            // new resend is launched.
            mainScope?.launch(Dispatchers.Default) {
                synchronized(this@ShareCameraService) {
                    // Checked again because stopCapture or resumeCapture may run between posting
                    // and this coroutine starting.
                    if (startTime == 0L || !isInBackground) return@launch
                    val data = frame ?: return@launch
                    sendFrameBuffer(data)
                    // Re-arms the loop only after a frame has actually been sent.
                    backgroundHandler.sendEmptyMessageDelayed(1, BACKGROUND_INTERVAL)
                }
            }
        }
    }

    override fun startCapture() {
        startTime = System.currentTimeMillis()
        // Must run before frames are accepted; stopCapture cancels this scope.
        mainScope = MainScope()
        TeamsLogger.debug("Sharing", "start capture for share camera")
    }

    override fun stopCapture() {
        // Zero is the stopped marker checked by setFrameData and the handler; clearing frame makes
        // the next start send a size first.
        startTime = 0L
        frame = null
        mainScope?.cancel()
        mainScope = null
        TeamsLogger.debug("Sharing", "stop capture for share camera")
    }
}
