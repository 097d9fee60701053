/*
 * Lists the in-call view types with their default margins. STATUS_INDICATOR has none, and
 * CLOSED_CAPTION sets only a bottom margin.
 */
package com.daltadex.teams.ui.calls.incall

import com.daltadex.teams.R

enum class LayoutViewType(val defaultMarginRes: LayoutMarginRes) {
    STATUS_INDICATOR(LayoutMarginRes()),
    CLOSED_CAPTION(LayoutMarginRes(bottom = R.dimen.closed_captions_transcription_margin_bottom)),
}
