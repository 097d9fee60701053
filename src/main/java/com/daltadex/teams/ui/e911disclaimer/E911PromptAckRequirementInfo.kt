package com.daltadex.teams.ui.e911disclaimer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Requirements for acknowledging the E911 prompt.
 */
@Parcelize
data class E911PromptAckRequirementInfo(
    val isDefaultDisclaimer: Boolean,
    val URL: String,
    val isMRA: Boolean,
    val expAccessToken: String,
    val expCookies: List<String>,
    val isSSOMode: Boolean
) :
    Parcelable
