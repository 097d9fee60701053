/*
 * Supplies the state and handlers a VideoStreamViewHolder reads. The call id, name-label info and
 * ROI flag are read on each update, and the listeners and callbacks are invoked from the tile's
 * events.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import android.graphics.Point
import android.view.View

interface VideoViewHolderCallback {
    val callId: String?

    val hideNameLabel: NameLabelHideInfo

    var raiseHandClickListener: ((String) -> Unit)?

    var streamItemInfoChangedListener: ((VideoItemInfo, StreamItemInfo) -> Unit)?

    val itemClickCallback: ((View, VideoItemInfo, Point) -> Unit)

    /**
     * Optional; the holder registers a long-click only if this is non-null when it is constructed.
     */
    val itemLongClickCallback: ((View, VideoItemInfo) -> Unit)?

    val itemChangedCallback: ((VideoItemInfo) -> Unit)?

    var needRoiInfo: Boolean
}
