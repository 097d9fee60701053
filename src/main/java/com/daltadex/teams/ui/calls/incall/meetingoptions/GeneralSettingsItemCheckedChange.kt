/*
 * Wraps a checked-change callback as a two-argument function that forwards the option item and its
 * new checked state unchanged.
 */
package com.daltadex.teams.ui.calls.incall.meetingoptions

import com.daltadex.scf.commonhead.models.MeetingOptionItem

internal class GeneralSettingsItemCheckedChange(
    private val onItemCheckedChange: (MeetingOptionItem, Boolean) -> Unit
) : Function2<MeetingOptionItem, Boolean, Unit> {
    public override operator fun invoke(item: MeetingOptionItem, isChecked: Boolean) {
        onItemCheckedChange(item, isChecked)
    }
}
