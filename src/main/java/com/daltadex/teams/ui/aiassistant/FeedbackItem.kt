/*
 * Pairs one AI feedback option with a mutable selection flag.
 */
package com.daltadex.teams.ui.aiassistant

import com.daltadex.scf.commonhead.models.AiFeedbackOption

/**
 * isSelected defaults to false, and changing it changes this item's equality and hash.
 */
data class FeedbackItem(
  val feedbackOption: AiFeedbackOption,
  var isSelected: Boolean = false
)
