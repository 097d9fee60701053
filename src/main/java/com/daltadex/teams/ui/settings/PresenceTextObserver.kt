/*
 * Shows the profile's presence text as the row subtitle, and hides the subtitle when that text is
 * blank.
 */
package com.daltadex.teams.ui.settings

import android.view.View
import androidx.lifecycle.Observer
import com.daltadex.scf.commonhead.models.Profile
import com.daltadex.teams.databinding.ListItemSettingsWithSubtitleBinding

class PresenceTextObserver(private val binding: ListItemSettingsWithSubtitleBinding) : Observer<Profile> {
    override fun onChanged(profile: Profile) {
        binding.subtitle.visibility = if (profile.presenceText.isNotBlank()) View.VISIBLE else View.GONE
        // Only the part before the first "|" is shown: "Busy|until 5" displays "Busy", and text
        // with no bar is shown whole.
        binding.subtitle.text = profile.presenceText.split("|")[0]
    }
}
