/*
 * Shows a profile's presence text as a settings row subtitle, hiding the row's subtitle when that
 * text is blank.
 */
package com.daltadex.teams.ui.settings

import android.view.View
import com.daltadex.scf.commonhead.models.Profile
import com.daltadex.teams.databinding.ListItemSettingsWithSubtitleBinding

private class AvailabilityPresenceSubtitleUpdater(
    private val binding: ListItemSettingsWithSubtitleBinding
) : Function1<Profile, Unit> {

    override fun invoke(profile: Profile) {
        binding.subtitle.visibility = if (profile.presenceText.isNotBlank()) View.VISIBLE else View.GONE
        // Keeps only the part before the first bullet separator, so "Busy • In a meeting" becomes
        // "Busy". Text without a separator is kept whole.
        binding.subtitle.text = profile.presenceText.substringBefore(" \u2022 ", profile.presenceText)
    }
}
