/*
 * Holds one step of the create-space flow: its heading texts, an optional input box (type, hint,
 * watcher and starting text), and whether a button with its click listener is shown.
 */
package com.daltadex.teams.ui.journeys

import android.text.InputType
import android.text.TextWatcher
import android.view.View
import com.daltadex.scf.commonhead.models.CreateSpaceSteps

data class AppJourneyCategoryCard(
    val step: CreateSpaceSteps,
    val title: CharSequence,
    val subTitle: CharSequence,
    val inputBoxType: Int = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
    val inputBoxHint: CharSequence = "",
    val inputListener: TextWatcher? = null,
    val inputBoxDefaultText: CharSequence? = null,
    val displayButton: Boolean = false,
    val buttonClickListener: View.OnClickListener = View.OnClickListener { }
)
