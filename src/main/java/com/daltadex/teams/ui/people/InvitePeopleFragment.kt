/*
 * Shows an invite-people screen as Compose UI inside a fragment view, driven by an activity-scoped
 * InvitePeopleViewModel. The view model's invite-info LiveData feeds both the contents area and an
 * optional primary invite button, and its toast LiveData is shown as short toasts. Search opens as
 * a dialog on medium or expanded devices, or through navigation otherwise. Inviting runs either at
 * once or from an alert dialog, then asks the parent InviteAndRemindFragment to navigate up.
 */
package com.daltadex.teams.ui.people

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.ParticipantListInvitePeopleInfo
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.observeAsState
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.showAlertMessageDialog
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.util.OSUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class InvitePeopleFragment : Fragment() {

    /**
     * Scoped to the activity, so this state is shared with any other fragment in the same activity
     * that requests this view model.
     */
    private val invitePeopleViewModel: InvitePeopleViewModel by activityViewModel()
    private val avatarViewModel: AvatarViewModel by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Observing with viewLifecycleOwner ties the observer to the view, so it is removed when
        // the view is destroyed and is not stacked again when the view is recreated.
        invitePeopleViewModel.inviteGuestToast.observe(viewLifecycleOwner) {
            Toaster.showShort(context, it)
        }

        val composeView = ComposeView(requireContext())
        // Dispose the Composition when the view's LifecycleOwner is destroyed
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )
        composeView.setContent {
            WebexTheme {
                val invitePeopleLiveData = invitePeopleViewModel.invitePeopleLiveData

                // The starting value is the LiveData's current value, or a default
                // ParticipantListInvitePeopleInfo when nothing has been posted yet.
                // neverEqualPolicy makes every emission recompose, even one equal to the previous
                // value.
                val invitePeopleInfo = invitePeopleLiveData.observeAsState(
                    invitePeopleViewModel.invitePeopleLiveData.value ?: ParticipantListInvitePeopleInfo(),
                    neverEqualPolicy()
                ).value

                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Weight 1f lets the contents take all the height left over, so the invite
                    // button below stays at the bottom of the column.
                    InvitePeopleContents(
                        modifier = Modifier.weight(1f),
                        avatarViewModel = avatarViewModel,
                        invitePeopleViewModel = invitePeopleViewModel,
                        inviteInfo = invitePeopleInfo!!,
                        onWarningClick = {
                            TeamsLogger.debug("InviteGuest", "show external warning dialog")
                            WebexAlertDialog.showOkOnlyInfoAlert(
                                requireContext(),
                                getString(R.string.invite_guest_external_user_warning_title),
                                getString(R.string.invite_guest_external_user_warning_message)
                            )
                        },
                        onSearchClick = {
                            if (OSUtils.isMediumOrExpandedDevice(requireContext())) {
                                // On medium or expanded devices, search is shown as a dialog in
                                // the child fragment manager, and the search box placeholder text
                                // is passed along.
                                SearchPeopleFragment.newInstance(invitePeopleInfo.searchBox.placeholderText)
                                    .show(childFragmentManager, "SelectGuestFragment")
                            } else {
                                // On smaller devices, search is reached through the navigation
                                // graph, with the same placeholder text as the argument.
                                val direction = InviteAndRemindFragmentDirections
                                    .actionInviteAndRemindFragmentToSearchPeopleFragment(
                                        invitePeopleInfo.searchBox.placeholderText
                                    )
                                findNavController().navigate(direction)
                            }
                        }

                    )

                    // The button is drawn only when inviteButton exists and is not hidden. Its
                    // label and enabled state both come from the same info object.
                    if (invitePeopleInfo.inviteButton != null && !invitePeopleInfo.inviteButton.isHidden) {
                        WebexButton.PrimaryButton(
                            onClick = {
                                if (invitePeopleViewModel.shouldShowAlertBeforeInvite()) {
                                    showInviteAlert()
                                } else {
                                    inviteGuests()
                                }
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 32.dp)
                                .defaultMinSize(minHeight = 40.dp),
                            text = invitePeopleInfo.inviteButton.text,
                            enabled = invitePeopleInfo.inviteButton.isEnabled
                        )
                    }
                }
            }
        }
        return composeView
    }

    private fun showInviteAlert() {
        // The alert info comes from the view model, and the lambda passed here is the only way
        // this path reaches inviteGuests.
        showAlertMessageDialog(invitePeopleViewModel.getInviteAlertInfo(), {
            inviteGuests()
        })
    }

    private fun inviteGuests() {
        // The invite is started before navigating away. The safe cast means nothing navigates when
        // the parent is not an InviteAndRemindFragment, and the screen stays as it is.
        invitePeopleViewModel.inviteGuests()
        (parentFragment as? InviteAndRemindFragment)?.handleNavigateUp()
    }
}
