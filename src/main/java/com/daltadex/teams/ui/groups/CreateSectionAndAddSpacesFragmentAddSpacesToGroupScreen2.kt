/*
 * Supplies the top bar for the add-spaces step as a composable lambda object. On invoke it passes
 * the fragment's TopBarContent the show-as-dialog flag, a fixed localized title, and the
 * decorator's enabled state, label and content description. Back and action presses go to the
 * callbacks given at construction.
 */
package com.daltadex.teams.ui.groups

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.daltadex.teams.R

private class CreateSectionAndAddSpacesFragmentAddSpacesToGroupScreen2 internal constructor(private val fragment: CreateSectionAndAddSpacesFragment, private val showAsDialog: Boolean, private val actionButtonDecorator: CreateSectionAndAddSpacesFragment.Companion.ActionButtonDecorator, private val onBack: () -> Unit, private val onActionButtonClicked: () -> Unit) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        fragment.TopBarContent(
            showAsDialog = showAsDialog,
            isButtonEnabled = actionButtonDecorator.isButtonEnabled,
            title = stringResource(R.string.add_space_to_section_add_spaces_title),
            buttonTitle = actionButtonDecorator.buttonText,
            buttonContentDescription = actionButtonDecorator.buttonContentDescription,
            onBack = { onBack() },
            onAddButtonClicked = onActionButtonClicked
        )
    }
}
