/*
 * Turns a SpamIndicatorStatus into display pieces for its type: a title, an accessibility
 * description, a code point string, a tinted icon and the raw drawable and color pair. Each
 * function first checks shouldShowSpamIndication and returns an empty or null result when it is
 * false. spamIndicatorIcon builds on spamIndicatorPainterResource.
 */
@file:JvmName("SpamIndicatorStatusExtensionKt")

package com.daltadex.teams.util

import android.content.Context
import android.graphics.drawable.Drawable
import com.daltadex.scf.commonhead.models.SpamIndicatorStatus
import com.daltadex.scf.commonhead.models.SpamIndicatorType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.Strings

/**
 * Returns null when context is null, but an empty string when the indicator is hidden or the type
 * is Unknown.
 */
fun SpamIndicatorStatus.spamIndicatorTitle(context: Context?): String? {
    if (!shouldShowSpamIndication) return ""

    return when (this.type) {
        SpamIndicatorType.VerifiedCaller -> context?.getString(R.string.verifiedCaller)
        SpamIndicatorType.PossibleScam -> context?.getString(R.string.possibleSpam)
        SpamIndicatorType.PotentialFraud -> context?.getString(R.string.potentialFraud)
        SpamIndicatorType.BlockedState -> context?.getString(R.string.blockedCallerInfo)
        SpamIndicatorType.Unknown -> ""
    }
}

fun SpamIndicatorStatus.spamIndicatorContentDescription(context: Context?): String {
    if (!shouldShowSpamIndication || context == null) return ""

    val contentDescriptionResId = when (type) {
        // VerifiedCaller gets an empty description, unlike its title.
        SpamIndicatorType.VerifiedCaller -> R.string.empty_string
        SpamIndicatorType.PossibleScam -> R.string.possibleSpam
        SpamIndicatorType.PotentialFraud -> R.string.potentialFraud
        SpamIndicatorType.BlockedState -> R.string.blockedCallerInfo
        SpamIndicatorType.Unknown -> R.string.empty_string
    }

    return context.getString(contentDescriptionResId)
}

/**
 * context is only checked for null. The code point depends on type alone, and PotentialFraud and
 * BlockedState share one.
 */
fun SpamIndicatorStatus.spamIndicatorUnicode(context: Context?): String {
    if (!shouldShowSpamIndication || context == null) return ""

    val unicode = when (type) {
        SpamIndicatorType.VerifiedCaller -> 0x2705
        SpamIndicatorType.PossibleScam -> 0x26A0
        SpamIndicatorType.PotentialFraud, SpamIndicatorType.BlockedState -> 0x1F6AB
        SpamIndicatorType.Unknown -> 0
    }

    return Strings.emoJiFromUnicode(unicode)
}

fun SpamIndicatorStatus.spamIndicatorIcon(context: Context?): Drawable? {
    if (!shouldShowSpamIndication || context == null) return null

    // Unknown yields no resource pair and therefore a null icon; otherwise the drawable is tinted
    // with the paired color.
    return spamIndicatorPainterResource()?.let { resource ->
        ImageUtils.getTintedImage(context, resource.first, resource.second)
    }
}

/**
 * Returns a drawable id paired with a color id, or null when the indicator is hidden or the type
 * is Unknown; PotentialFraud and BlockedState map to the same pair.
 */
fun SpamIndicatorStatus.spamIndicatorPainterResource() = when {
    !shouldShowSpamIndication -> null

    else -> when (type) {
        SpamIndicatorType.VerifiedCaller -> Pair(
            R.drawable.ic_check_circle,
            R.color.label_success_text_ldt
        )
        SpamIndicatorType.PossibleScam -> Pair(
            com.daltadex.teams.palette.R.drawable.ic_warning_bold,
            R.color.label_warning_text_ldt
        )
        SpamIndicatorType.PotentialFraud -> Pair(
            com.daltadex.teams.palette.R.drawable.ic_blocked_bold,
            R.color.label_error_text_ldt
        )
        SpamIndicatorType.BlockedState -> Pair(
            com.daltadex.teams.palette.R.drawable.ic_blocked_bold,
            R.color.label_error_text_ldt
        )
        SpamIndicatorType.Unknown -> null
    }
}
