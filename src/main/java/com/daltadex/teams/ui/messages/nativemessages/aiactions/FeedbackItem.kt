package com.daltadex.teams.ui.messages.nativemessages.aiactions

import com.daltadex.scf.commonhead.models.AiFeedbackOption

/**
 * Feedback Option and current selection state.
 */
data class FeedbackItem(
    val feedbackOption: AiFeedbackOption,
    var isSelected: Boolean = false
)
