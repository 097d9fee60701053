package com.daltadex.teams.ui.views.toolbar

import android.view.LayoutInflater
import android.view.View

/**
 * Builds the layout that wraps a toolbar together with the content view it sits above.
 */
internal interface LayoutFactory {

    /**
     * @param inflater LayoutInflater.
     * @param container the parent view of the resulting layout.
     * @return [View] layout. Where the [Toolbar] is a child of layout.
     */
    fun produceLayout(inflater: LayoutInflater, container: View): View
}
