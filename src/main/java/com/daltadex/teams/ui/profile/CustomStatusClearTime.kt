package com.daltadex.teams.ui.profile

import com.daltadex.scf.commonhead.models.CustomStatusDurationPreset

/**
 * A clear-time option for a custom status, with its display text and timestamp.
 */
data class CustomStatusClearTime(
  val option: CustomStatusDurationPreset,
  val text: String,
  var timeStamp: Long = 0
)
