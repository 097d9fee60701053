/*
 * Records microphone audio as AAC in an MPEG-4 container, writing to a new file in a cache
 * subfolder. startRecording replaces any existing recorder, configures it, and calls its callback
 * only after recording has started. stopRecording stops the recorder and releases it even if stop
 * fails. recorder holds the active session, and currentRecordingFileName holds the path of its
 * file.
 */
package com.daltadex.teams.ui.voiceclips

import android.content.Context
import android.media.MediaRecorder
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.hasAndroid12
import java.io.File
import java.io.IOException

class VoiceClipsRecorder(val context: Context) {

    companion object {
        val VOICE_CLIP_EXTENSION = ".m4a"
        val VOICE_CLIP_FOLDER_NAME = "voice_clip_draft"
        val BASE_FILE_NAME = "voice_clip"
    }

    var recorder: MediaRecorder? = null
    /**
     * Full path of the most recent file. It is not cleared when recording stops.
     */
    var currentRecordingFileName = ""

    @Throws(IllegalStateException::class, IOException::class)
    fun startRecording(onRecordingStart: () -> Unit) {
        // Releasing first keeps repeated calls from leaving the previous MediaRecorder unreleased.
        recorder?.release()
        recorder = null
        if (hasAndroid12()) {
            recorder = MediaRecorder(context)
        } else {
            @Suppress("DEPRECATION")
            recorder = MediaRecorder()
        }
        recorder?.apply {
            // MediaRecorder needs the source and output format set before the output file and
            // encoder, so this order is required.
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            currentRecordingFileName = createFile()
            setOutputFile(currentRecordingFileName)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            try {
                prepare()
                start()
            } catch (e: Exception) {
                release()
                recorder = null
                throw e
            }
            onRecordingStart()
        }
    }

    @Throws(IllegalStateException::class)
    fun stopRecording() {
        // The finally block releases the recorder even when stop throws, and the exception still
        // reaches the caller.
        recorder?.apply {
            try {
                stop()
            } finally {
                release()
                recorder = null
            }
        }
    }

    @Throws(IOException::class)
    private fun createFile(): String {
        var fileName = ""
        var file: File
        var folderPath = context.applicationContext.cacheDir?.absolutePath + "/" + VOICE_CLIP_FOLDER_NAME + "/"
        var i = 0
        do {
            fileName = if (i == 0) {
                BASE_FILE_NAME + VOICE_CLIP_EXTENSION
            } else {
                BASE_FILE_NAME + "-" + i + VOICE_CLIP_EXTENSION
            }
            file = File(folderPath + fileName)
            ++i
        } while (FileUtils.fileExists(file))
        val dir: File = File(folderPath)
        dir.mkdirs()
        val fileToSave: File = File(folderPath + fileName)
        fileToSave.createNewFile()
        return folderPath + fileName
    }
}
