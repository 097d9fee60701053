/*
 * Parcelable pair of a session ID and a post-call survey URL, both defaulting to empty strings.
 */
package com.daltadex.teams.notifications

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostCallSurveyInfo(
    val sessionId: String = "",
    val postCallSurveyUrl: String = ""
) : Parcelable
