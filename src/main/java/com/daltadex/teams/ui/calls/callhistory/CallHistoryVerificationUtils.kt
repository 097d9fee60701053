package com.daltadex.teams.ui.calls.callhistory

import android.content.Context
import android.graphics.drawable.Drawable
import com.daltadex.scf.commonhead.models.SpamIndicatorType
import com.daltadex.teams.R
import com.daltadex.teams.util.ImageUtils

/**
 * Utility function that returns the verification status icon resource
 * and its corresponding tint color based on the spam indicator type.
 */
fun getVerificationStatusPainterResource(type: SpamIndicatorType): Pair<Int, Int>? {
    // The first value is a drawable resource id and the second a color resource id. Unknown gives
    // null, so no icon is built.
    return when (type) {
        SpamIndicatorType.VerifiedCaller -> Pair(
            R.drawable.ic_check_circle,
            R.color.label_success_text_ldt
        )
        SpamIndicatorType.PossibleScam -> Pair(
            com.daltadex.teams.palette.R.drawable.ic_warning_bold,
            R.color.label_warning_text_ldt
        )
        // Fraud and blocked share the same blocked icon and error color.
        SpamIndicatorType.PotentialFraud,
        SpamIndicatorType.BlockedState -> Pair(
            com.daltadex.teams.palette.R.drawable.ic_blocked_bold,
            R.color.label_error_text_ldt
        )
        SpamIndicatorType.Unknown -> null
    }
}

/**
 * Utility function that returns the verification status icon drawable
 * tinted with its corresponding color based on the spam indicator type.
 */
fun getVerificationStatusIconDrawable(context: Context, type: SpamIndicatorType): Drawable? {
    val resource = getVerificationStatusPainterResource(type)
    // Null for Unknown. Otherwise the icon is tinted through ImageUtils.
    return resource?.let { (resId, colorId) ->
        ImageUtils.getTintedImage(context, resId, colorId)
    }
}
