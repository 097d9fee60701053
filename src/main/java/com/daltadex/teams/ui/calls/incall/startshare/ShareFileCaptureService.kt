/*
 * Streams a shared file's on-screen view to the call as a series of image frames. On the main
 * thread, a self-rescheduling handler draws the view, with any visible annotations on top, into
 * `cachedBitmap`. A background thread takes that bitmap, turns it into a frame and sends it
 * through `coreFramework`. When no new bitmap is waiting, the thread resends the last frame. Both
 * loops pace themselves with `getInterval`, based on background state and recent touches.
 * `startCapture` must run before frames flow. `stopCapture` ends both loops and empties the cache
 * folder.
 */
package com.daltadex.teams.ui.calls.incall.startshare

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Parcelable
import android.view.TextureView
import android.view.View
import com.daltadex.scf.commonhead.models.StagedFile
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.coreFramework
import java.io.File
import java.nio.ByteBuffer

class ShareFileCaptureService(val callId: String, val bundle: Bundle) : IShareCaptureService {

    companion object {

        const val SHARE_FILE_FOLDER = "share_file_cache"
        /**
         * Pacing choices: 4000 ms in the background, 2000 ms in an idle foreground, and 1000 / 3 =
         * 333 ms (integer division) after a recent touch.
         */
        const val BACKGROUND_INTERVAL = 4000L
        const val FOREGROUND_INTERVAL = 2000L
        const val TOUCH_INTERVAL = 1000L / 3
        /**
         * Frame size limits, 3840 by 2160, passed to `setupShareFileInput`.
         */
        const val LIMIT_LENGTH_LONG = 3840
        const val LIMIT_LENGTH_SHORT = 2160
    }

    private val fileName: String
    private var view: View? = null
    private var annotationView: TextureView? = null
    /**
     * Written by the main-thread handler and taken by the capture thread; swaps lock on the
     * service instance so neither side loses the other's update.
     */
    @Volatile private var cachedBitmap: Bitmap? = null
    private var captureAudioThread: CaptureFileImageThread? = null
    /**
     * Last frame converted, kept so it can be resent while no new bitmap arrives.
     */
    @Volatile private var frameData: Frame? = null
    @Volatile private var touchTime: Long = 0
    private var startTime: Long = 0
    private var isInBackground = false
    /**
     * Milliseconds since `startCapture`, used as the frame timestamp.
     */
    private val timeStamp: Long
        get() = System.currentTimeMillis() - startTime
    /**
     * True once more than 4000 ms have passed since the last touch or wakeup.
     */
    private val noTouch: Boolean
        get() = System.currentTimeMillis() - touchTime > BACKGROUND_INTERVAL

    // Renders the shared view, with any visible annotations on top, into cachedBitmap on the main thread
    private val cacheBitmapHandler = object : Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {
            // Read before drawing, so the next tick uses the pacing in force now.
            val interval = getInterval()
            val view = view
            try {
                if (!isInBackground) {
                    if (view != null) {
                        // A view with zero width or height makes this throw; the catch below logs
                        // it and the loop keeps going.
                        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(bitmap)
                        view.draw(canvas)
                        annotationView?.run {
                            if (isShown) {
                                this.bitmap?.also {
                                    canvas.drawBitmap(it, 0F, 0F, null)
                                }
                            }
                        }
                        synchronized(this@ShareFileCaptureService) { cachedBitmap = bitmap }
                    } else {
                        // With the view gone, any pending bitmap is dropped, so the thread falls
                        // back to resending the last frame.
                        cachedBitmap = null
                    }
                }
            } catch (t: Throwable) {
                TeamsLogger.error("Sharing", t, "try to get cached bitmap fail, background = $isInBackground")
            }
            // Clearing pending ticks first keeps a single tick queued at a time.
            removeMessages(1)
            sendEmptyMessageDelayed(1, interval)
        }
    }

    init {
        // The summary is the staged ECM file name, or else the last segment of `file_path`; each
        // falls back to an empty string.
        fileName = if (bundle.getBoolean("share_ecm", false)) {
            val stagedFile = if (hasAndroid13()) {
                bundle.getParcelable("share_ecm_file", StagedFile::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("share_ecm_file") as? StagedFile
            }
            stagedFile?.fileName ?: ""
        } else {
            val filePath: String = bundle.getString("file_path", "")
            val file = File(filePath)
            file.name
        }
    }

    override fun initView(view: View, annotationView: TextureView?) {
        this.view = view
        this.annotationView = annotationView
        // Touches arrive through the activity's live data, bound to the fragment's view lifecycle.
        ViewUtils.findFragmentOrNull(view)?.let { fragment ->
            (fragment.activity as? InCallActivity)?.userTouchScreenLiveData?.observe(fragment.viewLifecycleOwner) {
                startTouch()
            }
        }
        TeamsLogger.debug("Sharing", "init view)")
        // If capture is already running, a new view is drawn at once rather than after the current
        // delay.
        captureAudioThread?.also {
            wakeupThread()
        }
    }

    override fun getSummary(): String {
        return fileName
    }

    override fun getShareContentArgs(): Bundle {
        return bundle
    }

    override fun setupShareFileInput() {
        coreFramework.setupShareFileInput(callId, LIMIT_LENGTH_LONG, LIMIT_LENGTH_SHORT)
        TeamsLogger.debug("Sharing", "setupShareFileInput for share file, size = (${LIMIT_LENGTH_LONG} * ${LIMIT_LENGTH_SHORT})")
    }

    private fun setShareFileFrameSize(width: Int, height: Int) {
        coreFramework.setShareFileFrameSize(callId, width, height)
        TeamsLogger.debug("Sharing", "set new frame Size to wme, size = ($width * $height)")
    }

    private fun startTouch() {
        // Waking only when leaving the idle state avoids resetting the loops on every touch.
        if (noTouch) {
            wakeupThread()
        }
        touchTime = System.currentTimeMillis()
    }

    override fun viewDestroyed() {
        view = null
    }

    override fun resumeCapture() {
        isInBackground = false
        wakeupThread()
    }

    override fun pauseCapture() {
        isInBackground = true
    }

    /**
     * The clocks are reset before the handler loop and thread start, so the first `timeStamp` and
     * `noTouch` values are fresh.
     */
    override fun startCapture() {
        startTime = System.currentTimeMillis()
        touchTime = startTime
        cacheBitmapHandler.removeCallbacksAndMessages(null)
        cacheBitmapHandler.sendEmptyMessage(1)
        captureAudioThread = CaptureFileImageThread().apply {
            start()
        }
    }

    override fun stopCapture() {
        // `end` only clears the loop flag; the thread exits after its current sleep finishes.
        captureAudioThread?.end()
        captureAudioThread = null
        cachedBitmap = null
        cacheBitmapHandler.removeCallbacksAndMessages(null)
        deleteFile()
    }

    private fun deleteFile() {
        // Removes only the files directly inside the cache folder, leaving the folder in place.
        TeamsApplication.get().filesDir?.also { filesDir ->
            val path = File(filesDir, SHARE_FILE_FOLDER)
            if (path.exists()) {
                path.listFiles()?.forEach {
                    it.delete()
                }
            }
        }
    }

    /**
     * Example: in the foreground, last touch 5 s ago, annotations hidden, this gives 2000 ms. With
     * annotations shown it gives 333 ms.
     */
    private fun getInterval(): Long {
        return when {
            isInBackground -> { // 后台
                BACKGROUND_INTERVAL
            }
            noTouch && annotationView?.isShown != true -> { // 前台无操作
                FOREGROUND_INTERVAL
            }
            else -> { // 前台有操作
                TOUCH_INTERVAL
            }
        }
    }

    @Synchronized
    private fun wakeupThread() {
        // Counting a wakeup as a touch makes both loops use the 333 ms pace right after.
        touchTime = System.currentTimeMillis()
        cacheBitmapHandler.removeCallbacksAndMessages(null)
        cacheBitmapHandler.sendEmptyMessage(1)
        // The interrupt cuts the thread's current sleep short, so a fresh frame is sent soon.
        if (captureAudioThread?.isInterrupted == false) {
            captureAudioThread?.interrupt()
            TeamsLogger.debug("Sharing", "wakeup thread to quick capture screen")
        }
    }

    inner class CaptureFileImageThread : Thread("CaptureFileImage") {

        private var isRunning = true

        fun end() {
            isRunning = false
        }

        override fun run() {
            while (isRunning) {
                // Starts from the previous frame, so it is resent if no new bitmap is ready.
                var buffer: ByteBuffer? = frameData?.buffer
                var width: Int? = frameData?.width
                var height: Int? = frameData?.height
                val bitmap = cachedBitmap
                if (bitmap?.isRecycled == false) {
                    val frame = bitmap.toFrame()
                    buffer = frame.buffer
                    width = frame.width
                    height = frame.height
                    // The frame size is reported only on the first frame or when the dimensions
                    // change.
                    if (frameData == null || width != frameData?.width || height != frameData?.height) {
                        setShareFileFrameSize(width, height)
                    }
                    frameData = frame
                    // The bitmap is released after conversion. `cachedBitmap` is cleared only if
                    // the handler hasn't already put a newer one there.
                    bitmap.recycle()
                    synchronized(this@ShareFileCaptureService) {
                        if (cachedBitmap === bitmap) cachedBitmap = null
                    }
                }
                val interval = getInterval()
                if (buffer != null && width != null && height != null) {
                    try {
                        coreFramework.sendShareFileFrameData(callId, buffer, width, height, timeStamp)
                    } catch (t: Throwable) {
                        TeamsLogger.debug("Sharing", "try to send file frame fail ($width * $height), background = $isInBackground")
                    }
                    sleepWithCatch(interval)
                } else {
                    // With no frame yet, the thread polls at the idle foreground pace.
                    sleepWithCatch(FOREGROUND_INTERVAL)
                }
            }
        }

        /**
         * An interrupt during the sleep ends it early and returns, so the loop runs again at once.
         */
        private fun sleepWithCatch(millisecond: Long) {
            try {
                sleep(millisecond)
            } catch (t: Throwable) {
                if (isInterrupted) {
                    return
                }
            }
        }
    }
}
