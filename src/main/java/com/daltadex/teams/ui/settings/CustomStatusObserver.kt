/*
 * Keeps a settings row's subtitle in step with the observed profile's custom status.
 */
package com.daltadex.teams.ui.settings

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.daltadex.scf.commonhead.models.Profile
import com.daltadex.teams.databinding.ListItemSettingsWithSubtitleBinding

class CustomStatusObserver (private val binding: ListItemSettingsWithSubtitleBinding) : Observer<Profile> {

    override fun onChanged(profile: Profile) {
        // A blank status hides the subtitle rather than leaving an empty line.
        binding.subtitle.isVisible = profile.customStatus.isNotBlank()
        binding.subtitle.text = profile.customStatus
    }
}
