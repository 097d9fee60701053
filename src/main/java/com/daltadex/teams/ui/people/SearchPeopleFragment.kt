/*
 * Shows a full-screen dialog where the user searches for people to invite. onCreate configures the
 * fragment-scoped search view model before any view exists. onCreateView then hosts a Compose
 * screen that gets both view models and the placeholder text from the arguments. Each pick is
 * added to the activity-scoped invite view model, and then the dialog navigates up.
 */
package com.daltadex.teams.ui.people

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND
import androidx.compose.ui.platform.ComposeView
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.calls.FullScreenDialogFragment
import com.daltadex.teams.ui.search.SearchViewModel
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.util.OSUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchPeopleFragment : FullScreenDialogFragment() {
    companion object {
        const val TAG = "SearchPeopleFragment"
        private const val PLACEHOLDER_TEXT = "searchPlaceHolderText"

        /**
         * The placeholder is stored in the arguments bundle so it comes back when the system
         * recreates the fragment.
         */
        fun newInstance(placeHolderText: String): SearchPeopleFragment {
            val fragment = SearchPeopleFragment()
            fragment.arguments = Bundle().apply { putString(PLACEHOLDER_TEXT, placeHolderText) }
            return fragment
        }
    }

    private val searchViewModel: SearchViewModel by viewModel()
    private val avatarViewModel: AvatarViewModel by inject()
    /**
     * Scoped to the host activity, so guests added here stay visible to that activity's other
     * fragments after this dialog closes.
     */
    private val invitePeopleViewModel by activityViewModel<InvitePeopleViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both assignments happen in onCreate, which runs once per fragment instance, before the
        // Compose content first reads the view model.
        searchViewModel.action = SearchViewModel.SearchActions.INVITE_PEOPLE_AND_BOTS
        searchViewModel.initSearchWithQueryType(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // dialog is null when the fragment is not shown as a dialog, and then these window changes
        // are skipped. Outside taps are ignored, so only explicit navigation closes it.
        dialog?.let {
            it.window?.clearFlags(FLAG_DIM_BEHIND)
            it.setCanceledOnTouchOutside(false)
        }
        return ComposeView(requireContext()).apply {
            setContent {
                WebexTheme {
                    val placeHolderText = arguments?.getString(PLACEHOLDER_TEXT) ?: ""
                    // A found contact is added by its id converted to a UUID, and onQueryChanged
                    // adds the given string as an email. Both then close the dialog.
                    SearchPeopleContent(
                        avatarViewModel = avatarViewModel,
                        searchViewModel = searchViewModel,
                        invitePeopleViewModel = invitePeopleViewModel,
                        placeHolderText = placeHolderText,
                        onGuestSelected = {
                            TeamsLogger.debug("InviteGuest", "guest selected")
                            invitePeopleViewModel.addGuestToInvitationByContactId(it.id.toUuid())
                            handleNavigateUp()
                        },
                        onQueryChanged = {
                            TeamsLogger.debug("InviteGuest", "non ci guest selected")
                            invitePeopleViewModel.addGuestToInvitationByEmail(it)
                            handleNavigateUp()
                        },
                        largeTopPadding = OSUtils.isMediumOrExpandedDevice(requireContext())
                    )
                }
            }
        }
    }
}
