/*
 * Contract through which in-call video views report clicks, drags, visibility, size changes, zoom
 * starts and share-zoom telemetry to their owner.
 */
package com.daltadex.teams.ui.calls.incall

import com.daltadex.scf.commonhead.models.ShareFeatureUsageActionType
import com.daltadex.teams.ui.calls.incall.videolayout.MediaStreamLayoutState
import com.daltadex.teams.ui.calls.incall.videolayout.VideoItemInfo

interface ViewActionsCallback {

    fun onViewClicked(viewType: VideoViewType)

    /**
     * Only onViewClicked is abstract; this and every later method has an empty default body, so
     * implementers override just the events they need.
     */
    fun onViewDoubleClicked(viewType: VideoViewType) {

    }

    fun onViewItemChanged(videoItemInfo: VideoItemInfo) {

    }

    fun onViewBeingDragged(isViewBeingDragged: Boolean) {

    }

    fun onViewVisibilityChanged(viewType: VideoViewType, isVisible: Boolean) {

    }

    fun onViewSizeChanged(viewType: VideoViewType, viewWidth: Int, viewHeight: Int) {

    }

    fun onViewZoomInBegin(layoutState: MediaStreamLayoutState) {

    }

    fun onShareZoomActionForTelemetry(type: ShareFeatureUsageActionType) {

    }
}
