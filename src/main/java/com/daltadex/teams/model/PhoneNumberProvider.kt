/*
 * Picks up to three phone numbers from a search result and highlights their matched characters for
 * a list row. A number's View visibility is GONE when its text is empty. At construction, the code
 * scans six number types in a fixed order and keeps, for each type, the first secondary hit with
 * non-empty display text. Because of this, phoneNumbers holds at most one hit per type, in that
 * order. The first and second numbers read entries 0 and 1. The other number prefers
 * morePhoneNumberMatch and otherwise falls back to entry 2. Each getter and each visibility flag
 * recomputes the spans.
 */
package com.daltadex.teams.model

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.scf.commonhead.models.QueryResultHitPositionsWithType
import com.daltadex.scf.commonhead.models.QueryResultType
import com.daltadex.teams.R
import com.daltadex.teams.util.HtmlUtils
import com.daltadex.teams.util.ResourceUtils

open class PhoneNumberProvider(private val uiContext: Context? = null, private val result: QueryResult? = null, private val showPhoneNumber: Boolean = true) {
    /**
     * Example: if a result has only mobile and home hits, phoneNumber1 is the mobile number and
     * phoneNumber2 the home one.
     */
    private val phoneNumbers = mutableListOf<QueryResultHitPositionsWithType>()
        .also {
            val phoneNumberTypes = listOf(
                QueryResultType.PhoneNumber, QueryResultType.ContactWorkExtension,
                QueryResultType.ContactMobileNumber,
                QueryResultType.ContactHomeNumber,
                QueryResultType.ContactOtherNumber,
                QueryResultType.Unknown
            )

            phoneNumberTypes.forEach { type ->
                result?.secondaryHitPositions?.firstOrNull { it.type == type && it.displayInfo.isNotEmpty() }?.let {
                    foundNumberType -> it.add(foundNumberType)
                }
            }
        }

    val phoneNumber1: Spanned
        get() = getPhoneNumber(0)

    val phoneNumber2: Spanned
        get() = getPhoneNumber(1)

    val otherNumber: Spanned
        get() = getPhoneNumber(2)

    val isShowPhoneNumber1: Int
        get() = if (phoneNumber1.isNotEmpty()) View.VISIBLE else View.GONE

    val isShowPhoneNumber2: Int
        get() = if (phoneNumber2.isNotEmpty()) View.VISIBLE else View.GONE

    val isShowOtherNumber: Int
        get() = if (otherNumber.isNotEmpty()) View.VISIBLE else View.GONE

    private fun getPhoneNumber(index: Int): Spanned {
        // With no context, no result or numbers hidden, every getter returns empty text, so every
        // visibility flag is GONE.
        if (uiContext == null || result == null || !showPhoneNumber) return SpannedString("")

        if (index > 1) {
            val otherNumber = result.morePhoneNumberMatch
            // The whole extra number is passed as both text and term to HtmlUtils.highlight, with
            // the primary text colour.
            if (otherNumber.isNotEmpty()) return HtmlUtils.highlight(otherNumber, otherNumber, ResourceUtils.getColor(uiContext, R.color.list_item_text_primary_ldt))
        }

        val number = phoneNumbers.getOrNull(index)
        return number?.let {
            var phoneNumberDisplayInfo = it.displayInfo
            val matches = it.hitPositions

            val spannedPhoneNumber = SpannableString(phoneNumberDisplayInfo)
            matches.forEach { match ->
                val start = match.startPos.toInt()
                val end = match.endPos.toInt()
                // A hit is styled only if it starts inside the text, ends within it and covers at
                // least one character. For text of length 8, a hit of 0..3 is kept, while 6..10
                // and 4..4 are skipped.
                if (start >= 0 && start < phoneNumberDisplayInfo.length && end <= phoneNumberDisplayInfo.length && start + 1 <= end) {
                    spannedPhoneNumber.setSpan(ForegroundColorSpan(ResourceUtils.getColor(uiContext, R.color.list_item_text_primary_ldt)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannedPhoneNumber.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            return spannedPhoneNumber
        } ?: SpannedString("")
    }
}
