package com.daltadex.teams.ui.groups

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.daltadex.teams.R

/**
 * Top bar content for the add-spaces screen; the decorator is read on each invocation, so button
 * text and enabled state follow its current values.
 */
private class CreateSectionAndAddSpacesFragmentAddSpacesToGroupScreen2 internal constructor(private val fragment: CreateSectionAndAddSpacesFragment, private val showAsDialog: Boolean, private val actionButtonDecorator: CreateSectionAndAddSpacesFragment.Companion.ActionButtonDecorator, private val onBack: () -> Unit, private val onActionButtonClicked: () -> Unit) :
    Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // The loading flag is fixed to false, so this bar never shows the action button as
        // loading.
        fragment.TopBarContent(
            showAsDialog = showAsDialog,
            isActionButtonEnabled = actionButtonDecorator.isButtonEnabled,
            titleText = stringResource(R.string.add_space_to_section_add_spaces_title),
            actionButtonText = actionButtonDecorator.buttonText,
            actionButtonContentDescription = actionButtonDecorator.buttonContentDescription,
            isActionButtonLoading = false,
            onBack = { onBack() },
            onActionButtonClicked = onActionButtonClicked
        )
    }
}
