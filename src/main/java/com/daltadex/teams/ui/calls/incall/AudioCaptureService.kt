/*
 * Captures audio that other apps are playing during a screen share and streams it to the core
 * framework as 16-bit mono PCM at 44100 Hz. startAudioCapture checks that the user included audio
 * and tears down any previous capture. It then borrows the MediaProjection from the screen share
 * capturer, builds an AudioRecord over it and starts a worker thread. The worker reads full
 * buffers, packs them little-endian into a direct buffer and sends them with the call id and the
 * milliseconds since start. stopAudioCapture, also run when the projection stops, ends the thread,
 * releases the recorder and clears the projection and call id.
 */
package com.daltadex.teams.ui.calls.incall

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioPlaybackCaptureConfiguration
import android.media.AudioRecord
import android.media.projection.MediaProjection
import android.os.Environment
import com.cisco.wme.appshare.ScreenShareContext
import com.daltadex.scf.CoreFramework
import com.daltadex.teams.logging.TeamsLogger
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Handles the AudioPlaybackCapture API, so we can send remote application audio data when screenShare.
 */
open class AudioCaptureService(
    val applicationContext: Context,
    val coreFramework: CoreFramework
) {
    /**
     * Must be set to true by the caller before startAudioCapture, otherwise capture is refused.
     */
    var isSharingIncludeAudio = false
    private var mediaProjection: MediaProjection? = null
    private var audioRecord: AudioRecord? = null
    private var captureAudioThread: CaptureAudioThread? = null
    /**
     * Set at each start; timeStamp subtracts it, so before the first start timeStamp is plain
     * wall-clock milliseconds.
     */
    private var startTime = 0L
    /**
     * Read by the worker thread on each send; stopAudioCapture resets it to empty.
     */
    private var callId = ""

    /**
     * Runs stopAudioCapture when the projection ends, so capture does not outlive the screen
     * share.
     */
    private val callback = object : MediaProjection.Callback() {
        override fun onStop() {
            stopAudioCapture()
        }
    }

    // milliseconds since the capture started
    val timeStamp: Long
        get() = System.currentTimeMillis() - startTime

    @SuppressLint("MissingPermission")
    fun startAudioCapture(callId: String): Boolean {
        TeamsLogger.info("Audio", "CaptureService")
        // check whether the user chose to include audio in the share.
        if (!isSharingIncludeAudio) {
            TeamsLogger.info("Audio", "not choose the include audio")
            return false
        }

        // Clears any earlier recorder, thread and projection callback, so a new start replaces the
        // running capture of this instance.
        stopAudioCapture()

        // 1. get the mediaProjection from screenShareCapturer.
        val mediaProjection = ScreenShareContext.getScreenShareCapturer()?.mediaProjection ?: return false

        this.mediaProjection = mediaProjection
        this.mediaProjection?.registerCallback(callback, null)
        this.callId = callId
        startTime = System.currentTimeMillis()

        val config = AudioPlaybackCaptureConfiguration.Builder(this.mediaProjection!!)
            .addMatchingUsage(AudioAttributes.USAGE_MEDIA)
            .addMatchingUsage(AudioAttributes.USAGE_GAME)
            .addMatchingUsage(AudioAttributes.USAGE_UNKNOWN)
            .build()

        val sampleRate = 44100

        // it must be a combination of CHANNEL_IN_DEFAULT, CHANNEL_IN_MONO, and CHANNEL_IN_STEREO.
        // Using a combination of CHANNEL_IN_MONO and CHANNEL_IN_STEREO is not guaranteed to work on all devices.
        val channelMask = AudioFormat.CHANNEL_IN_MONO
        val encoding = AudioFormat.ENCODING_PCM_16BIT

        // get the buffer size.
        val pcmBufSize = AudioRecord.getMinBufferSize(sampleRate, channelMask, encoding)
        // getMinBufferSize reports unsupported parameters with negative error codes instead of a
        // size; in that case no recorder is created and false is returned.
        if (pcmBufSize == AudioRecord.ERROR || pcmBufSize == AudioRecord.ERROR_BAD_VALUE) {
            TeamsLogger.warn("Audio", "not support sampleRate = $sampleRate, pcmBufSize = $pcmBufSize")
            // for logs
            printLogIfNotSupport()

            return false
        }

        // Errors while building or starting the recorder or thread are only logged; the method
        // still returns true once the earlier checks have passed.
        runCatching {
            // create the audioRecorder.
            val audioFormat = AudioFormat.Builder()
                .setEncoding(encoding)
                .setSampleRate(sampleRate)
                .setChannelMask(channelMask)
                .build()

            this.audioRecord = AudioRecord.Builder()
                .setAudioPlaybackCaptureConfig(config)
                .setAudioFormat(audioFormat)
                // One 16 bit sample requires 2 bytes
                .setBufferSizeInBytes(pcmBufSize * 2)
                .build()

            // 3. start record
            this.audioRecord?.startRecording()

            coreFramework.setupShareAudioInput(callId)

            // The thread uses the minimum size as a sample count: if getMinBufferSize returned
            // 3528, it reads into a 3528-short buffer and sends from a 7056-byte buffer.
            captureAudioThread = CaptureAudioThread("CaptureAudioThread", pcmBufSize)
            captureAudioThread?.start()
        }.onFailure { e ->
            TeamsLogger.error("Audio", e, "capture audio fail...")
        }

        TeamsLogger.info("Audio", " End...")
        return true
    }

    /**
     * Logs, for diagnosis only, the minimum buffer size for each listed sample rate in mono 16-bit
     * and 8-bit, so the log shows which rates the device accepts.
     */
    private fun printLogIfNotSupport() {
        // for log, check for all.
        for (sr in intArrayOf(
            48000,
            47250,
            44100,
            44056,
            37800,
            32000,
            22050,
            16000,
            11025,
            8000
        )) {
            // 16bit format.
            val minBuffer = AudioRecord.getMinBufferSize(
                sr,
                AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT
            )

            TeamsLogger.warn(
                "Audio",
                "check all sampleRate = $sr, pcmBufSize = $minBuffer, " +
                    "format = pcm 16 bit"
            )

            // 8bit format.
            val minBuffer2 = AudioRecord.getMinBufferSize(
                sr,
                AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_8BIT
            )
            TeamsLogger.warn(
                "Audio",
                "check all sampleRate = $sr, pcmBufSize = $minBuffer2, format = pcm 8 bit"
            )
        }
    }

    /**
     * Synchronized because it runs from startAudioCapture and from the projection callback. The
     * thread is told to stop and is joined for up to one second before the recorder is stopped and
     * released, so the read loop normally exits before its recorder goes away; if the join times
     * out, the thread may still be running.
     */
    @Synchronized
    fun stopAudioCapture() {
        TeamsLogger.debug("Audio", " stopAudioRecord start")

        captureAudioThread?.end()

        try {
            captureAudioThread?.join(1000L)
        } catch (ex: InterruptedException) {
            TeamsLogger.error("Audio", ex, "join fail")
        }

        captureAudioThread = null

        audioRecord?.stop()
        audioRecord?.release()
        audioRecord = null

        mediaProjection?.unregisterCallback(callback)
        mediaProjection = null

        callId = ""

        TeamsLogger.debug("Audio", " stopAudioRecord stop end")
    }

    // reads the captured audio and sends it to the core framework.
    inner class CaptureAudioThread(name: String, private val buffSize: Int) : Thread(name) {
        /**
         * Volatile because end() is called from another thread and the loop must see the change.
         */
        @Volatile
        private var isRunning = true
        private var writeFileForTest = false
        private val buf: ShortArray = ShortArray(buffSize)
        private val bufToSend = ByteBuffer.allocateDirect(buffSize * 2).apply {
            this.order(ByteOrder.LITTLE_ENDIAN)
        }

        fun end() {
            isRunning = false
        }

        override fun run() {
            var out : FileOutputStream? = null
            if (writeFileForTest) {
                // debug code here , write file for testing , analysis.
                val audioRecordFilePath = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS
                ).absolutePath + File.separator + "internal_audio_record_cjb.raw"

                // debug start
                val tmpRawFile = File(audioRecordFilePath)
                out = FileOutputStream(tmpRawFile)
            }

            TeamsLogger.info("Audio", "Start capture audio ======")
            // Each pass blocks in read until the buffer is filled or a short count or error code
            // is returned; only a complete buffer is sent, and other results are just logged.
            while (isRunning) {
                // Probably there are something wrong or we may miss the timing
                val record = audioRecord ?: continue

                val size = record.read(buf, 0, buffSize)
                val timeStamp = timeStamp
                if (size == buffSize) {
                    // send the data to core sdk.
                    // One 16 bit sample requires 2 bytes.
                    bufToSend.position(0)
                    // The short view starts at byte 0 and writes in the buffer's little-endian
                    // order, leaving bufToSend's own position at 0 for the send.
                    bufToSend.asShortBuffer().put(buf)

                    coreFramework.sendAudioData(callId, bufToSend, timeStamp)

                    if (writeFileForTest) {
                        out?.write(bufToSend.array(), 0, bufToSend.capacity())
                    }
                }

                TeamsLogger.info("Audio", "audio data len = $size  timeStamp= $timeStamp")
            }

            out?.close()
            TeamsLogger.info("Audio", "End capture audio duration=$timeStamp")
        }
    }
}
