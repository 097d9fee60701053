/*
 * Draws the single action button for the call-me settings screen as a composable taking RowScope.
 * Its label, enabled state and click all read the shared state passed in, so it recomposes as the
 * number, country or internal flag changes.
 */
package com.daltadex.teams.ui.settings.meeting

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource

import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize

class SaveButtonRowContent(
    private val origin: String,
    private val fragment: CallMeSettingsFragment,
    private val countryIdentify: State<String>,
    private val phoneNumber: State<String>,
    private val useInternal: State<Boolean>
) : @Composable ((RowScope) -> Unit) {

    @Composable
    override fun invoke(rowScope: RowScope) {
        WebexButton.SecondaryOutlinedButton(
            text = stringResource(id = if (origin == "InCall") {
                R.string.call_word
            } else {
                R.string.save
            }),
            size = WebexButtonSize.MEDIUM,
            enabled = fragment.isPhoneNumberValid(
                countryIdentify.value,
                phoneNumber.value,
                useInternal.value
            ),
            onClick = {
                fragment.saveButtonClicked(useInternal.value)
            },
            testTag = "save_settings"
        )
    }
}
