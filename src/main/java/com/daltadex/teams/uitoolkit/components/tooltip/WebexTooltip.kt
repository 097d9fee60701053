package com.daltadex.teams.uitoolkit.components.tooltip

import androidx.compose.ui.unit.dp

/**
 * Exit lasts 200 ms, i.e. 0.2 s.
 */
private const val TOOLTIP_EXIT_DURATION_MS = 200L

/**
 * Vertical offset in dp, so it scales with screen density.
 */
private val TOOLTIP_VERTICAL_OFFSET = 16.dp
