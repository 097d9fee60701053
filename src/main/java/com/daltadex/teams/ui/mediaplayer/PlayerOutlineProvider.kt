package com.daltadex.teams.ui.mediaplayer

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.daltadex.teams.R

/**
 * Clips the player surface to a rectangle with rounded corners of the video radius.
 */
internal class PlayerOutlineProvider : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        val radius = view.resources.getDimensionPixelSize(R.dimen.video_radius).toFloat()
        outline.setRoundRect(0, 0, view.width, view.height, radius)
    }
}
