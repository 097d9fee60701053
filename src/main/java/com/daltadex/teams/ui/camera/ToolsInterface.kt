/*
 * Callback for ToolsAdapter: shouldHandleClick gates toggling and redraw, and onClick receives
 * each positioned click.
 */
package com.daltadex.teams.ui.camera

import com.daltadex.teams.ui.camera.ToolsAdapter.Companion.ToolType

class ToolsInterface {

    interface ToolsAdapterItemClicked {
        fun onClick(toolType: ToolType)
        fun shouldHandleClick(toolType: ToolType): Boolean
    }

}
