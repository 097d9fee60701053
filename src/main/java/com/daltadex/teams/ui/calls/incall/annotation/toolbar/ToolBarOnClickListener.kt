/*
 * Adds a handler for toolbar button taps, keyed by button type, to the menu action callback.
 */
package com.daltadex.teams.ui.calls.incall.annotation.toolbar

import com.daltadex.scf.commonhead.models.AnnotationToolButtonType

interface ToolBarOnClickListener : AnnotationMenuActionCallback {
    fun onToolButtonClicked(buttonType: AnnotationToolButtonType)
}
