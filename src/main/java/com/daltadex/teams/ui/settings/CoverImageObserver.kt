/*
 * Redraws the drawer's cover image whenever the observed Image changes, building a new
 * CoverImageView over the binding's cover view each time and sizing it to the
 * navigation_drawer_cover_image_height dimension in pixels.
 */
package com.daltadex.teams.ui.settings

import androidx.lifecycle.Observer
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.teams.R
import com.daltadex.teams.ui.personalize.CoverImageView

class CoverImageObserver(private val holder: SettingsDrawerAdapter.AvatarDisplayViewHolder) : Observer<Image> {
    override fun onChanged(image: Image) {
        val height = holder.adapter.resources.getDimensionPixelSize(R.dimen.navigation_drawer_cover_image_height)
        CoverImageView(holder.binding.listItemSettingsCoverImage, holder.adapter.context).showCoverImage(image, height)
    }
}
