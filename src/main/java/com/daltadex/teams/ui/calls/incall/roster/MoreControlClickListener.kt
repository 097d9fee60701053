/*
 * Shows a bottom action sheet of mute controls when the more-controls button is tapped. Each of
 * the two options appears only if its checkbox exists and is not hidden. Its label offers the
 * opposite of the current state. If both checkboxes are absent or hidden, the sheet still shows,
 * with no items. Taps go to MoreControlItemClickListener.
 */
package com.daltadex.teams.ui.calls.incall.roster

import android.view.View
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.RosterInfo
import com.daltadex.teams.R
import com.daltadex.teams.ui.bottomsheet.BottomActionSheetDialog

class MoreControlClickListener(
    val fragment: CallingRosterFragment,
    private val rosterInfo: RosterInfo,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val context = fragment.requireContext()
        BottomActionSheetDialog.Builder(context).apply {
            val muteOnEntryCheckBox = rosterInfo.muteInfo.muteOnEntryCheckBox
            if (muteOnEntryCheckBox != null && !muteOnEntryCheckBox.isHidden) {
                // Example: with mute-on-entry On, the sheet offers not_mute_on_entry; any other
                // state offers LS_MuteOnEntryOption.
                if (rosterInfo.muteInfo.muteOnEntryCheckBox?.buttonState == ButtonState.On) {
                    addItem(R.string.not_mute_on_entry)
                } else {
                    addItem(R.string.LS_MuteOnEntryOption)
                }
            }
            val allowUnmuteCheckBox = rosterInfo.muteInfo.allowUnmuteCheckBox
            if (allowUnmuteCheckBox != null && !allowUnmuteCheckBox.isHidden) {
                if (rosterInfo.muteInfo.allowUnmuteCheckBox?.buttonState == ButtonState.On) {
                    addItem(R.string.not_allow_attendees_to_unmute)
                } else {
                    addItem(R.string.LS_AllowUnmuteOption)
                }
            }
            setOnItemClickListener(MoreControlItemClickListener(this@MoreControlClickListener))
            show()
        }
    }
}
