/*
 * Converts message HTML into styled Android text. The input is cleaned by Jsoup against an
 * allowlist and parsed as a body fragment. handleNode then walks it depth first:
 * getSpanObjectForNode picks a span for each element, the children render into one shared
 * SpannableStringBuilder, and the span is set over the range they produced. Block tags add
 * separators through handleP and endWith, with spacing that depends on whether the target is a
 * normal message, a pinned-message list or a pinned banner. List nesting lives in a stack that
 * every call of this object shares and that each parse clears first; the result is trimmed of
 * trailing newlines and copied into a SpannableString.
 */
package com.daltadex.teams.util

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.text.util.Linkify
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.scf.utils.UcfAssert
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.messages.nativemessages.MessageInteractionEventHandler
import java.util.Locale
import java.util.Stack
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode
import org.jsoup.safety.Safelist

object SpannableUtils {
    private const val MENTION_TAG = "spark-mention"
    private const val MENTION_OBJECT_TYPE = "data-object-type"
    private const val MENTION_PERSON_TYPE = "person"
    private const val MENTION_GROUP_MENTION_TYPE = "groupMention"
    private const val MENTION_SPACE_MENTION_TYPE = "spaceMention"
    private const val MENTION_OBJECT_ID = "data-object-id"
    private const val MENTION_GROUP_TYPE_TAG = "data-group-type"
    private const val PMR_DATA_SPARK_ACTION = "data-spark-action"
    /**
     * Stack of the lists that enclose the node being walked, innermost on top. List items ask the
     * top entry how to open and close, and its size is passed as the nesting depth.
     */
    private val listTags = Stack<ListTag>()

    /**
     * Allowed elements with permitted attributes to use when cleaning the HTML.
     */
    private val allowlist: Safelist = Safelist.none()
        .addTags(
            "spark-mention",
            "a",
            "b",
            "strong",
            "u",
            "i",
            "em",
            "cite",
            "dfn",
            "q",
            "strike",
            "ol",
            "ul",
            "li",
            "h1",
            "h2",
            "h3",
            "hr",
            "tt",
            "code",
            "pre",
            "sup",
            "sub",
            "br",
            "p",
            "blockquote"
        )
        .addAttributes("a", "href", PMR_DATA_SPARK_ACTION)
        .addAttributes("blockquote", "class")
        .addAttributes("ol", "start")
        .addAttributes(
            "spark-mention",
            MENTION_OBJECT_TYPE,
            MENTION_OBJECT_ID, MENTION_GROUP_TYPE_TAG
        )
        .addProtocols(
            "a", "href", "http", "https", "mailto", "tel", "sip", "sips",
            "webexteams"
        )
        .addEnforcedAttribute("a", "rel", "nofollow")

    /**
     * Converts an HTML to Spannable. It provides support to converting web tags
     * which may be sent to a client like <b>, <i>, etc.
     *
     * @param html String in HTML format to be converted to Spannable
     * @param selfMessage Boolean if self message
     * @return Spannable representation of input string.
     *     In case the parse operation fails, the error is logged and rethrown.
     */
    fun htmlToSpannable(
        context: Context,
        html: CharSequence,
        selfMessage: Boolean,
        selfContactId: String,
        messageInteractionEventHandler: MessageInteractionEventHandler? = null,
        textColor: Int? = null
    ): Spannable {
        // The error path logs the sterilized input rather than the raw HTML, records the
        // assertion, and on canary builds also logs to Crashlytics. It then rethrows, so callers
        // still see the failure.
        try {
            return parseHtml(context, html, selfMessage, null, selfContactId, messageInteractionEventHandler, textColor)
        } catch (ex: Exception) {
            val sterilizeHtml = HtmlUtils.sterilizeHtml(html)
            TeamsLogger.error("Utils", ex, "Parsing error in HTML: $sterilizeHtml")
            UcfAssert.record(
                ex,
                "Parsing error in message HTML"
            )
            if (OSUtils.isCanary()) {
                CrashlyticsLogUtils.logException(ex, "Parsing error in HTML: $sterilizeHtml")
            }
            throw ex
        }
    }

    fun htmlToSpannableForPinnedMessage(
        context: Context,
        html: CharSequence,
        selfMessage: Boolean,
        selfContactId: String,
        textColor: Int? = null
    ): Spannable {
        // Passing LIST makes every block separator a single newline, so pinned-message entries
        // stay compact.
        return parseHtml(context, html, selfMessage, PinMessageType.LIST, selfContactId, null, textColor)
    }

    fun htmlToSpannableForPinnedMessageBanner(
        context: Context,
        html: CharSequence,
        selfMessage: Boolean,
        selfContactId: String,
        textColor: Int? = null
    ): Spannable {
        // Passing BANNER turns block separators into spaces and turns size spans into bold, so the
        // result fits on one line.
        return parseHtml(context, html, selfMessage, PinMessageType.BANNER, selfContactId, null, textColor)
    }

    private fun parseHtml(
        context: Context,
        text: CharSequence,
        selfMessage: Boolean,
        pinMessageType: PinMessageType? = null,
        selfContactId: String,
        messageInteractionEventHandler: MessageInteractionEventHandler? = null,
        textColor: Int? = null,
    ): Spannable {
        // Clean the HTML against the allowlist of elements and attributes
        val document = getDocument(text)
        document.outputSettings(Document.OutputSettings().prettyPrint(false))
        val builder = SpannableStringBuilder()
        val body = document.body()
        // The stack is shared by every call, so entries left by an earlier parse must be dropped
        // before walking.
        listTags.clear()
        handleNode(context, body, builder, selfMessage, true, pinMessageType, selfContactId, messageInteractionEventHandler, textColor)
        // Trailing newlines from the last paragraph or list item are trimmed inside processSpans
        // before the final copy.
        return processSpans(builder)
    }

    private fun getDocument(text: CharSequence): Document {
        // Jsoup removes tags and attributes not in the allowlist, drops hrefs whose protocol is
        // not listed, and adds rel="nofollow" to every link before the fragment is parsed again.
        val cleanedHtml = Jsoup.clean(
            text.toString(), "",
            allowlist, Document.OutputSettings().prettyPrint(false)
        )
        val document = Jsoup.parseBodyFragment(cleanedHtml)
        return document
    }

    private fun processSpans(builder: SpannableStringBuilder): SpannableString {
        // Trimming comes first so that span positions are read against the final length.
        trimEnd(builder)
        val spans = builder.getSpans(
            0,
            builder.length,
            WebexURLSpan::class.java
        )
        // The copy carries over the builder's spans. URL spans are then set again on the copy at
        // the same start and end with flags of 0.
        val spannableFromBuilder = SpannableString(builder)
        spans.forEach {
            val spanEnd = builder.getSpanEnd(it)
            val spanStart = builder.getSpanStart(it)
            spannableFromBuilder.setSpan(it, spanStart, spanEnd, 0)
        }
        return spannableFromBuilder
    }

    private fun addLinks(spannableString: SpannableString, mask: Int) {
        try {
            Linkify.addLinks(spannableString, mask)
        } catch (ex: Exception) {
            TeamsLogger.error(
                "Utils", null, "An error occurred trying to add links to Spannable text " +
                    ex.localizedMessage
            )
        }
    }

    /**
     * Deletes every trailing newline. For "ab\n\n", to is 4 and index walks from 3 down to 1
     * ('b'); index++ gives 2, and delete(2, 4) leaves "ab". On an empty builder index ends at -1,
     * becomes 0, and delete(0, 0) does nothing.
     */
    private fun trimEnd(builder: SpannableStringBuilder) {
        var index = builder.length
        val to = index--
        while (index >= 0 && builder[index] == '\n') {
            index--
        }
        if (index != to) {
            index++
            builder.delete(index, to)
        }
    }

    private fun handleNode(
        context: Context,
        node: Node,
        builder: SpannableStringBuilder,
        selfMessage: Boolean,
        wrapURLs: Boolean,
        pinMessageType: PinMessageType?,
        selfContactId: String,
        messageInteractionEventHandler: MessageInteractionEventHandler? = null,
        textColor: Int? = null,
    ) {
        // This call can already write to the builder, for example a newline before a paragraph or
        // a list-item opener. openingLen is read afterwards, so that prefix text is never inside
        // the node's span.
        val spanObject = getSpanObjectForNode(context, node, builder, selfMessage, pinMessageType, selfContactId, messageInteractionEventHandler, textColor)
        var subWrapURLs = wrapURLs
        val openingLen = builder.length

        // Automatic linking is switched off inside pre, code and a nodes and stays off for all
        // their descendants, because subWrapURLs only ever passes false downwards.
        val linkifyEnable = subWrapURLs && !(node.nodeName().equals("pre", ignoreCase = true) || node.nodeName().equals("code", ignoreCase = true) || node.nodeName().equals("a", ignoreCase = true))
        subWrapURLs = linkifyEnable

        // Banner mode replaces size spans (h1 to h3, big, small) with bold, so headings don't grow
        // the banner's line height.
        val newSpanObject = if (pinMessageType == PinMessageType.BANNER && spanObject is RelativeSizeSpan) {
            StyleSpan(Typeface.BOLD)
        } else {
            spanObject
        }

        val isListSpan = newSpanObject is ListTag

        // The list is pushed before its children render and popped after them, so every li inside
        // sees its own list on top of the stack.
        if (isListSpan) {
            listTags.push(newSpanObject as ListTag?)
        }

        node.childNodes().forEach {
            // Children of link spans are never linkified, so text inside an existing link cannot
            // get a second, nested link.
            if (newSpanObject is WebexPMRSpan || newSpanObject is WebexURLSpan || newSpanObject is WebexTeamsProtocolSpan) {
                handleNode(context, it, builder, selfMessage, false, pinMessageType, selfContactId, messageInteractionEventHandler, textColor)
            } else {
                handleNode(context, it, builder, selfMessage, subWrapURLs, pinMessageType, selfContactId, messageInteractionEventHandler, textColor)
            }
        }

        if (isListSpan) {
            listTags.pop()
        }

        // Handle text node when it is a child node (the nodeName is #text)
        if (node is TextNode) {
            // Only text nodes add characters, apart from the separators and markers written by the
            // span and list helpers.
            val textWithLinks = SpannableString(node.wholeText)
            if (subWrapURLs) {
                addLinks(textWithLinks, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS)
            }
            builder.append(textWithLinks)
            // An item is closed after each text node that has an li ancestor. The flag tells the
            // list whether this text belongs to the li's last child branch.
            if (hasListItemParent(node)) {
                closeListItem(builder, isLastChildOfListItemParent(node))
            }
        }

        // Runs after all children, so the span covers everything they appended. A block tag's
        // closing separator is added after the span is set, so it stays outside the span.
        setSpanObjectForNode(node, newSpanObject, builder, openingLen, builder.length, pinMessageType)
    }

    private fun setSpanObjectForNode(node: Node, spanObject: Any?, builder: SpannableStringBuilder, openingLen: Int, closingLen: Int, pinMessageType: PinMessageType?) {
        // Empty ranges are skipped; for example <b></b> adds no text, so no bold span is set.
        if (spanObject != null && openingLen < closingLen) {
            builder.setSpan(spanObject, openingLen, closingLen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val nodeName = node.nodeName()
        // Paragraph-like tags get a separator both before their content (from
        // getSpanObjectForNode) and after it (here). endWith skips the second one if the text
        // already ends in a newline.
        if (nodeName.equals("p", ignoreCase = true) || nodeName.equals("blockquote", ignoreCase = true) || nodeName.equals("h1", ignoreCase = true) || nodeName.equals("h2", ignoreCase = true) || nodeName.equals("h3", ignoreCase = true)) {
            if (pinMessageType == PinMessageType.BANNER) {
                handleP(builder, PinMessageType.BANNER)
            } else {
                handleP(builder, null)
            }
        }
    }

    private fun getSpanObjectForNode(
        context: Context,
        node: Node,
        builder: SpannableStringBuilder,
        selfMessage: Boolean,
        pinMessageType: PinMessageType?,
        selfContactId: String,
        messageInteractionEventHandler: MessageInteractionEventHandler?,
        textColor: Int? = null
    ): Any? {
        val nodeName = node.nodeName()
        if (nodeName.equals(MENTION_TAG, ignoreCase = true)) {
            // esoaMessage is true only when selfContactId is empty, and it is passed to both
            // MentionSpan variants.
            val esoaMessage = "" == selfContactId
            return when (node.attr(MENTION_OBJECT_TYPE)) {
                // Person mentions pass the object id, while group mentions pass the group type
                // attribute and set the group flag to true.
                MENTION_PERSON_TYPE -> MentionSpan(context, node.attr(MENTION_OBJECT_ID), esoaMessage, false, messageInteractionEventHandler, textColor)
                MENTION_GROUP_MENTION_TYPE -> MentionSpan(context, node.attr(MENTION_GROUP_TYPE_TAG), esoaMessage, true, messageInteractionEventHandler, textColor)
                MENTION_SPACE_MENTION_TYPE -> MentionSpaceSpan(context, node.attr(MENTION_OBJECT_ID), messageInteractionEventHandler, textColor)
                else -> Unit
            }
        } else if (nodeName.equals("a", ignoreCase = true) &&
            isWebexPMRLink(node.attr(PMR_DATA_SPARK_ACTION))
        ) {
            // The pmr check comes before the general link check, so an anchor whose
            // data-spark-action has the pmr scheme gets this span no matter what its href holds.
            return WebexPMRSpan(node.attr(PMR_DATA_SPARK_ACTION), messageInteractionEventHandler, textColor)
        } else if (nodeName.equals("a", ignoreCase = true) &&
            isValidUrl(node.attr("href"))
        ) {
            // The embedded-app check must come before the plain scheme check, because both match
            // the same scheme. Embedded-app links keep their case, while other links with that
            // scheme are lowercased with Locale.ROOT.
            return if (isEmbeddedAppLink(node.attr("href"))) {
                WebexTeamsProtocolSpan(node.attr("href").trim(), messageInteractionEventHandler, textColor)
            } else if (isWebexTeamsLink(node.attr("href"))) {
                WebexTeamsProtocolSpan(
                    node.attr("href").lowercase(Locale.ROOT).trim(), messageInteractionEventHandler, textColor
                )
            } else {
                // Any other accepted scheme becomes a plain URL span that keeps the href
                // untrimmed.
                WebexURLSpan(node.attr("href"), messageInteractionEventHandler, textColor)
            }
        } else if (nodeName.equals("b", ignoreCase = true) ||
            nodeName.equals("strong", ignoreCase = true)
        ) {
            return StyleSpan(Typeface.BOLD)
        } else if (nodeName.equals("i", ignoreCase = true) ||
            nodeName.equals("em", ignoreCase = true) ||
            nodeName.equals("cite", ignoreCase = true) ||
            nodeName.equals("dfn", ignoreCase = true) ||
            nodeName.equals("q", ignoreCase = true)
        ) {
            return StyleSpan(Typeface.ITALIC)
        } else if (nodeName.equals("strike", ignoreCase = true)) {
            return StrikethroughSpan()
        } else if (nodeName.equals("big", ignoreCase = true)) {
            return RelativeSizeSpan(1.25f)
        } else if (nodeName.equals("small", ignoreCase = true)) {
            return RelativeSizeSpan(.8f)
        } else if (nodeName.equals("h1", ignoreCase = true)) {
            return RelativeSizeSpan(2f)
        } else if (nodeName.equals("h2", ignoreCase = true)) {
            return RelativeSizeSpan(1.5f)
        } else if (nodeName.equals("h3", ignoreCase = true)) {
            return RelativeSizeSpan(1.25f)
        } else if (nodeName.equals("hr", ignoreCase = true)) {
            // Also attaches a "\n-\n" text child to the element, so the recursion renders the
            // rule's text and the HrSpan covers it.
            return getHrSpan(node, builder)
        } else if (nodeName.equals("tt", ignoreCase = true) ||
            nodeName.equals("code", ignoreCase = true)
        ) {
            return TypefaceSpan("monospace")
        } else if (nodeName.equals("pre", ignoreCase = true)) {
            // A pre block starts on a new block, like a paragraph, before its monospace span
            // opens.
            handleP(builder, pinMessageType)
            return TypefaceSpan("monospace")
        } else if (nodeName.equals("u", ignoreCase = true)) {
            return UnderlineSpan()
        } else if (nodeName.equals("sup", ignoreCase = true)) {
            return SuperscriptSpan()
        } else if (nodeName.equals("sub", ignoreCase = true)) {
            return SubscriptSpan()
        } else if (nodeName.equals("br", ignoreCase = true)) {
            // A line break adds only a newline and sets no span; it falls through to the null
            // return.
            builder.append('\n')
        } else if (nodeName.equals("ul", ignoreCase = true)) {
            endWith(builder, "\n")
            // The newline makes the list start on its own line unless the text already ends with
            // one.
            return ListUnordered(node)
        } else if (nodeName.equals("ol", ignoreCase = true)) {
            endWith(builder, "\n")
            // A start attribute that is missing or not a number becomes null, and ListOrdered
            // receives it as is.
            val start = node.attr("start").toIntOrNull()
            return ListOrdered(node, start)
        } else if (nodeName.equals("p", ignoreCase = true)) {
            handleP(builder, pinMessageType)
        } else if (nodeName.equals("blockquote", ignoreCase = true)) {
            handleP(builder, pinMessageType)
            // The class attribute and selfMessage flag go to the quote span, which controls its
            // look.
            return TeamsQuoteSpan(context, node.attr("class"), selfMessage)
        } else if (nodeName.equals("li", ignoreCase = true)) {
            // The item marker is written here, before the item's children render.
            openListItem(builder)
        }
        return null
    }

    private fun isValidUrl(url: String): Boolean {
        val lowerCase = url.lowercase(Locale.US)
        // Case-insensitive prefix test on the href. An anchor that matches none of these prefixes
        // gets no span, so its text renders plain.
        return (lowerCase.startsWith("http:") || lowerCase.startsWith("https:") ||
                lowerCase.startsWith("tel:") || lowerCase.startsWith("mailto:") ||
                lowerCase.startsWith("sip:") || lowerCase.startsWith("webexteams:"))
    }

    /**
     * Normal messages separate blocks by a blank line, pinned lists by one newline and banners by
     * a space. For "abc", normal mode gives "abc\n\n" and banner mode gives "abc ".
     */
    private fun handleP(builder: SpannableStringBuilder, pinMessageType: PinMessageType?) {
        when (pinMessageType) {
            PinMessageType.LIST -> {
                endWith(builder, "\n")
            }
            PinMessageType.BANNER -> {
                endWith(builder, " ")
            }
            else -> {
                endWith(builder, "\n\n")
            }
        }
    }

    private fun endWith(builder: SpannableStringBuilder, endString: String) {
        val len = builder.length
        // Nothing is appended when the builder is empty or already ends in a newline. This stops a
        // leading separator at the start of a message and stops separators from stacking after
        // line breaks.
        if (len >= 1 && builder[len - 1] != '\n') {
            builder.append(endString)
        }
    }

    private fun isWebexPMRLink(link: String): Boolean {
        val uri = Uri.parse(link)
        val scheme = uri.scheme
        // Compares the parsed scheme exactly, so a different case such as "PMR" does not match.
        return scheme != null && scheme == "pmr"
    }

    private fun isEmbeddedAppLink(link: String): Boolean {
        val uri = Uri.parse(link)
        val query = uri.query
        // Requires both the scheme and the substring "embeddedapp" somewhere in the query string.
        // A link without a query never matches.
        return query != null && uri.scheme == "webexteams" && query.contains("embeddedapp")
    }

    private fun isWebexTeamsLink(link: String): Boolean {
        val uri = Uri.parse(link)
        val scheme = uri.scheme
        return scheme != null && scheme == "webexteams"
    }

    private fun hasListItemParent(node: Node): Boolean {
        if (node.hasParent()) {
            // Walks up through element parents until an li is found or the root is reached.
            if (node.parent()!!.nodeName() == "li") {
                return true
            }
            return hasListItemParent(node.parent()!!)
        }
        return false
    }

    private fun isLastChildOfListItemParent(node: Node): Boolean {
        if (node.hasParent()) {
            if (node.parentNode()!!.nodeName() == "li") {
                // At the level whose parent is the li, compares that ancestor with the li's last
                // child node. The result is true when the text lies in the li's final branch.
                return node == node.parentNode()!!.childNodes().last()
            }
            return isLastChildOfListItemParent(node.parentNode()!!)
        }
        return false
    }

    private fun openListItem(builder: SpannableStringBuilder) {
        // Without an enclosing list, the item only gets a line break and no marker.
        if (listTags.isEmpty()) {
            // This tag is not nested in <ul> or <ol>, so act as if we're dealing with a <ul> element.
            endWith(builder, "\n")
            return
        }
        listTags.peek().openItem(builder)
    }

    private fun closeListItem(builder: SpannableStringBuilder, nodeIsLastChildOfListItemParent: Boolean) {
        // An item closes after text under an li even when no list is open, so an empty stack is
        // logged and ignored.
        if (listTags.isEmpty()) {
            TeamsLogger.error("Utils", null, "Handle list item tag close (</li>) expected a ListTag in the stack, but none was found.")
            return
        }
        // Passes the current stack depth so the list can account for nesting when it closes the
        // item.
        listTags.peek().closeItem(builder, listTags.size, nodeIsLastChildOfListItemParent)
    }

    private fun getHrSpan(node: Node, builder: SpannableStringBuilder): HrSpan {
        // Removes up to two trailing newlines so that the rule's own "\n-\n" does not add to an
        // earlier paragraph gap.
        if (builder.endsWith("\n\n")) {
            builder.delete(builder.length - 2, builder.length)
        } else if (builder.endsWith("\n")) {
            builder.delete(builder.length - 1, builder.length)
        }
        (node as Element).appendChild(TextNode("\n-\n"))
        return HrSpan()
    }

    /**
     * Chooses block spacing in handleP. A null value means a normal message with blank-line
     * separators.
     */
    private enum class PinMessageType {
        LIST,
        BANNER
    }
}
