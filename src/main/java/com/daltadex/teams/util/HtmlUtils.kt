package com.daltadex.teams.util

import android.content.Context
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.ui.messages.nativemessages.MessageInteractionEventHandler
import java.util.Locale
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.nodes.Entities
import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode

/**
 * Utility class for HTML-related operations.
 */
object HtmlUtils {

    private const val BLOCK_QUOTE_TAG = "blockquote"
    private const val MENTION_TAG = "spark-mention"

    /**
     * Tags that should be treated as code blocks/pre-formatted text.
     */
    private val codeTags = setOf("pre", "code")

    /**
     * Pattern for matching URLs in text.
     * Matches http://, https://, and webexteams:// URLs.
     */
    private val URL_PATTERN = Regex(
        "(https?://[^\\s<>\"]+)|(webexteams://[^\\s<>\"]+)",
        RegexOption.IGNORE_CASE
    )

    /**
     * Pattern for matching UUIDs in text.
     * Used to extract object IDs in the format "XXXXXXXX-XXXX-XXXX-XXXX-XXXXXXXXXXXX".
     */
    private val UUID_PATTERN = Regex("[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}")

    /**
     * Parse HTML string and return a Spanned object.
     * 
     * @param source HTML string to parse
     * @return Spanned object with formatted text
     */
    fun fromHtml(source: String): Spanned {
        // This overload of Html.fromHtml needs API 24.
        return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
    }

    /**
     * Converts Html content to Spannable
     *
     * @param text HTML string to be converted
     * @param isSelfMessage flag used to set the style for Self message
     * @param selfContactId id of the current user
     * @param messageInteractionEventHandler a handler passed to SpannableUtils
     */
    fun fromHtml(
        context: Context,
        text: String,
        isSelfMessage: Boolean,
        selfContactId: String,
        messageInteractionEventHandler: MessageInteractionEventHandler,
        mentionSpanColor: Int? = null
    ): Spanned {
        // Empty text never reaches SpannableUtils.
        return if (text.isEmpty())
            SpannableString(Strings.empty())
        else
            SpannableUtils.htmlToSpannable(context, text, isSelfMessage, selfContactId, messageInteractionEventHandler, mentionSpanColor)
    }

    /**
     * Search and styles the matches terms in HTML.
     * @param colorName is an int representing the hexadecimal color ex. '0XCC7722', or -1 for bold only.
     */
    @JvmOverloads
    fun highlight(text: String, term: String, colorName: Int = -1): Spanned {
        // An empty term would match at every position, so it is rejected before the loop.
        if (text.isEmpty() || term.isEmpty()) return SpannableString(text)
        var startIndex = 0
        var html = text
        val searchTermSize = term.length
        while (true) {
            val matchedTermIndex = html.indexOf(term, startIndex = startIndex, ignoreCase = true)
            if (matchedTermIndex != -1) {
                var openingBoldTag = "<b>"
                var closingBoldTag = "</b>"
                if (colorName != -1) {
                    // The mask drops the alpha byte, so 0xFFCC7722 gives "#CC7722". Opaque white
                    // (0xFFFFFFFF) equals -1 as an Int, so it can't be passed as a color and gives
                    // bold only.
                    val highlightHex = "#%06X".format(Locale.US, 0xFFFFFF and colorName)
                    openingBoldTag = "<b><font color='$highlightHex'>"
                    closingBoldTag = "</font></b>"
                }
                val offset = openingBoldTag.length + searchTermSize + closingBoldTag.length
                html = StringBuilder(html)
                        .insert(matchedTermIndex, openingBoldTag)
                        .insert(matchedTermIndex + searchTermSize + openingBoldTag.length, closingBoldTag)
                        .toString()
                // Resumes the search past the closing tag. For "a cat" with term "cat", the match
                // is at 2 and "<b>cat</b>" spans 2..11, so the search resumes at 2 + 10 = 12.
                startIndex = matchedTermIndex + offset
            } else {
                return fromHtml(html)
            }
        }
    }

    /**
     * Extract the inner quote text from HTML, excluding the outer blockquote tags.
     * For example, from "<blockquote>some text</blockquote> reply text", it returns "some text".
     *
     * @param html HTML containing a blockquote element
     * @return Quote text without blockquote tags
     */
    fun extractHtmlInnerQuoteMessage(html: String): String {
        val doc = Jsoup.parseBodyFragment(html)
        // Without pretty printing, outerHtml() keeps the source whitespace instead of adding
        // indentation and newlines.
        doc.outputSettings().prettyPrint(false)

        // Takes the first blockquote at any depth. Text outside it is ignored.
        val blockQuote = doc.body().getElementsByTag(BLOCK_QUOTE_TAG).firstOrNull()
            ?: return "" // return empty String if block quote not exists in HTML
        var quoteMessage = ""

        blockQuote.childNodes().forEach { node ->
            // we need to remove outer ".spark-ignore-file-info" and ".spark-contact" tags
            when {
                // Only <br> nodes before any collected content are dropped. Later breaks are kept.
                node.nodeName() == "br" && quoteMessage.isEmpty() -> {
                    return@forEach
                }
                // className() is the whole class attribute, so an element carrying any further
                // class is not skipped.
                node is Element && node.className() == "spark-ignore-file-info" -> {
                    return@forEach
                }
                node is Element && node.className() == "spark-contact" -> {
                    return@forEach
                }
                else -> quoteMessage += when {
                    // A TextNode's text() is unescaped and whitespace-normalised, while
                    // outerHtml() below stays escaped. The text is escaped again so both parts are HTML.
                    node is TextNode -> Entities.escape(node.text())
                    node is Element -> node.outerHtml()
                    else -> ""
                }
            }
        }

        return quoteMessage
    }

    /**
     * Extract the outer reply text from HTML, excluding the first top-level blockquote tag and its content.
     * For example, from "<blockquote>some text</blockquote> reply text", it returns " reply text".
     *
     * @param html HTML containing a blockquote element
     * @return Reply text without the first blockquote tag and content
     */
    fun extractHtmlOuterQuoteMessage(html: String): String {
        val doc = Jsoup.parseBodyFragment(html)
        doc.outputSettings().prettyPrint(false)

        var blockQuoteExists = false
        var quoteMessage = ""

        doc.body().childNodes().forEach { node ->
            quoteMessage += when {
                // Only a blockquote that is a direct child of body is skipped, and only the first
                // one. Nested or later blockquotes are kept in the output.
                node.nodeName() == BLOCK_QUOTE_TAG && !blockQuoteExists -> {
                    blockQuoteExists = true // Set flag once first blockquote is found
                    // Returning from the lambda skips the += entirely, so nothing is appended for
                    // this node.
                    return@forEach
                }
                node is TextNode -> {
                    Entities.escape(node.text())
                }
                node is Element -> {
                    node.outerHtml()
                }
                else -> ""
            }
        }

        return quoteMessage
    }

    /**
     * Parse HTML and return list of all child nodes.
     */
    fun getHtmlNodes(html: String): List<Node> {
        val doc = Jsoup.parseBodyFragment(html)
        doc.outputSettings().prettyPrint(false)
        // The nodes stay attached to the parsed document, so changing them changes it.
        return doc.body().childNodes()
    }

    /**
     * Check if node is a code block element.
     */
    fun isCodeBlock(node: Node): Boolean {
        return node is Element && codeTags.contains(node.nodeName())
    }

    /**
     * Check if HTML contains spark-mention elements using simple string matching.
     */
    fun containsMentions(html: String?): Boolean {
        // Plain substring test with no parse. Any text beginning with "<spark-mention" counts.
        return !html.isNullOrEmpty() && html.contains("<$MENTION_TAG", ignoreCase = true)
    }

    /**
     * Extract spark-mention and Share Space element contents from HTML.
     * Returns a map where keys are data-object-id (or extracted UUID) and values are the full element outerHTML.
     * Only extracts elements that have the 'data-object-id' attribute or a webexteams:// link with an
     * 'imProtocolValue' attribute or a UUID in its href.
     *
     * @param html HTML content to extract mentions from
     * @return Map of object IDs to mention element outerHTML
     */
    fun extractMentions(html: String?): Map<String, String> {
        if (html.isNullOrEmpty()) {
            return emptyMap()
        }

        val doc = Jsoup.parseBodyFragment(html)
        doc.outputSettings().prettyPrint(false)

        val mentions = mutableMapOf<String, String>()

        // 1. Extract spark-mention elements
        val elements = doc.select(MENTION_TAG)
        for (element in elements) {
            // attr() returns "" when the attribute is absent, and such elements are skipped.
            val objectId = element.attr("data-object-id")
            if (objectId.isNotEmpty()) {
                mentions[objectId] = element.outerHtml()
            }
        }

        // 2. Extract Share Space elements (webexteams://)
        val shareLinks = doc.select("a[href*=webexteams://]")
        for (link in shareLinks) {
            val href = link.attr("href")
            var objectId = link.attr("imProtocolValue") // Check imProtocolValue first
            if (objectId.isEmpty()) {
                // Fallback to finding UUID in href
                UUID_PATTERN.find(href)?.value?.let {
                    objectId = it
                }
            }

            // Keys are shared with the mention pass, so a link with the same id replaces the
            // mention's HTML. Within each pass, later duplicates replace earlier ones.
            if (objectId.isNotEmpty()) {
                mentions[objectId] = link.outerHtml()
            }
        }

        return mentions
    }

    /**
     * Restore spark-mention elements and Share Space links in translated HTML.
     *
     * Restores both:
     * 1. Plain-text links (e.g. "Webex Teams://.../UUID") -> the original element
     * 2. <a> tags whose href contains a known UUID -> the original element
     *
     * @param originalHtml The original HTML that contains spark-mention elements
     * @param translatedHtml The translated HTML where mentions might have been replaced with plain text
     * @return The translated HTML with spark-mention elements restored
     */
    fun restoreMentionsInTranslation(originalHtml: String?, translatedHtml: String?): String {
        if (originalHtml.isNullOrEmpty() || translatedHtml.isNullOrEmpty()) {
            // With no original HTML there is nothing to restore, so the translation is returned
            // unchanged, or "" when it is null.
            return translatedHtml ?: ""
        }

        var result: String = translatedHtml
        val originalMentions = extractMentions(originalHtml)

        if (originalMentions.isEmpty()) {
            return result
        }

        // Normalize keys to lowercase for case-insensitive matching of UUIDs
        val originalMentionsLowerKeys = originalMentions.mapKeys { it.key.lowercase() }

        // Restore by replacing plain text links
        for ((uuid, mentionHtml) in originalMentions) {
            // 1. Try to find if the UUID is present as a plain text link (Webex Teams://... /UUID)
            // Use a regex pattern that allows for whitespace and non-breaking spaces around separators
            // This regex matches: "Webex Teams" (flexible spacing/nbsp) ":" (flexible spacing/nbsp) "//" ... UUID
            val spaceGroup = "[\\s\\u00A0]*"
            // The lazy run may not cross '<', '>' or quotes, so a match stays inside one text run
            // and ends at the first occurrence of this UUID. Every match is replaced, not just the
            // first.
            val pattern = "[Ww]ebex${spaceGroup}[Tt]eams${spaceGroup}:${spaceGroup}/${spaceGroup}/[^<>\"']*?${Regex.escape(uuid)}".toRegex(RegexOption.IGNORE_CASE)

            // If we find the UUID in the plain text format, replace it with the full rich tag/link
            if (pattern.containsMatchIn(result)) {
                result = result.replace(pattern, Regex.escapeReplacement(mentionHtml))
            }
        }

        // Also check if any <a> tags match the mentions by a UUID in their href,
        // and put back the original element in that case.
        if (result.contains("<a ")) {
            val doc = Jsoup.parseBodyFragment(result)
            doc.outputSettings().prettyPrint(false)
            // Links whose href contains "webexteams" or "space="
            val linksToCheck = doc.select("a[href*=webexteams], a[href*=space=]")

            for (link in linksToCheck) {
                val href = link.attr("href")
                // Extract UUID from href
                val match = UUID_PATTERN.find(href)

                if (match != null) {
                    // Check if this UUID matches one of our original mentions (case-insensitive)
                    val matchedUuidLower = match.value.lowercase()
                    val originalMentionHtml = originalMentionsLowerKeys[matchedUuidLower]
                    if (originalMentionHtml != null) {
                        // Parse the original mention HTML fresh
                        val originalDoc = Jsoup.parseBodyFragment(originalMentionHtml)
                        originalDoc.outputSettings().prettyPrint(false)
                        // Each stored value is the outerHtml of a single element, so the first
                        // body child is that element.
                        val originalElement = originalDoc.body().child(0)
                        
                        // Replace the link in the translated doc with the original element
                        link.replaceWith(originalElement.clone())
                    }
                }
            }
            // The result is serialized again by jsoup, so entity escaping and attribute quoting
            // can differ from the input string.
            return doc.body().html()
        }

        return result
    }

    /**
     * Check if HTML contains *only* links (and whitespace).
     */
    fun containsOnlyLinks(html: String?): Boolean {
        if (html.isNullOrEmpty()) return false

        // Strip all HTML tags
        val stripped = html.replace(Regex("<[^>]*>"), " ")
        // Remove all URL patterns
        val withoutUrls = URL_PATTERN.replace(stripped, "").trim()

        // Entities such as &nbsp; survive the stripping and count as non-link text.
        return withoutUrls.isEmpty() || withoutUrls.isBlank()
    }

    /**
     * Check if HTML contains only code blocks (no regular text).
     */
    fun hasOnlyCodeBlocks(html: String?): Boolean {
        if (html.isNullOrEmpty()) return false

        val nodes = getHtmlNodes(html)
        // An empty body counts as no code block.
        if (nodes.isEmpty()) return false

        var hasCodeBlock = false
        var hasOther = false

        for (node in nodes) {
            if (isCodeBlock(node)) {
                hasCodeBlock = true
            } else {
                // Check if it's significant content (not just whitespace)
                val text = node.outerHtml().replace(Regex("<[^>]*>"), "").trim()
                if (text.isNotEmpty()) {
                    hasOther = true
                    break
                }
            }
        }

        return hasCodeBlock && !hasOther
    }

    /**
     * Check if a node or its children contain a blockquote.
     */
    fun containsBlockQuote(node: Node): Boolean {
        // getAllElements() includes the node itself, so a blockquote passed in directly returns
        // true.
        return node is Element && node.getAllElements().any { it.nodeName() == BLOCK_QUOTE_TAG }
    }

    /**
     * Sterilize HTML content by replacing all text nodes with "Xxxxx" and object IDs with zeros.
     * 
     * This replaces the text of all text nodes in the HTML string,
     * and replaces all quoted object IDs with zeros.
     * 
     * @param html HTML content to sterilize
     * @return Sterilized HTML ready to use
     */
    fun sterilizeHtml(html: CharSequence): String {
        return sterilizeHtml(html.toString())
    }

    /**
     * Sterilize HTML content by replacing all text nodes with "Xxxxx" and object IDs with zeros.
     * 
     * This replaces the text of all text nodes in the HTML string,
     * and replaces all quoted object IDs with zeros.
     * 
     * @param html HTML content to sterilize
     * @return Sterilized HTML ready to use
     */
    fun sterilizeHtml(html: String): String {
        // Text runs first. Zeroed ids contain no text-node content, so the id pass can't be undone
        // by it.
        return html.sterilizeText()
            .sterilizeObjectIds()
    }

    /**
     * Replace the text of every text node with "Xxxxx".
     * 
     * The HTML is parsed with Jsoup, each text node's text is replaced in the parsed tree,
     * and the tree is serialized again.
     * 
     * @return HTML with all text node contents replaced by "Xxxxx"
     */
    private fun String.sterilizeText(): String {
        // The replacement runs on the parsed tree, so only text node contents become "Xxxxx" and
        // tags and attributes are left as they are.
        val doc = Jsoup.parseBodyFragment(this)
        doc.outputSettings().prettyPrint(false)
        // Walk through all elements and replace their text in the parsed tree
        val elements = doc.body().getAllElements()
        
        var processed = this
        for (element in elements) {
            // Get all text nodes directly from this element
            val textNodes = element.textNodes()
            for (textNode in textNodes) {
                textNode.text("Xxxxx")
            }
        }
        processed = doc.body().html()
        return processed
    }

    private fun String.sterilizeObjectIds(): String {
        // Only UUIDs wrapped in double quotes, as in attribute values, are zeroed. Unquoted ones
        // in text were already covered by the text pass.
        val regex = "\"[0-9A-Fa-f]{8}-[0-9A-Fa-f]{4}-[0-9A-Fa-f]{4}-[0-9A-Fa-f]{4}-[0-9A-Fa-f]{12}\"".toRegex()
        return this.replace(regex, "\"00000000-0000-0000-0000-000000000000\"")
    }

    /**
     * Parses and converts HTML content to a readable string.
     *
     * This function specifically processes:
     * * `<a>` tags: Replaces them with their `href` attribute value (the URL/link).
     * * `<ol>` tags: Converts items into ordered lists (e.g., "1. Item") separated by newlines.
     * * `<ul>` tags: Converts items into bulleted lists (e.g., "- Item") separated by newlines.
     * * `<h1>` - `<h6>` tags: formatting headers with newlines.
     * * All other HTML tags are stripped, leaving their plain text content.
     *
     * @param sentence The input string containing HTML.
     * @return The processed plain text string with HTML tags replaced/removed.
     */
    fun extractSpaceLinkAndLists(sentence: String): String {
        val doc = Jsoup.parse(sentence)

        // Process Links
        val links = doc.select("a[href]")
        for (link in links) {
            val href = link.attr("href")
            // The link text is dropped in favor of the href. This runs before the list pass so
            // list items show the URLs.
            link.replaceWith(TextNode(href))
        }

        // Process Ordered Lists <ol>
        val orderedLists = doc.select("ol")
        for (ol in orderedLists) {
            val listItems = ol.select("li")
            val textBuilder = StringBuilder()
            listItems.forEachIndexed { index, li ->
                textBuilder.append("${index + 1}. ${li.text()}")
                if (index < listItems.size - 1) {
                    textBuilder.append("\n")
                }
            }
            // Two items "a" and "b" give "\n1. a\n2. b\n". select("li") also picks up items of
            // nested lists.
            ol.replaceWith(TextNode("\n${textBuilder}\n"))
        }

        // Process Unordered Lists <ul>
        val unorderedLists = doc.select("ul")
        for (ul in unorderedLists) {
            val listItems = ul.select("li")
            val textBuilder = StringBuilder()
            listItems.forEachIndexed { index, li ->
                textBuilder.append("- ").append(li.text())
                if (index < listItems.size - 1) {
                    textBuilder.append("\n")
                }
            }
            ul.replaceWith(TextNode("\n${textBuilder}\n"))
        }

        // Process Headers to ensure they are on separate lines
        val headers = doc.select("h1, h2, h3, h4, h5, h6")
        for (header in headers) {
            header.replaceWith(TextNode(header.text() + "\n"))
        }

        // Clean whitespace and return
        return doc.body().wholeText().trim()
    }

}
