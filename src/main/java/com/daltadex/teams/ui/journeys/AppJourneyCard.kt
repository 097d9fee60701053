/*
 * Holds what one journey card shows: colour and illustration resource ids, title and subtitle, and
 * an optional button that is hidden when its text is blank.
 */
package com.daltadex.teams.ui.journeys

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class AppJourneyCard(
    @ColorRes val bgndColor: Int,
    @DrawableRes val illustration: Int,
    val title: CharSequence,
    val subTitle: CharSequence,
    val btnText: CharSequence = "",
    val btnClickListener: View.OnClickListener = View.OnClickListener { }
)
