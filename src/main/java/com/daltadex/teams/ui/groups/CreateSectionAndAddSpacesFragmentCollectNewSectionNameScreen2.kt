package com.daltadex.teams.ui.groups

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

private class CreateSectionAndAddSpacesFragmentCollectNewSectionNameScreen2 internal constructor(private val showAsDialog: Boolean, private val fragment: CreateSectionAndAddSpacesFragment, private val actionButtonDecorator: CreateSectionAndAddSpacesFragment.Companion.ActionButtonDecorator, private val onActionButtonClicked: () -> Unit, private val isActionButtonEnabled: MutableState<Boolean>) :
    Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // Unlike the add-spaces bar, enabled state comes from the MutableState, not the decorator,
        // so editing the name can toggle it.
        if (showAsDialog) {
            fragment.BottomBarContent(
                isActionButtonEnabled = isActionButtonEnabled.value,
                actionButtonText = actionButtonDecorator.buttonText,
                actionButtonContentDescription = actionButtonDecorator.buttonContentDescription,
                onActionButtonClicked = onActionButtonClicked

            )
        }
    }
}
