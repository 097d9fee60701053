/*
 * Turns text in a TextView into links whose taps call a supplied callback, and opens links in a
 * browser from an activity, fragment or context through startActivitySafely. Existing URLSpans are
 * swapped for underline-free spans over the same range, or one span is built over a whole URL.
 * Each setter assigns the text before installing LinkMovementMethod, which passes taps to the
 * spans.
 */
package com.daltadex.teams.util

import android.app.Activity
import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.daltadex.teams.R

/**
 * Opens the link with browser
 */
fun Activity.openLinkWithBrowser(
    link: String, @StringRes errorMsg: Int = R.string.no_browser_installed
) = startActivitySafely(
    IntentUtils.browserIntent(link), null, errorMsg
)

/**
 * Open the link with browser
 */
fun Fragment.openLinkWithBrowser(
    link: String, @StringRes errorMsg: Int = R.string.no_browser_installed
) = startActivitySafely(
    IntentUtils.browserIntent(link), null, errorMsg
)

/**
 * Open the link with browser
 */
fun Context.openLinkWithBrowser(
    link: String, @StringRes errorMsg: Int = R.string.no_browser_installed
) = startActivitySafely(
    IntentUtils.browserIntent(link), null, errorMsg
)

/**
 * Sets TextView content to be clickable links
 */
fun TextView.setTextWithClickableLinks(
    sequence: CharSequence, clickAction: (link: String) -> Unit
) {
    // Copies the input into a mutable builder so its spans can be swapped without changing the
    // caller's sequence.
    val content = SpannableStringBuilder(sequence)
    // A sequence with no URLSpans passes through with no change other than the movement method.
    content.getSpans(0, sequence.length, URLSpan::class.java).forEach { span ->
        makeLinkClickable(content, span, clickAction)
    }
    text = content
    movementMethod = LinkMovementMethod.getInstance()
}

/**
 * Sets a link without underline style and clickable
 */
fun TextView.setTextUrlNoUnderlineClickable(
    url: String, clickAction: ((String) -> Unit)
) = setTextUrlClickable(url, false, clickAction)

/**
 * Sets a URL as clickable text, optionally underlined
 */
fun TextView.setTextUrlClickable(
    url: String, withUnderline: Boolean = true, clickAction: ((String) -> Unit)
) {

    // Both branches send taps to clickAction with the original url rather than opening it.
    val uriSpan = if (withUnderline) {
        object : URLSpan(url) {
            override fun onClick(widget: View) = clickAction.invoke(url)
        }
    } else {
        object : URLSpanNoUnderline(url) {
            override fun onClick(widget: View) = clickAction.invoke(url)
        }
    }

    val content = SpannableString(url).apply {
        // The span covers the whole url, for example 0 to 19 for a 19-character link, so every
        // character is clickable.
        setSpan(uriSpan, 0, url.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    text = content
    movementMethod = LinkMovementMethod.getInstance()
}

fun makeLinkClickable(
    strBuilder: SpannableStringBuilder, span: URLSpan, clickAction: (link: String) -> Unit
) {
    val start = strBuilder.getSpanStart(span)
    val end = strBuilder.getSpanEnd(span)
    val flags = strBuilder.getSpanFlags(span)
    val url = span.url
    // The replacement keeps the old span's start, end and flags, so the link covers exactly the
    // same text.
    val clickableSpan = object : URLSpanNoUnderline(url) {
        override fun onClick(view: View) = clickAction.invoke(span.url)
    }
    strBuilder.setSpan(clickableSpan, start, end, flags)
    // Removing the original leaves only the callback span on that range.
    strBuilder.removeSpan(span)
}
