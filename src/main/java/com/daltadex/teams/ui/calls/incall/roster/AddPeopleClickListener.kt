/*
 * Reacts to a tap on the add-people control. If the roster allows adding, it prepares the shared
 * add-people view model and opens the add-people screen. Otherwise it shows the roster's
 * disabled-alert message.
 */
package com.daltadex.teams.ui.calls.incall.roster

import android.view.View
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.RosterInfo
import com.daltadex.teams.ui.base.showAlertMessageDialog
import com.daltadex.teams.ui.calls.incall.InCallFragment
import com.daltadex.teams.ui.calls.incall.NavigationTo
import com.daltadex.teams.util.navigateOrCatch

class AddPeopleClickListener(
    val fragment: CallingRosterFragment,
    private val rosterInfo: RosterInfo,
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (rosterInfo.enableAddPeople) {
            // Setup runs before navigating, so the add-people screen starts with an empty
            // selection and a handler that reports picks back to this roster.
            fragment.addPeopleViewModel.setUp(HashSet(), AddPeopleResultHandler(this))

            if (fragment.parentFragment is InCallFragment) {
                (fragment.parentFragment as InCallFragment).startNavigation(NavigationTo.AddPeopleFragment)
            } else {
                fragment.findNavController().navigateOrCatch(
                    fragment.context,
                    CallingRosterFragmentDirections.actionRosterFragmentToAddMemberFragment()
                )
            }
        } else {
            fragment.showAlertMessageDialog(
                rosterInfo.addRemovePeopleDisabledAlert,
            )
        }
    }
}
