/*
 * Renders the reduced file size choices as a radio group backed by MobileSettingsViewModel. The
 * stored ask option seeds the selection. A tap writes the chosen option, and for non-ASK choices
 * also its level. The selection is then read back from the view model, so the radios always show
 * what was stored, not just what was tapped.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.CompressionLevel
import com.daltadex.teams.appshared.settings.CompressionPref
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.settings.SendReducedFileSizeOptions
import com.daltadex.teams.uitoolkit.components.radio.WebexRadio
import org.koin.android.ext.android.getKoinScope

/**
 * The choices of the reduced file size screen. Asking each time stores ASK; a reduced size stores
 * ALWAYS with its level; the actual size stores NEVER.
 */
internal class SendReducedFileSizeSettingsBody(
    private val fragment: SendReducedFileSizeSettingsFragment
) {
    /**
     * The list order is the on-screen order. Each entry is compared with the stored value to
     * decide which radio is selected.
     */
    private val choices = listOf(
        CompressionPref(SendReducedFileSizeOptions.ASK),
        CompressionPref(SendReducedFileSizeOptions.ALWAYS, CompressionLevel.SMALL),
        CompressionPref(SendReducedFileSizeOptions.ALWAYS, CompressionLevel.MEDIUM),
        CompressionPref(SendReducedFileSizeOptions.NEVER, CompressionLevel.ACTUAL_SIZE),
    )

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Remembered so the Koin scope is queried once when this enters the composition, not on
        // every recomposition.
        val mobileSettingsViewModel = remember { fragment.getKoinScope().get<MobileSettingsViewModel>() }
        // Seeded once from storage; later changes come only from the reread in onClick.
        val selected = remember { mutableStateOf(mobileSettingsViewModel.getShouldAskCompressionOption()) }
        Column(
            modifier = Modifier.fillMaxWidth().padding(paddingValues).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            choices.forEach { choice ->
                val text = if (choice.askCompressionOption == SendReducedFileSizeOptions.ASK) {
                    stringResource(R.string.send_reduced_file_size_ask)
                } else {
                    // Every choice except ASK gets its label from its level's shortName resource.
                    stringResource(choice.compressionLevel.shortName)
                }
                // The test tag uses the level's name, so the ASK choice is tagged by whatever
                // level its CompressionPref holds.
                WebexRadio.PrimaryRadioButtonWithLabel(
                    modifier = Modifier.fillMaxWidth().testTag("send_reduced_file_size_${choice.compressionLevel.name}"),
                    text = text,
                    selected = selected.value == choice,
                    horizontal = Arrangement.Start,
                    onClick = {
                        mobileSettingsViewModel.setShouldAskCompressionOption(choice.askCompressionOption)
                        if (choice.askCompressionOption != SendReducedFileSizeOptions.ASK) {
                            // Choosing ASK leaves the previously stored compression level
                            // unchanged.
                            mobileSettingsViewModel.setCompressionLevel(choice.compressionLevel)
                        }
                        selected.value = mobileSettingsViewModel.getShouldAskCompressionOption()
                    },
                )
            }
        }
    }
}
