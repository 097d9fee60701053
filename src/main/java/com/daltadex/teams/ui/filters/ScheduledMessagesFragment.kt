/*
 * Shows the scheduled-messages filter screen as Compose content inside a fragment that carries a
 * toolbar, and turns user choices into navigation or view-model calls. onCreateView inflates the
 * binding and returns the toolbar-wrapped view, and onViewCreated then fills the binding's Compose
 * host, so that order is required. A single scheduleMessageItem is shared with the reschedule
 * dialog: the dialog writes the chosen time, and takeScheduledMessageAction reads the selected
 * message and that time. Both the back button and opening a space notify a filter clear first.
 */
package com.daltadex.teams.ui.filters

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.NavDirections
import com.daltadex.scf.commonhead.models.ScheduledMessageRowAction
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentScheduledMessagesBinding
import com.daltadex.teams.ui.messages.nativemessages.model.ScheduleMessageItem
import com.daltadex.teams.ui.messages.scheduledmessages.ScheduledMessageViewModel
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.displayMasterDetailLayout
import com.daltadex.teams.util.navigateTo
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.util.UUID

internal class ScheduledMessagesFragment : BaseFilterFragment() {

    /**
     * Scoped to the activity through Koin, so it outlives this fragment and is shared with other
     * screens of the same activity.
     */
    internal val scheduledMessageViewModel by activityViewModel<ScheduledMessageViewModel>()

    /**
     * One mutable item reused for every row action; its selected message and time persist between
     * dialog openings until they are changed or cleared.
     */
    val scheduleMessageItem = ScheduleMessageItem()

    /**
     * Only valid after onCreateView has run; onViewCreated depends on that.
     */
    private lateinit var binding: FragmentScheduledMessagesBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentScheduledMessagesBinding.inflate(inflater, container, false)
        injectToolbar(inflater, binding.root)
        // The returned view is the toolbar wrapper that injectToolbar built around binding.root,
        // not the root itself.
        return viewWithTeamsToolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.scheduledMessagesContent.apply {
            // Disposing with the view lifecycle rather than the fragment's keeps the composition
            // from outliving a view destroyed while the fragment sits on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                WebexTeamsTheme(themeType = toolkitThemeType) {
                    // The list, its action sheet and both dialogs; the reschedule dialog starts
                    // hidden on each new composition.
                    ScheduledMessagesScreenContent(this@ScheduledMessagesFragment)()
                }
            }
        }

        showFabButton()
    }

    /**
     * Enabled from construction, so back always clears the filter and goes to the space list
     * instead of the default pop.
     */
    override val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            clearFilter()
        }
    }

    /**
     * The following overrides supply the NavDirections the base class uses for its create and send
     * actions.
     */
    override fun createSpaceAction(): NavDirections {
        return ScheduledMessagesFragmentDirections.actionGlobalCreateSpaceFragment()
    }

    override fun sendMessageAction(): NavDirections {
        return ScheduledMessagesFragmentDirections.actionScheduledMessagesFragmentToContactPersonFragment()
    }

    override fun explorePublicSpacesAction(): NavDirections {
        return ScheduledMessagesFragmentDirections.actionScheduledMessagesFragmentToExplorePublicSpacesFragment()
    }

    override fun sendSmsAction(): NavDirections {
        // The flag tells the add-people screen to run in SMS mode.
        return ScheduledMessagesFragmentDirections.actionScheduledMessagesFragmentToAddPeopleFragment()
            .setIsSendSms(true)
    }

    override fun createTeam(): NavDirections {
        return ScheduledMessagesFragmentDirections.actionScheduledMessagesFragmentToCreateTeamFragment()
    }

    override fun createSectionAction(): NavDirections {
        return ScheduledMessagesFragmentDirections.actionMentionsFragmentToCreateSectionAndAddSpacesFragment()
    }

    /**
     * Clear then close the messages filters
     */
    internal fun clearFilter() {
        // The clear is signalled before navigating away, so the filter state is reset before the
        // space list shows.
        notifyClearFilter(true)
        navigateTo(ScheduledMessagesFragmentDirections.actionScheduledMessagesFragmentToSpaceListFragment())
    }

    internal fun goToSpace(spaceId: UUID) {
        notifyClearFilter(true)
        displayMasterDetailLayout(
            R.id.messageFragment,
            Bundle().apply {
                // The space is passed under the "conversationId" key as the UUID's string form.
                putString("conversationId", spaceId.toString())
            },
        )
    }

    internal fun takeScheduledMessageAction(
        scheduledMessageAction: ScheduledMessageRowAction,
        selectedScheduleMessageItem: ScheduleMessageItem,
    ) {
        // With no selected message nothing happens. The time comes from this fragment's own
        // scheduleMessageItem rather than the parameter; the dialog passes that same object, so
        // both match. For example, a Reschedule with no picked time passes null.
        selectedScheduleMessageItem.selectedScheduledMessage?.also { selectedScheduledMessage ->
            scheduledMessageViewModel.onScheduledMessageAction(selectedScheduledMessage.id, scheduledMessageAction, scheduleMessageItem.zonedDateTime)
        }
    }
}
