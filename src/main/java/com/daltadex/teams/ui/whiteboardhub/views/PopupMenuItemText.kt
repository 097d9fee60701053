package com.daltadex.teams.ui.whiteboardhub.views

import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.WhiteboardHubExistingItemMoreOption
import com.daltadex.teams.uitoolkit.components.text.WebexText

/**
 * Text for a popup menu item.
 * @param option The whiteboard hub existing item more option.
 */
class PopupMenuItemText(
    private val option: WhiteboardHubExistingItemMoreOption
) {
    @Composable
    fun Content() {
        // Only the option's text is drawn here; this composable has no click handling of its own.
        WebexText.PrimaryText(text = option.content)
    }
}
