/*
 * Pairs a layout view type with the margin resolved for it.
 */
package com.daltadex.teams.ui.calls.incall

import com.daltadex.teams.ui.calls.incall.videolayout.LayoutMargin

data class LayoutMarginInfo(val viewType: LayoutViewType, val layoutMargin: LayoutMargin)
