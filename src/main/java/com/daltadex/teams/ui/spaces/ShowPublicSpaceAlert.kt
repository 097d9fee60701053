/*
 * Waits for the user's answer to the dialog built from createSpaceInfo.makeSpacePublicButtonAlert.
 * A false answer switches the public-space toggle off and sets its content description to the off
 * label, keeping what is shown and what is announced in step.
 */
package com.daltadex.teams.ui.spaces

import com.daltadex.scf.commonhead.models.CreateSpaceInfo
import com.daltadex.teams.databinding.FragmentCreateSpaceBinding
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.wrapper.R

/**
 * Shows the public-space confirmation alert and, if cancelled, resets the toggle.
 */
internal suspend fun CreateSpaceFragment.showPublicSpaceAlert(
    createSpaceInfo: CreateSpaceInfo,
    binding: FragmentCreateSpaceBinding,
) {
    val result =
        WebexAlertDialog.showWebexAlertDialog(
            requireContext(),
            createSpaceInfo.makeSpacePublicButtonAlert,
        )
    // A true answer leaves the toggle and its description exactly as they were.
    if (!result) {
        binding.publicSpaceToggle.isChecked = false
        updateContentDescriptionPublicSpace(getString(R.string.LS_SwitchOff))
    }
}
