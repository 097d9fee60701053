/*
 * Wraps one pinned list item for display: its text fields are copied once at construction, while
 * the avatar and the rendered message text are produced only when asked for. The avatar LiveData
 * comes from the supplied provider the first time messageAvatar is read and is then reused.
 * messageText turns the item's HTML into a Spannable on each call, using the caller's context and
 * text color.
 */
package com.daltadex.teams.ui.messages.pins

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.PinnedAttachment
import com.daltadex.scf.commonhead.models.PinnedListItem
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.util.SpannableUtils
import java.util.UUID

/**
 * Being a data class, equality and hashCode cover the item, the self contact id and the provider
 * function, so wrappers built with different lambda instances compare unequal.
 */
data class PinnedMessage constructor(
    private val pinnedListItem: PinnedListItem,
    private val selfContactId: UUID,
    private val avatarProvider: (id: UUID, imageSize: ImageSize) -> LiveData<Avatar>
) {
    val messageId = pinnedListItem.messageId
    val conversationId = pinnedListItem.conversationId
    val senderDisplayName: String = pinnedListItem.senderDisplayName
    val publishedDisplayTime: String = pinnedListItem.publishedDisplayTime
    val pinnedByDisplayText: String = pinnedListItem.pinnedByActionText
    val accessibilityText: String = pinnedListItem.accessibleText
    val attachments: List<PinnedAttachment> = pinnedListItem.attachments
    /**
     * Lazy, so the provider runs at most once, on first read, with the sender's contact id and the
     * small image size.
     */
    val messageAvatar: LiveData<Avatar> by lazy { avatarProvider(pinnedListItem.contactId, ImageSize.Small) }

    /**
     * Blank text, meaning empty or only whitespace, skips HTML conversion and returns an empty
     * Spannable; nothing is cached, so each call builds a new one.
     */
    fun messageText(context: Context, textColor: Int): Spannable = if (pinnedListItem.messageText.isBlank()) {
        SpannableString(Strings.empty())
    } else {
        SpannableUtils.htmlToSpannableForPinnedMessage(
            context,
            pinnedListItem.messageText,
            pinnedListItem.isMessageFromSelf,
            selfContactId.toString(),
            textColor
        )
    }
}
