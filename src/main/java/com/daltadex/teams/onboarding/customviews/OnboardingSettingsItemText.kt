package com.daltadex.teams.onboarding.customviews

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingSettingsMenuItem
import com.daltadex.teams.uitoolkit.components.text.WebexText

/**
 * For a given settings item, based on the item visibility, display the text using the
 * WebexText.PrimaryText with the text.
 */
internal class OnboardingSettingsItemText(
        private val item: OnboardingSettingsMenuItem
) : @Composable() () -> Unit {
    @Composable
    override fun invoke() {
        // Only Show_Enabled counts as enabled; every other visibility value renders the text in
        // its disabled style.
        val itemEnabled = item.itemVisibility == OnboardingItemVisibility.Show_Enabled
        // Long labels wrap to at most two lines, then are cut with an ellipsis.
        WebexText.PrimaryText(
            text = item.text,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            enabled = itemEnabled
        )
    }
}
