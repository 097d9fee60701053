/*
 * Streams a 3D renderer's view into a call as raw frames. startCapture records the start time and
 * launches a worker thread. Each pass, the worker takes the renderer's last bitmap, halves it and
 * converts it to a direct pixel buffer via FrameData. It then sends the buffer to the core
 * framework with a timestamp relative to the start. pauseCapture makes the worker resend its saved
 * frame every 4000 ms instead of capturing, and resumeCapture interrupts the worker's sleep so
 * capturing restarts at once. stopCapture clears the loop flag and the cached frame state.
 */
package com.daltadex.teams.share3d

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.startshare.IShare3DRender
import com.daltadex.teams.ui.calls.incall.startshare.IShareCaptureService
import com.daltadex.teams.util.getCoreFramework
import java.nio.ByteBuffer
import kotlin.math.max
import kotlin.math.min

class Share3DObjCaptureService(val callId: String, private val bundle: Bundle) : IShareCaptureService {

	companion object {
		/**
		 * All intervals are milliseconds: FOREGROUND_INTERVAL is the retry wait when no buffer is
		 * ready, and the other two pace sends while visible or paused.
		 */
		const val FOREGROUND_INTERVAL = 100L
		const val NORMAL_INTERVAL = 30L
		const val BACKGROUND_INTERVAL = 4000L

		/**
		 * Bounds for the longer and shorter frame side, announced in setupShareFileInput and
		 * enforced by FrameData.scaleBitmap.
		 */
		const val LIMIT_LENGTH_LONG = 3840
		const val LIMIT_LENGTH_SHORT = 2160
	}

	private val cacheBitmapHandler = object : Handler(Looper.getMainLooper()) {
		override fun handleMessage(msg: Message) {
			val delay = if (isInBackground) {
				BACKGROUND_INTERVAL
			} else {
				NORMAL_INTERVAL
			}
			removeMessages(1)
			sendEmptyMessageDelayed(1, delay)
		}
	}

	private var render: IShare3DRender? = null

	private var summaryName = ""

	@Volatile
	private var captureBitmap: Bitmap? = null

	private var captureAudioThread: CaptureFileImageThread? = null

	@Volatile
	private var isInBackground = false

	private var startTime = 0L

	@Volatile
	private var frame: FrameData? = null

	/**
	 * Milliseconds since startCapture, attached to every sent frame.
	 */
	private fun getTimeStamp(): Long {
		return System.currentTimeMillis() - startTime
	}

	/**
	 * Consumes the given bitmap: the input and any scaled copy are recycled, leaving only the
	 * pixel buffer and the final dimensions.
	 */
	class FrameData(bitmap: Bitmap) {
		val buffer: ByteBuffer?
		val width: Int
		val height: Int

		init {
			val afterScaled = scaleBitmap(bitmap)
			width = afterScaled.width
			height = afterScaled.height
			buffer = copyBuffer(afterScaled)
			afterScaled.recycle()
		}

		private fun copyBuffer(bitmap: Bitmap): ByteBuffer? {
			var buffer: ByteBuffer? = null
			if (!bitmap.isRecycled) {
				buffer = ByteBuffer.allocateDirect(bitmap.byteCount)
				bitmap.copyPixelsToBuffer(buffer)
				bitmap.recycle()
			}
			return buffer
		}

		private fun scaleBitmap(src: Bitmap): Bitmap {
			val srcWidth = src.width
			val srcHeight = src.height
			// Only when oversized is the bitmap shrunk, keeping aspect ratio with the larger of
			// the two ratios, e.g. 7680x3000 gives max(2.0, 1.39) = 2.0 and so 3840x1500.
			val isOutOfRange = max(srcWidth, srcHeight) > LIMIT_LENGTH_LONG || min(srcWidth, srcHeight) > LIMIT_LENGTH_SHORT
			// Both sides must be even; odd results of the scaling above are rounded down by one.
			val is2N = srcWidth % 2 != 1 && srcHeight % 2 != 1

			return if (isOutOfRange) {
				val ratio = max(
					max(srcWidth, srcHeight) / LIMIT_LENGTH_LONG.toFloat(),
					min(srcWidth, srcHeight) / LIMIT_LENGTH_SHORT.toFloat()
				)
				val finalWidth = (srcWidth / ratio).toInt()
					.let {
						if (it % 2 == 1) it.dec() else it
					}
				val finalHeight = (srcHeight / ratio).toInt()
					.let {
						if (it % 2 == 1) it.dec() else it
					}
				Bitmap.createScaledBitmap(src, finalWidth, finalHeight, true)
					.apply {
						src.recycle()
					}
			} else if (!is2N) {
				val finalWidth = srcWidth
					.let {
						if (it % 2 == 1) it.dec() else it
					}
				val finalHeight = srcHeight
					.let {
						if (it % 2 == 1) it.dec() else it
					}
				Bitmap.createScaledBitmap(src, finalWidth, finalHeight, true)
					.apply {
						src.recycle()
					}
			} else {
				src
			}
		}
	}

	override fun initRenderer(render: IShare3DRender, summaryName: String) {
		this.render = render
		this.summaryName = summaryName
	}

	override fun getSummary() = summaryName

	override fun getShareContentArgs() = bundle

	override fun setupShareFileInput() {
		getCoreFramework().setupShareFileInput(callId, LIMIT_LENGTH_LONG, LIMIT_LENGTH_SHORT)
		TeamsLogger.debug("Sharing", "setupShareFileInput for share file, size = " +
				"($LIMIT_LENGTH_LONG * $LIMIT_LENGTH_SHORT)")
	}

	private fun setShareFileFrameSize(width: Int, height: Int) {
		getCoreFramework().setShareFileFrameSize(callId, width, height)
		TeamsLogger.debug("Sharing", "set new frame Size to wme, size = " +
				"($width * $height)")
	}

	override fun viewDestroyed() {
		render = null
	}

	override fun resumeCapture() {
		isInBackground = false
		wakeupThread()
	}

	override fun pauseCapture() {
		isInBackground = true
	}

	override fun startCapture() {
		startTime = System.currentTimeMillis()
		cacheBitmapHandler.removeCallbacksAndMessages(null)
		cacheBitmapHandler.sendEmptyMessage(1)
		captureAudioThread = CaptureFileImageThread().apply { start() }
	}

	override fun stopCapture() {
		// end only clears the loop flag without interrupting, so the worker exits after its
		// current sleep, which can be up to 4000 ms while paused.
		captureAudioThread?.end()
		captureAudioThread = null
		captureBitmap = null
		frame = null
		cacheBitmapHandler.removeCallbacksAndMessages(null)
	}

	@Synchronized
	private fun wakeupThread() {
		cacheBitmapHandler.removeCallbacksAndMessages(null)
		cacheBitmapHandler.sendEmptyMessage(1)
		// A sleep that throws clears the interrupt status, so each later wakeup can interrupt
		// again; an interrupt that arrives outside a sleep makes the next sleep return at once.
		if (captureAudioThread?.isInterrupted == false) {
			captureAudioThread?.interrupt()
			TeamsLogger.debug("Sharing", "wakeup thread to quick capture screen")
		}
	}

	inner class CaptureFileImageThread : Thread("CaptureFileImage") {

		@Volatile
		private var isRunning = true

		fun end() {
			isRunning = false
		}

		override fun run() {
			while (isRunning) {
				// Halves the bitmap and rounds each side down to a multiple of 4, e.g. 1002
				// becomes 501 and then 500; sides under 8 become 0 and yield null.
				val capturedBitmap = (render?.let {
					it.getLastCaptureBitmap()?.let { bitmap ->
						val afterResizeWidth = ((bitmap.width * 0.5).toInt() / 4) * 4
						val afterResizeHeight = ((bitmap.height * 0.5).toInt() / 4) * 4
						if (afterResizeWidth > 0 && afterResizeHeight > 0) {
							Bitmap.createScaledBitmap(bitmap, afterResizeWidth, afterResizeHeight, true)
						} else {
							return@let null
						}
					}
				})
				val buffer: ByteBuffer?
				val length: Int
				val height: Int
				// Read once, so a concurrent stopCapture that clears frame cannot affect this
				// pass.
				val savedFrame = frame
				if (!isInBackground) {
					if (capturedBitmap != null) {
						length = capturedBitmap.width
						height = capturedBitmap.height
						val lastBitmap = captureBitmap
						// The frame size is reported only for the first frame or when the
						// dimensions change; captureBitmap exists for this comparison alone.
						if (lastBitmap == null
							|| lastBitmap.width != length
							|| lastBitmap.height != height) {
							setShareFileFrameSize(length, height)
						}
						val newFrame = FrameData(capturedBitmap)
						frame = newFrame
						buffer = newFrame.buffer
						captureBitmap = capturedBitmap
					} else {
						buffer = null
						length = 0
						height = 0
					}
				} else if (savedFrame != null) {
					buffer = savedFrame.buffer
					length = savedFrame.width
					height = savedFrame.height
				} else {
					buffer = null
					length = 0
					height = 0
				}
				val waitTime = if (isInBackground) {
					BACKGROUND_INTERVAL
				} else {
					NORMAL_INTERVAL
				}
				// With nothing to send, the worker retries after 100 ms.
				if (buffer == null) {
					sleepWithCatch(FOREGROUND_INTERVAL)
					continue
				}
				// A failed send is logged and the loop goes on.
				try {
					getCoreFramework().sendShareFileFrameData(callId, buffer, length, height, getTimeStamp())
				} catch (e: Throwable) {
					TeamsLogger.debug("Sharing", "try to send file frame fail " +
							"($length * $height), background = $isInBackground")
				}
				sleepWithCatch(waitTime)
			}
		}

		private fun sleepWithCatch(time: Long) {
			try {
				sleep(time)
			} catch (e: Throwable) {
				// an interrupt from wakeupThread ends the wait early
				if (isInterrupted) {
				}
			}
		}
	}
}
