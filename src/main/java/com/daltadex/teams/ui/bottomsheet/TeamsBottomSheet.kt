/*
 * Base bottom sheet that shows itself under the tag from getDialogTag and closes whenever it
 * pauses.
 */
package com.daltadex.teams.ui.bottomsheet

import androidx.annotation.CallSuper
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class TeamsBottomSheet : BottomSheetDialogFragment() {

    private val dialogTag = "TEAMS_BOTTOM_SHEET"

    protected open fun getDialogTag(): String {
        return dialogTag
    }

    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, getDialogTag())
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
        dismiss()
    }
}
