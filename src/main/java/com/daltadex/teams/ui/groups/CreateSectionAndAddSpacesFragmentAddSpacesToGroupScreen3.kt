/*
 * Supplies the bottom bar for the add-spaces step as a composable lambda object. It draws the
 * fragment's BottomBarContent from the decorator's enabled state, label and content description,
 * and sends presses to the given callback.
 */
package com.daltadex.teams.ui.groups

import androidx.compose.runtime.Composable

private class CreateSectionAndAddSpacesFragmentAddSpacesToGroupScreen3 internal constructor(private val showAsDialog: Boolean, private val fragment: CreateSectionAndAddSpacesFragment, private val actionButtonDecorator: CreateSectionAndAddSpacesFragment.Companion.ActionButtonDecorator, private val onActionButtonClicked: () -> Unit) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Outside dialog mode nothing is emitted, so this slot stays empty.
        if (showAsDialog) {
            fragment.BottomBarContent(
                isButtonEnabled = actionButtonDecorator.isButtonEnabled,
                buttonTitle = actionButtonDecorator.buttonText,
                buttonContentDescription = actionButtonDecorator.buttonContentDescription,
                onAddButtonClicked = onActionButtonClicked
            )
        }
    }
}
