/*
 * Hosts the guest-invite screen as Compose UI inside a Fragment, driven by a view model scoped to
 * the activity so other screens in that activity share its invite data and toast messages.
 * onCreateView subscribes to toasts, then draws the invite contents and, when the invite info
 * allows it, an invite button at the bottom. Tapping the button either shows an alert whose
 * callback runs inviteGuests or calls inviteGuests directly. Search taps open the guest picker as
 * a dialog on medium or expanded devices and navigate to it otherwise. inviteGuests asks the view
 * model to send the invites, then asks the parent fragment to navigate up when that parent is an
 * InviteAndRemindFragment.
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.ParticipantListInvitedGuestsInfo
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

class InviteFragment : Fragment() {

    /**
     * Scoped to the hosting activity, so this state outlives the fragment's view and is shared
     * with other fragments of that activity.
     */
    private val invitePeopleViewModel by activityViewModel<InvitePeopleViewModel>()
    private val avatarViewModel by inject<AvatarViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Bound to viewLifecycleOwner, so the observer is removed when this view is destroyed. A
        // recreated view registers a fresh one rather than keeping the old one.
        invitePeopleViewModel.inviteGuestToast.observe(viewLifecycleOwner) {
            Toaster.showShort(context, it)
        }
        return ComposeView(requireContext()).apply {
            // Dispose the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))

            setContent {
                WebexTheme {
                    // The starting value is the LiveData's current value, or an empty info object
                    // if there is none yet. neverEqualPolicy is passed so that each emission
                    // counts as a change, even one equal to the previous value.
                    val inviteInfo = invitePeopleViewModel.inviteInfoLiveData
                        .observeAsState(
                            invitePeopleViewModel.inviteInfoLiveData.value ?: ParticipantListInvitedGuestsInfo(),
                            neverEqualPolicy(),
                        ).value
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // weight(1f) gives the contents all the height the button doesn't use,
                        // which keeps the button pinned at the bottom.
                        InviteContents(
                            modifier = Modifier.weight(1f),
                            avatarViewModel = avatarViewModel,
                            invitePeopleViewModel = invitePeopleViewModel,
                            inviteInfo = inviteInfo!!,
                            onExternalUserWarningClick = {
                                TeamsLogger.debug("InviteGuest", "show external warning dialog")
                                WebexAlertDialog.showOkOnlyInfoAlert(
                                    requireContext(),
                                    getString(R.string.invite_guest_external_user_warning_title),
                                    getString(R.string.invite_guest_external_user_warning_message),
                                )
                            },
                            onSearchClick = {
                                /*
                                 * Tablet layout, use dialog.
                                 * Phone layout, use navigation.
                                 */
                                TeamsLogger.debug("InviteGuest", "Go to select guest fragment")
                                if (OSUtils.isMediumOrExpandedDevice(requireContext())) {
                                    // Shown through childFragmentManager, so the dialog belongs to
                                    // this fragment rather than the activity.
                                    SelectGuestFragment.newInstance().show(childFragmentManager, "SelectGuestFragment")
                                } else {
                                    findNavController().navigate(R.id.selectGuestFragment)
                                }
                            },
                        )
                        // The button appears only when addButton is non-null, is not hidden and
                        // supportRemindInvitee() returns true. Its enabled state follows
                        // inviteButton.isEnabled on each recomposition.
                        inviteInfo.addButton?.takeIf { !it.isHidden && invitePeopleViewModel.supportRemindInvitee() }?.let { inviteButton ->
                            WebexButton.PrimaryButton(
                                onClick = {
                                    if (invitePeopleViewModel.shouldShowAlertBeforeInvite()) {
                                        // In this branch the invite waits for the alert;
                                        // inviteGuests runs only through the alert's callback.
                                        showInviteAlert()
                                    } else {
                                        // No alert is needed here, so the invite is sent and
                                        // navigation happens at once.
                                        inviteGuests()
                                    }
                                },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 32.dp)
                                    .defaultMinSize(minHeight = 40.dp),
                                text = stringResource(com.daltadex.teams.wrapper.R.string.LS_Invite),
                                enabled = inviteButton.isEnabled,
                            )
                        }
                    }
                }
            }
        }
    }

    private fun showInviteAlert() {
        // The alert content comes from the view model, and inviteGuests is passed as the dialog's
        // action callback.
        showAlertMessageDialog(invitePeopleViewModel.getInviteAlertInfo(), { inviteGuests() })
    }

    private fun inviteGuests() {
        // The invite is requested before navigating up. The safe cast skips navigation when the
        // parent is missing or is another type, and run { } discards the result.
        invitePeopleViewModel.inviteGuests()
        (parentFragment as? InviteAndRemindFragment)?.handleNavigateUp().run { }
    }
}
