/*
 * Records microphone audio as raw PCM into a draft file and then writes a WAV copy with a header
 * in front. startRecording checks permission and state, and builds an AudioRecord from the
 * format's sample rate, channel count and bit depth. It then launches an IO coroutine that writes
 * buffers to the PCM file until mIsRecording goes false. stopRecording clears that flag and
 * releases the recorder. The loop then ends, closes the file and converts it with copyWaveFile.
 * The caller's thread and the coroutine share mIsRecording and audioRecorder.
 */
package com.daltadex.teams.ui.voicemails.forward

import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import androidx.core.app.ActivityCompat
import com.daltadex.scf.commonhead.models.VoicemailAudioFormat
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.VoicemailUtils
import com.daltadex.teams.util.WavUtil
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VoicemailRecorder(
    private val context: Context,
    private val appCoroutineScope: CoroutineScope,
    audioFormat: VoicemailAudioFormat
) {
    companion object {
        const val VOICEMAIL_FILE_NAME = "voicemail_recording"
        const val VOICEMAIL_FOLDER_NAME = "voicemail_recording_draft"
        const val VOICEMAIL_PCM_EXTENSION = ".pcm"
        const val VOICEMAIL_WAV_EXTENSION = ".wav"
    }

    private var audioRecorder: AudioRecord? = null
    private var mIsRecording = false
    private val bitsPerSample: Int = audioFormat.bitsPerSample
    private val sampleRate: Int = audioFormat.sampleRate
    private val channels: Int = audioFormat.channelCount

    // 16 = mono input, 12 = stereo input
    private val channelConfig: Int = if (channels == 1) AudioFormat.CHANNEL_IN_MONO else AudioFormat.CHANNEL_IN_STEREO

    // 2 = 16-bit PCM, 3 = 8-bit PCM
    private val encodingFormat: Int = if (bitsPerSample == 16) AudioFormat.ENCODING_PCM_16BIT else AudioFormat.ENCODING_PCM_8BIT
    /**
     * This is computed once at construction, and startRecording may replace it with a fallback
     * size.
     */
    private var mBufferSize: Int = AudioRecord.getMinBufferSize(sampleRate, channelConfig, encodingFormat)

    fun startRecording(onRecordingStart: () -> Unit) {
        // It returns silently, without calling onRecordingStart, when permission is missing or a
        // recording is already running.
        if (ActivityCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED || mIsRecording) {
            return
        }
        VoicemailUtils.removeTempFile(context)
        // The local copy keeps the value the error check reads, while the field can be overwritten
        // below.
        val mBufferSize = this.mBufferSize
        // getMinBufferSize reports an error or an unsupported configuration
        if (mBufferSize == AudioRecord.ERROR || mBufferSize == AudioRecord.ERROR_BAD_VALUE) {
            // For example, a sample rate of 44100 gives a fallback buffer of 88200 bytes.
            this.mBufferSize = sampleRate * 2
        }
        audioRecorder = AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, channelConfig, encodingFormat, this.mBufferSize)
        // If the recorder fails to initialise, it is released and dropped, and onRecordingStart is
        // never called.
        if (audioRecorder?.state != AudioRecord.STATE_INITIALIZED) {
            audioRecorder?.release()
            audioRecorder = null
            return
        }
        // The flag is set before capture begins, so a second start is ignored and an early
        // stopRecording call still ends the loop.
        mIsRecording = true
        appCoroutineScope.launch(Dispatchers.IO) {
            // The coroutine reads the field, so it uses the fallback size when one was set.
            val bufferSize = this@VoicemailRecorder.mBufferSize
            val buffer = ByteArray(bufferSize)
            val stream = try {
                BufferedOutputStream(FileOutputStream(VoicemailUtils.getRecordingPCMFile(context)))
            } catch (e: FileNotFoundException) {
                TeamsLogger.debug("Voicemail", "error: $e")
                null
            } ?: return@launch stopRecording()
            audioRecorder?.startRecording()
            // The callback runs on the UI thread of the activity found from the context, only
            // after capture has started.
            ViewUtils.requireActivity(context).runOnUiThread { onRecordingStart() }
            // The flag stays true unless the loop ends because mIsRecording was cleared, and an
            // IOException while writing leaves it true.
            var writeFailed = true
            while (true) {
                if (!mIsRecording) {
                    writeFailed = false
                    break
                }
                val read = audioRecorder?.read(buffer, 0, bufferSize)
                // A null or non-positive read, such as after release or an error code, is skipped,
                // and the loop checks the flag again.
                if (read == null || read <= 0) {
                    continue
                }
                try {
                    stream.write(buffer, 0, read)
                } catch (e: IOException) {
                    break
                }
            }
            // Closing flushes the buffered bytes so the PCM file is complete before it is
            // converted.
            stream.close()
            if (writeFailed) {
                VoicemailUtils.removeTempFile(context)
                stopRecording()
            } else if (copyWaveFile(
                    VoicemailUtils.getRecordingPCMFile(context),
                    VoicemailUtils.getRecordingWAVFile(context)
                )
            ) {
                TeamsLogger.debug("Voicemail", "copy wave file success")
            } else {
                VoicemailUtils.removeTempFile(context)
            }
        }
    }

    /**
     * It only acts while recording, so a second call does nothing.
     */
    fun stopRecording() {
        if (mIsRecording) {
            mIsRecording = false
            audioRecorder?.stop()
            audioRecorder?.release()
            this.audioRecorder = null
        }
    }

    /**
     * It writes a header sized from the PCM length, then copies the PCM bytes after it chunk by
     * chunk. It returns false on any IOException, and the finally block still closes both streams.
     */
    private fun copyWaveFile(inFilename: File, outFilename: File): Boolean {
        val buffer = ByteArray(mBufferSize)
        var inStream: FileInputStream? = null
        var outStream: FileOutputStream? = null
        try {
            inStream = FileInputStream(inFilename)
            outStream = FileOutputStream(outFilename)
            // The PCM byte count is passed to the header as the length of the audio data.
            val totalAudioLen = inStream.channel.size().toInt()
            WavUtil.writeWaveFileHeader(outStream, totalAudioLen, sampleRate, channels, bitsPerSample)
            while (true) {
                val read = inStream.read(buffer)
                if (read == -1) {
                    break
                }
                outStream.write(buffer, 0, read)
            }
        } catch (e: IOException) {
            return false
        } finally {
            inStream?.close()
            outStream?.close()
        }
        return true
    }
}
