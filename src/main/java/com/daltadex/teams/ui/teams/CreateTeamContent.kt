/*
 * Builds the create-team form in Compose. It reads labels and options once from the view model's
 * create-team info, and writes each edit straight back to the view model and the fragment, so the
 * fragment's create or classification step always reads the latest values. The two MutableState
 * flags belong to the caller: this code sets and clears the empty-name error but only reads the
 * special-character flag.
 */
package com.daltadex.teams.ui.teams

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.WebexListItem
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.AppBarHeaderBold
import com.daltadex.teams.uitoolkit.components.text.BodyDefaultRegular

/**
 * The create-team form: the core's page title and description, the team name and description
 * fields (kept in TeamsViewModel), the Microsoft 365 group toggle when the core offers it, and the
 * cancel and create buttons. Create goes on to the classification screen when the core asks for
 * classifications; an empty name marks the name field as in error.
 */
@Composable
internal fun CreateTeamContent(
    composeView: ComposeView,
    fragment: CreateTeamFragment,
    buttonPadding: PaddingValues,
    isUserInputError: MutableState<Boolean>,
    isUserInputSpecial: MutableState<Boolean>,
) {
    // Remembered without keys, so it is read once while this stays in the composition; later
    // changes to the view model's create-team info are not shown.
    val createTeamInfo = remember { fragment.teamsViewModel.getCreateTeamInfo() }
    // Seeded from the view model so a recreated screen shows the text typed before; the local
    // state drives the field, while the view model copy is what the create button checks.
    val teamName = remember { mutableStateOf(TextFieldValue(fragment.teamsViewModel.teamName)) }
    val teamDescription = remember { mutableStateOf(TextFieldValue(fragment.teamsViewModel.teamDescription)) }
    // Mirrors fragment.isOffice365; the switch handler below updates both together so they stay
    // equal.
    val isOffice365 = remember { mutableStateOf(fragment.isOffice365) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 24.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // An empty core title falls back to the app string, e.g. a pageTitle of "" shows
        // create_team_toolbar_label.
        AppBarHeaderBold(text = createTeamInfo.pageTitle.ifEmpty { composeView.context.getString(R.string.create_team_toolbar_label) })
        if (createTeamInfo.bodyDescription.isNotEmpty()) {
            BodyDefaultRegular(text = createTeamInfo.bodyDescription)
        }
        // Typing clears the empty-name error set by the create button, but not the
        // special-character flag, so the field keeps its error look while that flag is true.
        WebexEditText.PrimaryEditText(
            modifier = Modifier.fillMaxWidth(),
            value = teamName.value,
            onValueChange = { newText: TextFieldValue ->
                teamName.value = newText
                fragment.teamsViewModel.teamName = newText.text
                isUserInputError.value = false
            },
            label = createTeamInfo.teamNameField?.text ?: composeView.context.getString(R.string.team_name),
            isError = isUserInputError.value || isUserInputSpecial.value,
            singleLine = true,
            testTag = "createTeamName",
        )
        WebexEditText.PrimaryEditText(
            modifier = Modifier.fillMaxWidth(),
            value = teamDescription.value,
            onValueChange = { newText: TextFieldValue ->
                teamDescription.value = newText
                fragment.teamsViewModel.teamDescription = newText.text
            },
            label = createTeamInfo.teamDescriptionField?.text ?: composeView.context.getString(R.string.team_description),
            testTag = "createTeamDescription",
        )
        // The switch is shown only when the core gives a toggle whose buttonState is set and is
        // not ButtonState.None; a null toggle or null state hides it, and isOffice365 keeps its
        // value either way.
        createTeamInfo.toggleO365Button?.let { toggle ->
            if (toggle.buttonState != null && toggle.buttonState != ButtonState.None) {
                WebexListItem.SwitchListItem(
                    headlineText = toggle.text,
                    supportingText = createTeamInfo.o365SubText?.text,
                    checked = isOffice365.value,
                    onCheckedChange = {
                        isOffice365.value = it
                        fragment.isOffice365 = it
                    }
                )
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(buttonPadding),
            horizontalArrangement = Arrangement.spacedBy(12.dp, androidx.compose.ui.Alignment.End)
        ) {
            // Closes as a dialog when shown as one, otherwise pops the navigation back stack. The
            // label's ifEmpty { null } turns empty core text into null so the elvis falls back,
            // e.g. "" gives R.string.cancel.
            WebexButton.SecondaryButton(
                onClick = {
                    if (fragment.showsDialog) fragment.dismiss() else fragment.findNavController().popBackStack()
                },
                text = createTeamInfo.cancelButton?.text?.ifEmpty { null } ?: composeView.context.getString(R.string.cancel),
            )
            // The view model's name is checked with isBlank, so a name of only spaces such as "
            // " counts as empty and sets the error without navigating.
            WebexButton.PrimaryButton(
                onClick = {
                    if (fragment.teamsViewModel.teamName.isBlank()) {
                        isUserInputError.value = true
                    } else if (createTeamInfo.showClassifications) {
                        // Classification comes before creating: the team is not created here on
                        // this path.
                        fragment.navigateToChooseClassificationLevel()
                    } else {
                        fragment.createTeam()
                        // In dialog mode the dialog is dismissed after createTeam; otherwise this
                        // code does not leave the screen.
                        if (fragment.showsDialog) fragment.dismiss()
                    }
                },
                text = createTeamInfo.createButton?.text?.ifEmpty { null } ?: composeView.context.getString(R.string.create),
            )
        }
    }
}
