/*
 * Wraps one ThreadListItem and its avatar LiveData to supply a thread row's title, formatted time,
 * ids, message preview and shared-files line. The preview has the form "FirstName • message text".
 * The shared-files visibility and its text follow the same rules: a blank file name or a count of
 * zero hides the line and yields empty text. One file shows the shared word followed by the file
 * name. More than one file shows the shared word, the count and the lowercased files word. For
 * example, a count of 3 gives "<shared> 3 <files>".
 */
package com.daltadex.teams.model

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.ThreadListItem
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.DateUtils
import com.daltadex.teams.appshared.utils.NameUtils
import java.util.Locale

class ThreadMessage(private val context: Context,
                    private val liveAvatar: LiveData<Avatar>,
                    private val listItem: ThreadListItem) {

    val avatar: LiveData<Avatar>
        get() = liveAvatar

    fun getSpaceTitle(): String {
        return listItem.primaryDisplayTitle
    }

    fun getTimestamp(): CharSequence {
        return DateUtils.formatTime(context, listItem.publishedTime)
    }

    fun getSpaceId(): String {
        return listItem.conversationId
    }

    fun getMessageId(): String {
        return listItem.messageId
    }

    fun getContainerId(): String {
        return listItem.containerId
    }

    fun getMessage(): String {
        return "${NameUtils.getFirstName(listItem.senderDisplayName)} \u2022 ${listItem.messageText}"
    }

    /**
     * Returns a View visibility constant rather than a Boolean, so the result can be assigned to a
     * view's visibility directly.
     */
    fun isShowSharedFileInfo(): Int {
        return when {
            sharedFileName().isBlank() -> View.GONE
            sharedFilesCount() == 0 -> View.GONE
            else -> View.VISIBLE
        }
    }

    fun sharedFileText(): String = when {
        sharedFileName().isBlank() -> ""
        else -> {
            val pinnedWord = context.getString(R.string.shared_word)
            when (sharedFilesCount()) {
                0 -> ""
                1 -> pinnedWord + " " + sharedFileName()
                else -> pinnedWord + " " + sharedFilesCount().toString() + " " +
                        context.getString(R.string.files_word).lowercase(Locale.getDefault())
            }
        }
    }

    private fun sharedFileName(): String {
        return listItem.sharedFileText
    }

    private fun sharedFilesCount(): Int {
        return listItem.numSharedFiles.toInt()
    }
}
