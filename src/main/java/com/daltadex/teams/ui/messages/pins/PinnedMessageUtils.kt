/*
 * Builds the styled text shown on a pinned-message banner and the plain spoken description of the
 * same banner. getPinnedMessageBannerText joins a formatted prefix with the message's HTML
 * converted to spans. When the banner has attachments, it then adds the action text, a file-type
 * icon and the first attachment's name in bold. getBannerContentDescriptionText gives the same
 * content as plain text, with markup stripped by Jsoup, inside a localized accessibility string.
 */
package com.daltadex.teams.ui.messages.pins

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import com.daltadex.scf.commonhead.models.PinnedMessageBanner
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.SharedMimeUtils
import com.daltadex.teams.util.HtmlUtils
import com.daltadex.teams.util.MimeUtils
import com.daltadex.teams.util.SpannableUtils
import org.jsoup.Jsoup

object PinnedMessageUtils {

    fun getPinnedMessageBannerText(context: Context, banner: PinnedMessageBanner, textColor: Int?): Spannable {
        // The placeholder resource gets three arguments: the secondary text color as hex digits
        // without alpha (0xFF757575 masked to 0x757575 gives "757575"), the sender name only when
        // attachments exist, and an empty string. The formatted result is then parsed as HTML.
        val messageDatePlaceholderText = HtmlUtils.fromHtml(
            context.getString(
                R.string.pin_banner_message_date_name_placeholder,
                (ContextCompat.getColor(context, R.color.message_secondary_text_color) and 0xffffff).toString(
                    16
                ),
                if (banner.attachments.isNotEmpty()) banner.senderName else "",
                ""
            )
        )
        return SpannableStringBuilder(messageDatePlaceholderText).apply {
            // The message text is converted with the self flag set to true and an empty contact
            // id; a null textColor is passed through unchanged.
            append(
                SpannableUtils.htmlToSpannableForPinnedMessageBanner(
                    context,
                    banner.messageText,
                    true,
                    "",
                    textColor
                )
            )
            if (banner.attachments.isNotEmpty()) {
                append(banner.actionText)
                // Only the first attachment appears in the banner; any further attachments are not
                // shown.
                val attachmentName = banner.attachments[0].name
                val spannableAttachmentName = SpannableString(attachmentName);
                var drawable =
                    ContextCompat.getDrawable(
                        context,
                        MimeUtils.getDefaultDrawableByFilename(attachmentName, SharedMimeUtils.DrawableSize.SIZE12)
                    )
                // If the drawable cannot be loaded, the icon is left out but the attachment name
                // is still added. Bounds must be set because a drawable's default bounds are
                // empty, and an ImageSpan would then draw nothing.
                drawable?.let {
                    it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                    val imageSpan = ImageSpan(it, ImageSpan.ALIGN_BASELINE)
                    // The ImageSpan covers the single placeholder character, so the icon takes the
                    // place of one character. It is followed by the non_breaking_space string
                    // resource before the name.
                    val spannableString = SpannableString("i")
                    spannableString.setSpan(imageSpan, 0, 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
                    append(spannableString).append(context.getString(R.string.non_breaking_space))
                }
                spannableAttachmentName.setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        attachmentName.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                append(spannableAttachmentName)
            }
        }
    }

    fun getBannerContentDescriptionText(context: Context, banner: PinnedMessageBanner): String {
        // Parsing and taking text() strips the HTML tags, so the description holds only readable
        // words.
        val messageText = Jsoup.parse(banner.messageText).text()
        // With attachments the text becomes "<message> <actionText> <first attachment name>",
        // joined by single spaces; without attachments it is the stripped message alone.
        val completeMessageText = if (banner.attachments.isNotEmpty()) {
            "$messageText ${banner.actionText} ${banner.attachments[0].name}"
        } else {
            messageText
        }
        return context.getString(
            R.string.pin_banner_accessibility_text,
            banner.senderName,
            banner.publishedTimeText,
            completeMessageText
        )
    }
}
