/*
 * Adapts a FlaggedMessage for display: its getters pass through ids and title, format the flag
 * time with DateUtils and build a sender-prefixed message line. The visibility helpers map
 * conditions to View.VISIBLE or View.GONE for the shared-file and meeting-content rows.
 * sharedFileText builds a localized caption from the shared file name or the file count. Nothing
 * is cached, so every value is read again from the wrapped message on each access.
 */
package com.daltadex.teams.model

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.FileContentType
import com.daltadex.scf.commonhead.models.FlaggedMessage
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.DateUtils
import com.daltadex.teams.appshared.utils.NameUtils
import java.util.Locale

class Flag(
    private val context: Context,
    private val liveAvatar: LiveData<Avatar>,
    private val flaggedMessage: FlaggedMessage
) {
    val avatar: LiveData<Avatar>
        get() = liveAvatar

    val spaceTitle: String
        get() = flaggedMessage.primaryDisplayTitle

    val timestamp: CharSequence
        get() = DateUtils.formatTime(context, flaggedMessage.flagTime)

    val spaceId: String
        get() = flaggedMessage.conversationId

    val containerId: String
        get() = flaggedMessage.containerId

    val messageId: String
        get() = flaggedMessage.messageId

    val message: String
        get() {
            // The text is prefixed with whatever NameUtils.getFirstName returns for the sender
            // display name, joined by a bullet separator.
            val messageText = NameUtils.getFirstName(flaggedMessage.senderDisplayName) + " • " + flaggedMessage.messageText
            return messageText
        }

    /**
     * The row is visible only when the shared file text is neither null nor blank.
     */
    fun isShowSharedFileInfo() = when (!sharedFileName().isNullOrBlank()) {
        true -> View.VISIBLE
        false -> View.GONE
    }

    fun isShowMeetingContentInfo() = when (flaggedMessage.sharedFileType) {
        FileContentType.MeetingContent -> View.VISIBLE
        else -> View.GONE
    }

    /**
     * The meeting title comes from the same sharedFileText field that supplies the shared file
     * name.
     */
    fun meetingContainerTitle(): String = flaggedMessage.sharedFileText

    fun sharedFileText(): String {
        val sharedFileName = sharedFileName()
        if (sharedFileName.isNullOrBlank()) return ""

        val word = context.getString(R.string.shared_word)
        // With a non-blank name, a count of 1 gives "<shared> name" and a count of 3 gives
        // "<shared> 3 <files>", with the files word lowercased. A count of 0 gives an empty string
        // even when a name is present.
        return when (val fileCount = sharedFilesCount()) {
            0 -> ""
            1 -> "$word ${sharedFileName()}"
            else -> word + " " + fileCount + " " + context.getString(R.string.files_word).lowercase(
                Locale.getDefault()
            )
        }
    }

    private fun sharedFileName() = flaggedMessage.sharedFileText

    private fun sharedFilesCount() = flaggedMessage.numSharedFiles.toInt()
}
