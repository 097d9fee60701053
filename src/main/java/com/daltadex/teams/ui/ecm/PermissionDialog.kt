/*
 * Builds a modal dialog for choosing how a shared file's permission scope is set, with an optional
 * allow-editing checkbox and cancel/apply buttons. Every piece of state is owned by the caller:
 * the selected option and checkbox values come in as parameters, and each change is reported only
 * through the callbacks, so the caller must feed new values back for the UI to update. OptionsList
 * draws one radio row per share option from the model, and EcmRadioButton makes each whole row a
 * single accessible radio button. Layout switches between a platform-sized dialog and a bounded,
 * scrolling one for landscape phones.
 */
package com.daltadex.teams.ui.ecm

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.daltadex.scf.commonhead.models.ECMFileShareModel
import com.daltadex.scf.commonhead.models.ECMFileShareOption
import com.daltadex.scf.commonhead.models.ECMFileShareScope
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.WebexCheckbox
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.radio.WebexRadio
import com.daltadex.teams.uitoolkit.components.text.AppBarHeaderBold
import com.daltadex.teams.uitoolkit.components.text.BodyDefaultRegular
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.RadioButtonColors

/**
 * Stateless entry point; selecting an option or toggling the checkbox does not change what is
 * drawn until the caller passes back updated selectedFileShareOption or allowEditingChecked
 * values.
 */
@Composable
fun PermissionDialog(
    isTablet: Boolean = false,
    isPortrait: Boolean = true,
    allowEditingEnabled: Boolean = true,
    allowEditingChecked: Boolean = false,
    selectedFileShareOption: ECMFileShareOption? = null,
    dialogModel: ECMFileShareModel,
    dialogViewModel: PermissionDialogViewModel,
    onOptionSelected: (ECMFileShareOption) -> Unit,
    onAllowEditingChecked: (Boolean) -> Unit,
    onCanceled: () -> Unit,
    onShared: () -> Unit
) {
    // The dismiss handler is empty, so back presses and outside taps do nothing; leaving the
    // dialog goes through onCanceled or onShared, which the caller must use to stop showing it.
    Dialog(
        onDismissRequest = { },
        properties = DialogProperties(
            usePlatformDefaultWidth = isTablet || isPortrait
        )
    ) {
        Column(
            // Landscape phones get a bounded dialog size instead of the platform default width
            modifier = if (isTablet || isPortrait) {
                Modifier.background(webexColors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal)
            } else {
                Modifier
                    .fillMaxHeight(0.9f)
                    .fillMaxWidth(0.7f)
                    .background(webexColors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal)
            }.padding(top = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // The external-participants banner slides in or out as convHasExternalParticipant
            // changes rather than appearing abruptly.
            AnimatedVisibility(
                visible = dialogModel.convHasExternalParticipant,
                content = {
                    ExternalParticipantsIndicatorContent()
                }
            )
            AppBarHeaderBold(
                text = dialogModel.title,
                modifier = Modifier
                    .padding(start = 24.dp, end = 24.dp, bottom = 8.dp)
            )
            // A question mark is appended here, so the subtitle supplied by the model is expected
            // to lack one.
            BodyDefaultRegular(
                text = "${dialogModel.subtitle}?",
                modifier = Modifier
                    .padding(start = 24.dp, end = 24.dp, bottom = 12.dp),
                color = webexColors.themeTextColors.themeTextSecondaryNormal
            )

            // On landscape phones weight(1f) lets this scrolling area fill only the height left
            // inside the 90% dialog after the header and buttons, keeping the buttons on screen;
            // in other layouts it sizes to its content.
            Column(
                modifier = if (isTablet || isPortrait) {
                    Modifier
                } else {
                    Modifier.weight(1f)
                }
                    .padding(horizontal = 24.dp)
                    .verticalScroll(rememberScrollState())
            ) {
                OptionsList(
                    selectedFileShareOption,
                    dialogViewModel,
                    dialogModel.fileShareOptions,
                    onOptionSelected
                )
                // The semantics block adds an enabled/disabled state description on top of the
                // checkbox's own semantics without merging its children.
                WebexCheckbox.PrimaryCheckboxWithLabel(
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .fillMaxWidth()
                        .semantics(mergeDescendants = false) {
                            stateDescription = if (!allowEditingEnabled) "Disabled" else "Enabled"
                        },
                    text = dialogModel.allowEditingButton.text,
                    checked = allowEditingChecked,
                    onCheckedChange = onAllowEditingChecked,
                    enabled = allowEditingEnabled,
                    colors = WebexTeamsTheme.colors.checkboxColors,
                    horizontalArrangement = Arrangement.Start
                )
            }

            // Cancel and apply sit at the trailing edge, in that order.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(0.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
            ) {
                // Cancel only invokes the callback; nothing is reset here.
                WebexButton.GhostAccentButton(
                    onClick = onCanceled,
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    text = dialogModel.cancelButton.text,
                    contentDescription = dialogModel.cancelButton.text,
                )
                // Apply only invokes onShared; the chosen option and checkbox state live with the
                // caller.
                WebexButton.GhostAccentButton(
                    onClick = onShared,
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    text = dialogModel.applyButton.text,
                    contentDescription = dialogModel.applyButton.text,
                )
            }
        }
    }
}

/**
 * Renders the options in list order, with radio semantics supplied per row by EcmRadioButton.
 */
@Composable
internal fun OptionsList(
    option: ECMFileShareOption?,
    model: PermissionDialogViewModel,
    list: List<ECMFileShareOption>,
    onOptionSelected: (ECMFileShareOption) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        for (shareOption in list) {
            Row(
                modifier = Modifier.padding(vertical = 6.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Only the PeopleInSpace scope gets the extra explanatory line; every other scope
                // shows just its title.
                val description =
                    if (ECMFileShareScope.PeopleInSpace == shareOption.shareScope) {
                        stringResource(R.string.ecm_share_option_people_in_space_description)
                    } else {
                        null
                    }
                // Rows are matched by shareScope, not by object identity. When option is null the
                // view model's default decides, e.g. with no selection and a default whose scope
                // is PeopleInSpace, that row is the one shown selected. Two options with the same
                // scope would both show as selected.
                val selected = shareOption.shareScope == (option ?: model.defaultShareOption).shareScope
                EcmRadioButton(
                    title = shareOption.shareScopeDescription,
                    description = description,
                    enabled = shareOption.isEnabled,
                    selected = selected,
                    onClick = {
                        onOptionSelected(shareOption)
                    }
                )
            }
        }
    }
}

/**
 * A radio row whose title, and optional description, are part of the same tap target as the radio
 * itself.
 */
@Composable
internal fun EcmRadioButton(
    modifier: Modifier = Modifier,
    title: String,
    description: String? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
    onClick: () -> Unit = {},
    colors: RadioButtonColors = WebexTeamsTheme.colors.radioButtonColors,
) {
    // The whole row carries the selectable state, click handler and RadioButton role, so tapping
    // the text selects the option and accessibility services read the row as one radio button.
    Row(
        modifier = modifier.selectable(
            selected = selected,
            enabled = enabled,
            role = Role.RadioButton,
            onClick = onClick
        ),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // onClick is null and its semantics are cleared so the inner radio is only a visual
        // indicator; otherwise it would be a second focus and click target duplicating the row.
        WebexRadio.PrimaryRadioButton(
            modifier = Modifier
                .align(Alignment.Top)
                .clearAndSetSemantics { },
            selected = selected,
            enabled = enabled,
            onClick = null,
            colors = colors
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Title and description switch to their disabled colours together with the row's
            // enabled flag.
            BodyDefaultRegular(
                text = title,
                modifier = Modifier.padding(start = 12.dp),
                color = if (enabled) {
                    webexColors.themeTextColors.themeTextPrimaryNormal
                } else {
                    webexColors.themeTextColors.themeTextPrimaryDisabled
                }
            )
            // With a null description the column holds only the title.
            if (description != null) {
                BodyDefaultRegular(
                    text = description,
                    modifier = Modifier.padding(start = 12.dp),
                    color = if (enabled) {
                        webexColors.themeTextColors.themeTextSecondaryNormal
                    } else {
                        webexColors.themeTextColors.themeTextSecondaryDisabled
                    }
                )
            }
        }
    }
}

/**
 * Shows an unselected, enabled row with sample title and description in the dark theme.
 */
@Composable
private fun PreviewEcmRadioButton() {
    WebexTheme(ThemeType.DARK, content = {
        EcmRadioButton(
            title = "This space only",
            description = "description",
            onClick = {},
            horizontalArrangement = Arrangement.Start
        )
    })
}

/**
 * The banner at the top of the share dialog telling that the conversation has external
 * participants: the external user icon and its label.
 */
@Composable
private fun ExternalParticipantsIndicatorContent() {
    Row(
        modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // contentDescription is null because the label next to it already states the meaning.
        Icon(
            painter = painterResource(id = com.daltadex.teams.palette.R.drawable.ic_external_user_bold),
            contentDescription = null,
            tint = webexColors.themeTextColors.themeTextWarningNormal
        )
        BodyDefaultRegular(
            text = stringResource(R.string.external_users_present),
            modifier = Modifier.padding(start = 8.dp),
            color = webexColors.themeTextColors.themeTextWarningNormal
        )
    }
}
