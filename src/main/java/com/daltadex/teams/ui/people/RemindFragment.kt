/*
 * Builds a Compose screen inside a fragment that lists reminder info for invitees and, when the
 * server-provided send button is visible, offers a primary button to send reminders. The invite
 * view model is scoped to the activity, so remind info and selection state are shared with sibling
 * screens. The UI recomposes from each emission of remindInfoLiveData. Tapping the button first
 * asks the view model to remind, then asks the parent fragment to navigate up.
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
import com.daltadex.scf.commonhead.models.ParticipantListRemindInfo
import com.daltadex.teams.appshared.ui.observeAsState
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class RemindFragment : Fragment() {
    /**
     * Activity-scoped, so every fragment in the same activity gets this same instance and its
     * selection state.
     */
    private val invitePeopleViewModel: InvitePeopleViewModel by activityViewModel()

    /**
     * Resolved lazily through Koin on first access.
     */
    private val avatarViewModel: AvatarViewModel by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Tied to the view lifecycle rather than the fragment, so the composition is released
            // when the view is destroyed, such as when the fragment goes to the back stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                WebexTheme {
                    // neverEqualPolicy treats every posted value as new, so re-posting an equal or
                    // mutated instance still recomposes; before any value is posted, an empty
                    // ParticipantListRemindInfo is used.
                    val contentInfo = invitePeopleViewModel.remindInfoLiveData.observeAsState(
                        invitePeopleViewModel.remindInfoLiveData.value ?: ParticipantListRemindInfo(),
                        neverEqualPolicy(),
                    ).value

                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // weight(1f) lets the content fill the remaining height, which keeps the
                        // button pinned below it.
                        RemindContent(
                            modifier = Modifier
                                .weight(1f),
                            avatarViewModel = avatarViewModel,
                            invitePeopleViewModel = invitePeopleViewModel,
                            remindInfo = contentInfo!!,
                        )
                        val remindButton = contentInfo.sendButton
                        // The button is shown only when sendButton exists and is not flagged
                        // hidden.
                        if (remindButton != null && !remindButton.isHidden) {
                            // If the parent is not an InviteAndRemindFragment, the cast yields
                            // null and only the reminder is sent, with no navigation.
                            WebexButton.PrimaryButton(
                                onClick = {
                                    invitePeopleViewModel.remindInvitees()
                                    (parentFragment as? InviteAndRemindFragment)?.handleNavigateUp()
                                },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 32.dp)
                                    .defaultMinSize(minHeight = 40.dp),
                                text = remindButton.text,
                                enabled = invitePeopleViewModel.hasSelectedItem(),
                            )
                        }
                    }
                }
            }
        }
    }
}
