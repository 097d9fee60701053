/*
 * Supplies the bottom bar for the new-section-name step as a composable lambda object. In dialog
 * mode it draws the fragment's BottomBarContent with the decorator's label and description. The
 * enabled state comes from a shared mutable state, not from the decorator, so the button updates
 * when that state changes.
 */
package com.daltadex.teams.ui.groups

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

private class CreateSectionAndAddSpacesFragmentCollectNewSectionNameScreen2 internal constructor(private val showAsDialog: Boolean, private val fragment: CreateSectionAndAddSpacesFragment, private val actionButtonDecorator: CreateSectionAndAddSpacesFragment.Companion.ActionButtonDecorator, private val onActionButtonClicked: () -> Unit, private val isActionButtonEnabled: MutableState<Boolean>) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (showAsDialog) {
            fragment.BottomBarContent(
                isButtonEnabled = isActionButtonEnabled.value,
                buttonTitle = actionButtonDecorator.buttonText,
                buttonContentDescription = actionButtonDecorator.buttonContentDescription,
                onAddButtonClicked = onActionButtonClicked

            )
        }
    }
}
