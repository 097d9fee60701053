package com.daltadex.teams.ui.settings

import android.view.View
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.teams.R

/**
 * Rows of the general settings list. Each row reaches the screen's navigation through the adapter
 * that holds it.
 */
internal class GeneralSettingsAdapter(val navController: NavController) {

    open inner class GeneralPreferenceBasicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val adapter: GeneralSettingsAdapter
            get() = this@GeneralSettingsAdapter
    }

    inner class GeneralPreferenceBasicSubtitleViewHolder(itemView: View) : GeneralPreferenceBasicViewHolder(itemView) {
        // The theme thumbnails are shown by the appearance settings screen.
        fun openThemeThumbnails() {
            navController.navigate(R.id.action_generalSettingsFragment_to_appearanceSettingsFragment)
        }
    }
}
