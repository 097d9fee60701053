/*
 * On a click, shows the text cursor in the drawer's profile name field and tints that field's
 * background with the blue_50 color.
 */
package com.daltadex.teams.ui.settings

import android.app.Activity
import android.view.View
import androidx.core.content.ContextCompat
import com.daltadex.teams.R
import com.daltadex.teams.databinding.ListItemSettingsAvatarDisplayBinding
import com.daltadex.teams.util.ResourceUtils

class NavDrawerProfileNameClickListener(
    private val binding: ListItemSettingsAvatarDisplayBinding,
    private val activity: Activity
) : View.OnClickListener {

    override fun onClick(view: View) {
        binding.navDrawerProfileNameEditText.isCursorVisible = true
        // The color is resolved from the activity's application context, so it follows that
        // context's resources.
        ResourceUtils.setColorFilter(
            binding.navDrawerProfileNameEditText.background,
            ContextCompat.getColor(activity.applicationContext, R.color.blue_50)
        )
    }
}
