/*
 * Wraps one MentionListItem for display and exposes its conversation and message ids, its title,
 * the sender's avatar, a styled message and a formatted date. Each property is a getter with no
 * backing field, so every read works again from mentionListItem: avatar asks AvatarViewModel
 * afresh, and message builds a new spannable each time. The message getter puts the sender's first
 * name and a separator string ahead of the content text. It then bolds and colours each marker
 * range of that text.
 */
package com.daltadex.teams.model

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.MentionListItem
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.DateUtils
import com.daltadex.teams.appshared.utils.NameUtils
import com.daltadex.teams.appshared.utils.offsetByUtf8
import com.daltadex.teams.ui.avatars.AvatarViewModel

class Mention constructor(private val context: Context, private val avatarViewModel: AvatarViewModel, private val mentionListItem: MentionListItem, private val textColor: Int) {
    /**
     * Fetches the sender's avatar by contact id, always at Small size.
     */
    val avatar: LiveData<Avatar>
        get() = avatarViewModel.getContactAvatar(mentionListItem.contactId, ImageSize.Small)

    val spaceId: String
        get() = mentionListItem.conversationId

    val spaceTitle: String
        get() = mentionListItem.primaryDisplayTitle

    val messageId: String
        get() = mentionListItem.messageId

    /*
    * The message is the sender's first name, a separator and the message text.
    * The marker positions are converted with offsetByUtf8 to the UTF-16 offsets
    * that setSpan needs, so the mention styling lands on the right characters.
    * */
    val message: Spanned
        get() {
            val builder = SpannableStringBuilder(NameUtils.getFirstName(mentionListItem.senderDisplayName))
                    .append(context.getString(R.string.sender_message_separator))

            val messageText = mentionListItem.contentDisplayText

            // Spans are set on a builder that holds only the message text, so marker offsets index
            // that text rather than the name prefix. When it is appended below, its spans shift
            // along by the prefix length.
            val mentionedMessageBuilder = SpannableStringBuilder(messageText)
            mentionListItem.markerPositions.forEach { markerPosition ->
                val textFromPosition = messageText.offsetByUtf8(markerPosition.startPos.toInt())
                val textEndPos = messageText.offsetByUtf8(markerPosition.endPos.toInt())

                // With INCLUSIVE_EXCLUSIVE, text inserted at a range's start joins the styling but
                // text inserted at its end does not.
                mentionedMessageBuilder.setSpan(StyleSpan(Typeface.BOLD), textFromPosition, textEndPos,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                mentionedMessageBuilder.setSpan(ForegroundColorSpan(textColor), textFromPosition, textEndPos,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            builder.append(mentionedMessageBuilder)

            return builder
        }

    /**
     * Formats publishedTime as a numeric date for the given context.
     */
    val timestamp: CharSequence
        get() = DateUtils.formatTimeToNumericDate(context, mentionListItem.publishedTime)
}
