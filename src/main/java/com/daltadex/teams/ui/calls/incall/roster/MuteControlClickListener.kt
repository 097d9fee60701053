/*
 * Opens a bottom action sheet offering Mute All and Unmute All, each listed only when the roster
 * info has that button and it is not hidden. The chosen entry is forwarded to the roster view
 * model.
 */
package com.daltadex.teams.ui.calls.incall.roster

import android.view.View
import com.daltadex.scf.commonhead.models.RosterInfo
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.bottomsheet.BottomActionSheetDialog

/**
 * Mute all control button click listener.
 */
internal class MuteControlClickListener(
  private val fragment: CallingRosterFragment,
  private val rosterInfo: RosterInfo
) : View.OnClickListener {

  override fun onClick(v: View) {
    val context = fragment.requireContext()
    val builder = BottomActionSheetDialog.Builder(context)
    // A null button makes this comparison null, which is not false, so the entry is left out; if
    // both entries are left out the sheet opens empty.
    if (rosterInfo.muteAllButton?.isHidden == false) {
      builder.addItem(R.string.LS_MuteAll)
    }
    if (rosterInfo.unmuteAllButton?.isHidden == false) {
      builder.addItem(R.string.LS_UnmuteAll)
    }
    // Item ids are the string resource ids passed to addItem. Mute All only requests muting, while
    // Unmute All applies directly with every flag false.
    builder.setOnItemClickListener { _, itemId ->
      when (itemId) {
        R.string.LS_MuteAll -> {
          TeamsLogger.info("MuteAll")
          fragment.callRosterViewModel.requestMuteAll()
        }
        R.string.LS_UnmuteAll -> {
          TeamsLogger.info("UnmuteAll")
          fragment.callRosterViewModel.setMuteAllParticipantAudio(
            doMute = false,
            changeHardMute = false,
            disallowUnmute = false
          )
        }
      }
    }
    builder.show()
  }
}
