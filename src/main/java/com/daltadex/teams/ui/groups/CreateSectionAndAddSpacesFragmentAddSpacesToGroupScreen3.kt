package com.daltadex.teams.ui.groups

import androidx.compose.runtime.Composer

private class CreateSectionAndAddSpacesFragmentAddSpacesToGroupScreen3 internal constructor(private val showAsDialog: Boolean, private val fragment: CreateSectionAndAddSpacesFragment, private val actionButtonDecorator: CreateSectionAndAddSpacesFragment.Companion.ActionButtonDecorator, private val onActionButtonClicked: () -> Unit) :
    Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // The bottom bar is emitted only in dialog mode; in full-screen mode this slot composes
        // nothing.
        if (showAsDialog) {
            fragment.BottomBarContent(
                isActionButtonEnabled = actionButtonDecorator.isButtonEnabled,
                actionButtonText = actionButtonDecorator.buttonText,
                actionButtonContentDescription = actionButtonDecorator.buttonContentDescription,
                onActionButtonClicked = onActionButtonClicked
            )
        }
    }
}
