/*
 * Helpers for calling and for saving files: letters are turned into keypad digits, numbers are
 * checked before the native dialer opens, and an E911 confirmation dialog is shown. Annotation
 * bitmaps and raw byte buffers are first written into app storage on an IO coroutine from a new
 * MainScope. They are then handed to FileUtils.moveFileTo with the caller's listener. A failure
 * before the move reports false on the main thread; after the hand-off, completion is left to
 * FileUtils.
 */
package com.daltadex.teams.util

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.net.Uri
import com.daltadex.teams.R
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.FileUtils.Dir
import com.daltadex.teams.appshared.utils.FileUtils.FileMoveHeader
import com.daltadex.teams.appshared.utils.FileUtils.FileOperationListener
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.time.LocalDateTime
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object CallUtils {
    /**
     * Lowercases the input and maps each letter to its phone keypad digit, keeping digits, #, *
     * and +; any other character, such as a dash or space, is dropped. Example: "1-800-FLOWERS"
     * gives "18003569377", and an empty string gives an empty string.
     */
    fun convertToCallNumber(number: String): String {
        val spelledNumber = StringBuffer()
        val numberArray = number.lowercase(Locale.getDefault()).toCharArray()
        for (c in numberArray) {
            when (c) {
                '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '#', '*', '+' -> spelledNumber.append(
                    c
                )
                'a', 'b', 'c' -> spelledNumber.append('2')
                'd', 'e', 'f' -> spelledNumber.append('3')
                'g', 'h', 'i' -> spelledNumber.append('4')
                'j', 'k', 'l' -> spelledNumber.append('5')
                'm', 'n', 'o' -> spelledNumber.append('6')
                'p', 'q', 'r', 's' -> spelledNumber.append('7')
                't', 'u', 'v' -> spelledNumber.append('8')
                'w', 'x', 'y', 'z' -> spelledNumber.append('9')
            }
        }
        return spelledNumber.toString()
    }

    fun navigateToNativeDialerWithoutVoIPSuggestion(activity: Activity, phoneNumber: String) {
        // Remove any whitespace
        val phoneNumberRaw = Regex("\\s").replace(phoneNumber, "")
        // Allows an optional leading plus followed by one or more digits, dots, commas, stars,
        // hashes or dashes, and matches() must cover the whole string. Example: "+1 234-5678"
        // becomes "+1234-5678" and passes, while any letter makes it fail and only a warning is
        // logged.
        val checkPatterns = Pattern.compile("[\\+]?[0-9.,*#-]+")
        val phoneNumberPatterns = checkPatterns.matcher(phoneNumberRaw)
        if (phoneNumberPatterns.matches()) {
            // Uri.encode percent-encodes reserved characters such as # so they stay part of the
            // number instead of being read as URI syntax.
            val encodedNumber = Uri.encode(phoneNumberRaw)
            val dialIntent = IntentUtils.getDialIntent(encodedNumber)
            activity.startActivitySafely(dialIntent)
        } else {
            TeamsLogger.warn(
                "NativeCall",
                "The provided phone number is not considered valid"
            )
        }
    }

    fun saveAnnotationImage(bitmap: Bitmap?, listener: FileOperationListener) {
        val context = TeamsApplication.get()
        val coroutineScope = MainScope()
        coroutineScope.launch(Dispatchers.IO) {
            var result = false
            if (bitmap != null) {
                // The current LocalDateTime is put in the name, so repeated saves produce
                // different files in the cache directory.
                val target =
                    File(context.cacheDir, "Webex-annotation_" + LocalDateTime.now() + ".png")
                result = ImageUtils.writeBitmap(target, bitmap, quality = 100)
                // On success the same listener goes to moveFileToDir, which owns the final report,
                // and the early return stops a second onComplete call here. A null bitmap or a
                // failed write reports false.
                if (result) {
                    moveFileToDir(target.absolutePath, listener)
                    return@launch
                }
            }
            withContext(Dispatchers.Main) { listener.onComplete(result) }
        }
    }

    fun moveFileToDir(
        path: String, listener: FileOperationListener,
        osDir: Dir = Dir.PICTURES
    ) {
        val context = TeamsApplication.get()
        val fileName = File(path).name
        // Bundles the source path, the file name and the target directory, which is PICTURES by
        // default and DOWNLOADS from saveFileFromBuffer.
        val fileMoveHeader = FileMoveHeader(context, osDir, fileName, path)
        val coroutineScope = MainScope()
        coroutineScope.launch(Dispatchers.IO) {
            // Failures while moving are swallowed
            runCatching { FileUtils.moveFileTo(context, fileMoveHeader, listener) }
        }
    }

    /**
     * Shared logic for saving the buffer's contents on disk and moving the file to the downloads directory
     */
    fun saveFileFromBuffer(
        fileName: String, buffer: ByteBuffer,
        listener: FileOperationListener
    ) {
        val context = TeamsApplication.get()
        val file = File(context.getExternalFilesDir(null), fileName)
        val coroutineScope = MainScope()
        coroutineScope.launch(Dispatchers.IO) {
            try {
                // Rewinding resets the position to zero, so the copy always starts at the
                // beginning of the buffer. Example: a buffer with limit 10 that was already read
                // to position 10 still yields 10 bytes, and the bulk get then moves the position
                // back to the limit.
                buffer.rewind()
                val bytes = ByteArray(buffer.remaining())
                buffer[bytes]
                val inputStream = ByteArrayInputStream(bytes)
                val output = FileOutputStream(file)
                FileUtils.streamCopy(inputStream, output)
                val path = file.path
                moveFileToDir(path, listener, Dir.DOWNLOADS)
            } catch (e: IOException) {
                // Only an IOException is caught here, and it reports false on the main thread. On
                // success, the report comes from the move instead.
                TeamsLogger.error("FileProcessTrack", e, "save file exception")
                withContext(Dispatchers.Main) { listener.onComplete(false) }
            }
        }
    }

    fun showE911Dialog(
        context: Context,
        positiveButtonCallback: () -> Unit,
        dismissCallback: () -> Unit
    ) {
        // The Cancel button has no handler of its own. The VoIP button calls
        // positiveButtonCallback, and dismissCallback is attached separately through the dismiss
        // listener.
        WebexAlertDialog.Builder(context)
            .setMessage(R.string.emergency_911_call_placed_message)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(
                R.string.emergency_911_call_via_voip
            ) { dialog: DialogInterface?, which: Int ->
                positiveButtonCallback()
            }
            .setOnDismissListener {
                dismissCallback()
            }
            .create().show()
    }
}
