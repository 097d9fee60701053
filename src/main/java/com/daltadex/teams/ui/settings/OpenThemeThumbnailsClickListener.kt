/*
 * Forwards a click on a general-settings subtitle row to the view holder's openThemeThumbnails.
 */
package com.daltadex.teams.ui.settings

import android.view.View

internal class OpenThemeThumbnailsClickListener(
    private val holder: GeneralSettingsAdapter.GeneralPreferenceBasicSubtitleViewHolder
) : View.OnClickListener {

    override fun onClick(view: View) {
        holder.openThemeThumbnails()
    }
}
