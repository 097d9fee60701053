/*
 * Grid video adapter for the filmstrip media area. It takes its item size from
 * VideoLayoutAssistant's stack-view calculation and gives every item a single view type.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import android.content.Context
import android.util.Size
import com.daltadex.scf.commonhead.models.MediaGroupArea
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.calls.incall.MediaLayoutViewModel
import com.daltadex.teams.ui.calls.incall.videolayout.assistant.VideoLayoutAssistant

class StackVideoAdapter(
    context: Context,
    callingViewModel: CallingViewModel,
    videoLayoutViewModel: MediaLayoutViewModel,
    foldingStateProvider: BaseGridVideoAdapter.FoldableUIStateProvider
) : BaseGridVideoAdapter(context, callingViewModel, videoLayoutViewModel, foldingStateProvider) {

    override var mediaGroupArea: MediaGroupArea = MediaGroupArea.Filmstrip

    override fun calculateItemViewSize(count: Int, layoutSize: Size): Size {
        // The count and layout size are passed on unchanged, along with the video window context.
        return VideoLayoutAssistant.getVideoStreamViewSize4StackView(getVideoWindowContext(), count, layoutSize)
    }

    override fun getItemViewType(position: Int): Int {
        // Every position returns 1, so all items share one view type and recycle into each other's
        // views.
        return 1
    }
}
